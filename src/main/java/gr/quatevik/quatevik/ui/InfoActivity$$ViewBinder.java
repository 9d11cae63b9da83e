/*
 * Attaches click handlers that forward the info screen's four buttons to learnToPlay, learnMore,
 * buyBook and seeCredits. No view fields are bound, so unbind has nothing to clear.
 */
package gr.quatevik.quatevik.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import gr.quatevik.quatevik.R;

public class InfoActivity$$ViewBinder<T extends InfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is required, so binding throws if the layout lacks any of these four buttons.
    view = finder.findRequiredView(source, R.id.btnHowToPlay, "method 'learnToPlay'");
    // The debouncing listener drops rapid repeat taps, so one tap opens one browser or screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.learnToPlay();
      }
    });
    view = finder.findRequiredView(source, R.id.btnLearMore, "method 'learnMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.learnMore();
      }
    });
    view = finder.findRequiredView(source, R.id.btnBuyBook, "method 'buyBook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buyBook();
      }
    });
    view = finder.findRequiredView(source, R.id.btnCredits, "method 'seeCredits'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.seeCredits();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
