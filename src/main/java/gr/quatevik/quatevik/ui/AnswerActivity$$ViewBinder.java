/*
 * Connects the answer screen's widgets to the activity. bind looks up the credits text, the hint
 * text and the answer input by id and stores them in the activity's fields. It then attaches click
 * handlers that forward the three button presses to buyCredits, getHint and submitAnswer. unbind
 * clears only the three view fields; the click listeners stay attached to the views.
 */
package gr.quatevik.quatevik.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import gr.quatevik.quatevik.R;

public class AnswerActivity$$ViewBinder<T extends AnswerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the inflated layout lacks the id, and the quoted text names the
    // field or method in the error. So a layout missing any of these six ids fails at bind time
    // rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.tvCredits, "field 'mCredits'");
    target.mCredits = finder.castView(view, R.id.tvCredits, "field 'mCredits'");
    view = finder.findRequiredView(source, R.id.tvHint, "field 'mHint'");
    target.mHint = finder.castView(view, R.id.tvHint, "field 'mHint'");
    view = finder.findRequiredView(source, R.id.etAnswer, "field 'mAnswer'");
    target.mAnswer = finder.castView(view, R.id.etAnswer, "field 'mAnswer'");
    view = finder.findRequiredView(source, R.id.btnBuyCredits, "method 'buyCredits'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not start
    // two purchase screens or two hint requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buyCredits();
      }
    });
    view = finder.findRequiredView(source, R.id.btnGetHint, "method 'getHint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getHint();
      }
    });
    view = finder.findRequiredView(source, R.id.btnSubmitAnswer, "method 'submitAnswer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submitAnswer();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mCredits = null;
    target.mHint = null;
    target.mAnswer = null;
  }
}
