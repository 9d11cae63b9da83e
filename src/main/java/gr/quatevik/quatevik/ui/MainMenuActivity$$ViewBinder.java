/*
 * Attaches click handlers that send the main menu's four buttons to goToMap, goToReadChapter,
 * goToSettings and goToInfo. No fields are bound, so unbind is empty.
 */
package gr.quatevik.quatevik.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import gr.quatevik.quatevik.R;

public class MainMenuActivity$$ViewBinder<T extends MainMenuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout. The quoted method name appears
    // in that error message.
    view = finder.findRequiredView(source, R.id.btnMap, "method 'goToMap'");
    // The debouncing listener drops rapid repeat taps, so one press starts one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goToMap();
      }
    });
    view = finder.findRequiredView(source, R.id.btnContinueReading, "method 'goToReadChapter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goToReadChapter();
      }
    });
    view = finder.findRequiredView(source, R.id.btnSettings, "method 'goToSettings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goToSettings();
      }
    });
    view = finder.findRequiredView(source, R.id.btnInfo, "method 'goToInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goToInfo();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
