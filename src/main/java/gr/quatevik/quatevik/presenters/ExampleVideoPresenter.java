/*
 * Builds the Uri of the raw resource named "example" by appending its resource id to
 * MediaSelectionManager.PATH_RAW. It reports itself as the example and never as the last riddle.
 */
package gr.quatevik.quatevik.presenters;

import android.content.Context;
import android.net.Uri;

import gr.quatevik.quatevik.QuateVikApp;
import gr.quatevik.quatevik.managers.MediaSelectionManager;

public class ExampleVideoPresenter extends BaseVideoPresenter {
  @Override
  public Uri getVideo() {
    Context context = QuateVikApp.getContext();
    String packageName = context.getPackageName();

    // getIdentifier returns 0 when no such resource exists, and a Uri is still built from that 0.
    int resource = context.getResources().getIdentifier("example", "raw", packageName);
    String uriPath = MediaSelectionManager.PATH_RAW + resource;

    return Uri.parse(uriPath);
  }

  @Override public boolean isExample() {
    return true;
  }

  @Override public boolean isLastRiddle() {
    return false;
  }
}
