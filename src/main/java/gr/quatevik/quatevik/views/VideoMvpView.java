/*
 * Marker view contract for a video screen that adds no methods to MvpView.
 */
package gr.quatevik.quatevik.views;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface VideoMvpView extends MvpView {

}
