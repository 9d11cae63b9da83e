/*
 * Contract for video-screen presenters: supply the video Uri and say whether it is the example or
 * the last riddle.
 */
package gr.quatevik.quatevik.presenters;

import android.net.Uri;

import gr.quatevik.quatevik.mvpImp.BaseMvpPresenter;
import gr.quatevik.quatevik.views.VideoMvpView;

public abstract class BaseVideoPresenter extends BaseMvpPresenter<VideoMvpView> {

    public abstract Uri getVideo();

    public abstract boolean isExample();

    public abstract boolean isLastRiddle();
}
