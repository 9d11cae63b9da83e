/*
 * Holds one chapter's texts, solution, answers and hints, and passes it between Android components
 * as a Parcelable. The parcel constructor reads the fields in the same order that writeToParcel
 * writes them, so the two must change together. compareTo orders chapters by their id read as an
 * integer, so ids must be numeric strings.
 */
package gr.quatevik.quatevik.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Chapter implements Parcelable, Comparable {
  private String id;
  private String text;
  private String text2;
  private String solution;
  private String chapter;
  private ArrayList<String> answers;
  private ArrayList<String> hints;
  private String question;

  public Chapter() {
  }

  public String getId() {
    return id;
  }

  public String getText() {
    return text;
  }

  public String getText2() {
    return text2;
  }

  public String getSolution() {
    return solution;
  }

  public String getChapter() {
    return chapter;
  }

  public ArrayList<String> getAnswers() {
    return answers;
  }

  public ArrayList<String> getHints() {
    return hints;
  }

  public String getQuestion() {
    return question;
  }

  @Override public String toString() {
    return "\n" + getClass() + " Chapter {" + "\nid " + id + "\ntext " + text + "\ntext2 " + text2
        + "\nsolution " + solution + "\nchapter " + chapter + "\nanswers " + answers + "\nhints "
        + hints + "\nquestion " + question + '}' + '\n';
  }

  /**
   * Reads the eight values back in the order writeToParcel wrote them. Adding or reordering a
   * field on only one side would shift every later value into the wrong field.
   */
  protected Chapter(Parcel in) {
    id = in.readString();
    text = in.readString();
    text2 = in.readString();
    solution = in.readString();
    chapter = in.readString();
    answers = in.createStringArrayList();
    hints = in.createStringArrayList();
    question = in.readString();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(text);
    dest.writeString(text2);
    dest.writeString(solution);
    dest.writeString(chapter);
    dest.writeStringList(answers);
    dest.writeStringList(hints);
    dest.writeString(question);
  }

  /**
   * Sorts in ascending numeric order. For ids "2" and "10" this returns 2 - 10 = -8, so "2" comes
   * first, unlike string order. An id that does not parse as an integer makes Integer.valueOf
   * throw.
   */
  @Override public int compareTo(Object another) {
    Chapter anotherChapter = (Chapter) another;

    int thisId = Integer.valueOf(this.id);
    int anotherId = Integer.valueOf(anotherChapter.getId());

    return thisId - anotherId;
  }

  /**
   * Parcel uses this to rebuild Chapter instances, and so does Riddle's parcel constructor for its
   * list.
   */
  public static final Parcelable.Creator<Chapter> CREATOR = new Parcelable.Creator<Chapter>() {
    @Override public Chapter createFromParcel(Parcel in) {
      return new Chapter(in);
    }

    @Override public Chapter[] newArray(int size) {
      return new Chapter[size];
    }
  };
}
