/*
 * Wires a SettingsActivity to its layout views. Each switch is stored in its field and gets a
 * checked-change listener that forwards the new state to enableSoundEffects or enableSounds, the
 * credits text view is stored, and clicks on the buy button call buyCredits. unbind clears the
 * three stored fields and leaves the listeners in place.
 */
package gr.quatevik.quatevik.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import gr.quatevik.quatevik.R;

public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swSoundEffects, "field 'mSoundEffects' and method 'enableSoundEffects'");
    target.mSoundEffects = finder.castView(view, R.id.swSoundEffects, "field 'mSoundEffects'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // This fires whenever the checked state changes, including through setChecked in the
        // activity's initSoundEffects and initSounds, so those calls reach the presenter as well.
        target.enableSoundEffects(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.swSounds, "field 'mSounds' and method 'enableSounds'");
    target.mSounds = finder.castView(view, R.id.swSounds, "field 'mSounds'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.enableSounds(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCredits, "field 'mCredits'");
    target.mCredits = finder.castView(view, R.id.tvCredits, "field 'mCredits'");
    // The buy button has no field, so its view is looked up only to attach the click listener, and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btnBuyCredits, "method 'buyCredits'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyCredits();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mSoundEffects = null;
    target.mSounds = null;
    target.mCredits = null;
  }
}
