/*
 * Connects a ReadChapterActivity to its layout: bind looks up each required view by id, casts it
 * into the activity's three image fields and its button field, and sends button clicks to the
 * activity's onClick, while unbind clears those fields again. bind needs the activity's content
 * view to exist, because findRequiredView fails when an id is absent; the quoted descriptions only
 * name the missing field or method in that error.
 */
package gr.quatevik.quatevik.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import gr.quatevik.quatevik.R;

public class ReadChapterActivity$$ViewBinder<T extends ReadChapterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivChapter, "field 'mChapterImage'");
    target.mChapterImage = finder.castView(view, R.id.ivChapter, "field 'mChapterImage'");
    view = finder.findRequiredView(source, R.id.ivChapter2, "field 'mChapterImage2'");
    target.mChapterImage2 = finder.castView(view, R.id.ivChapter2, "field 'mChapterImage2'");
    view = finder.findRequiredView(source, R.id.ivChapter3, "field 'mChapterImage3'");
    target.mChapterImage3 = finder.castView(view, R.id.ivChapter3, "field 'mChapterImage3'");
    view = finder.findRequiredView(source, R.id.btnGoToVideo, "field 'mGoToRiddle' and method 'onClick'");
    target.mGoToRiddle = finder.castView(view, R.id.btnGoToVideo, "field 'mGoToRiddle'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap opens the video screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Only the field references are nulled; the click listener stays attached to the button view.
   */
  @Override
  public void unbind(T target) {
    target.mChapterImage = null;
    target.mChapterImage2 = null;
    target.mChapterImage3 = null;
    target.mGoToRiddle = null;
  }
}
