/*
 * Wires the ten chapter buttons of MapActivity's layout to its click handlers. bind looks up each
 * button by id in source through the finder. It gives each button a ButterKnife debouncing
 * listener whose doClick calls the matching method on target, so a press on btnArxh runs
 * target.onClickArxh(), and so on down to btnTelos. The string passed with each lookup names the
 * handler for the error the finder raises when that id is missing, so bind fails at once if the
 * layout lacks any of the ten buttons.
 */
package gr.quatevik.quatevik.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import gr.quatevik.quatevik.R;

public class MapActivity$$ViewBinder<T extends gr.quatevik.quatevik.ui.MapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener captures target rather than view, so
    // reassigning it does not change earlier bindings.
    View view;
    view = finder.findRequiredView(source, R.id.btnArxh, "method 'onClickArxh'");
    // DebouncingOnClickListener drops further clicks until it re-enables itself after the current
    // event, so a quick double tap reaches onClickArxh only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickArxh();
        }
      });
    view = finder.findRequiredView(source, R.id.btnMetro, "method 'onClickMetro'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickMetro();
        }
      });
    view = finder.findRequiredView(source, R.id.btnTrain, "method 'onClickTrain'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickTrain();
        }
      });
    view = finder.findRequiredView(source, R.id.btnLimani, "method 'onClickLimani'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickLimani();
        }
      });
    view = finder.findRequiredView(source, R.id.btnCrete, "method 'onClickCrete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickCrete();
        }
      });
    view = finder.findRequiredView(source, R.id.btnAmaxi, "method 'onClickAmaxi'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickAmaxi();
        }
      });
    view = finder.findRequiredView(source, R.id.btnSpiti, "method 'onClickSpiti'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickSpiti();
        }
      });
    view = finder.findRequiredView(source, R.id.btnAera, "method 'onClickAera'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickAera();
        }
      });
    view = finder.findRequiredView(source, R.id.btnDromo, "method 'onClickDromo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickDromo();
        }
      });
    view = finder.findRequiredView(source, R.id.btnTelos, "method 'onClickTelos'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickTelos();
        }
      });
  }

  /**
   * bind stores no views in target, only listeners on the views themselves, so there is nothing to
   * clear here.
   */
  @Override
  public void unbind(T target) {
  }
}
