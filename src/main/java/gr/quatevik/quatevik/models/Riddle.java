/*
 * Groups a list of Chapter objects under a numeric string id and parcels them. Riddles are ordered
 * by id read as an integer, the same way Chapter is.
 */
package gr.quatevik.quatevik.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Riddle implements Parcelable, Comparable {
  private ArrayList<Chapter> chapter;
  private String id;


  public Riddle() {
  }

  public ArrayList<Chapter> getChapters() {
    return chapter;
  }

  public String getId() {
    return id;
  }

  @Override public String toString() {
    return "\n" + getClass() + " Riddle {" +
        "\nchapters " + chapter +
        '}' + '\n';
  }

  protected Riddle(Parcel in) {
    // Reads the typed list first and then the id, matching writeToParcel. Chapter.CREATOR rebuilds
    // each element.
    chapter = in.createTypedArrayList(Chapter.CREATOR);
    id = in.readString();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(chapter);
    dest.writeString(id);
  }

  /**
   * Sorts ascending by the numeric value of the id, so "3" comes before "12". Ids that do not
   * parse as integers throw.
   */
  @Override public int compareTo(Object another) {
    Riddle anotherRiddle = (Riddle) another;

    int thisId = Integer.valueOf(this.id);
    int anotherId = Integer.valueOf(anotherRiddle.getId());

    return thisId - anotherId;
  }

  public static final Parcelable.Creator<Riddle> CREATOR = new Parcelable.Creator<Riddle>() {
    @Override public Riddle createFromParcel(Parcel in) {
      return new Riddle(in);
    }

    @Override public Riddle[] newArray(int size) {
      return new Riddle[size];
    }
  };
}
