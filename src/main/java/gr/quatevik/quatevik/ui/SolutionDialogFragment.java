/*
 * Shows a solution dialog that cannot be cancelled, either for the current chapter or, when
 * newInstance was given true, with a fixed example answer. The flag travels in the arguments
 * bundle and is read in onCreateView. onResume then fills the text and an optional half-size image
 * into the dialog's views. The OK button returns to the info screen in example mode, and otherwise
 * advances ChapterManager's current chapter to the next one, opening the map when there is none.
 */
package gr.quatevik.quatevik.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import gr.quatevik.quatevik.QuateVikApp;
import gr.quatevik.quatevik.R;
import gr.quatevik.quatevik.managers.MediaSelectionManager;
import gr.quatevik.quatevik.managers.NavigationManager;
import gr.quatevik.quatevik.managers.chapterManager.ChapterManager;
import gr.quatevik.quatevik.models.Chapter;

import java.util.ArrayList;

public class SolutionDialogFragment extends DialogFragment {

	private ChapterManager mChapterManager;

	private boolean isExample = false;

	/**
	 * Static name of this fragment's identifier.
	 */
	public static final String TAG = "solution";

	/**
	 * Key under which newInstance stores the example flag in the arguments.
	 */
	private static final String BUNDLE_KEY_IS_EXAMPLE = "isExample";

	/**
	 * The flag goes into the arguments bundle rather than a field, so it is still there when the
	 * framework recreates the fragment through the no-argument constructor.
	 */
	public static SolutionDialogFragment newInstance(boolean isExample) {
		SolutionDialogFragment fragment = new SolutionDialogFragment();
		Bundle args = new Bundle();

		args.putBoolean(BUNDLE_KEY_IS_EXAMPLE, isExample);

		fragment.setArguments(args);
		return fragment;
	}

	public SolutionDialogFragment() {
		mChapterManager = ChapterManager.newInstance();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container,
			Bundle savedInstanceState) {

		// The OK listener reads this field only when it is clicked, so it also sees the value set
		// here.
		isExample = getArguments().getBoolean(BUNDLE_KEY_IS_EXAMPLE);

		getDialog().setTitle(getString(R.string.Solution));

		// With cancelling disabled, back or outside taps cannot close the dialog, so leaving
		// always goes through the OK button's navigation.
		setCancelable(false);

		View v = super.onCreateView(inflater, container, savedInstanceState);

		this.setShowsDialog(true);

		return v;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		return new AlertDialog.Builder(getActivity())
				.setView(R.layout.dialog_fragment_solution)
				.setPositiveButton("OK",

						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int whichButton) {

								getDialog().dismiss();

								if (isExample) {
									NavigationManager.goToInfo(getActivity());
								} else {

									// Move on to the chapter after the current one, if any.
									ArrayList<Chapter> chapters = mChapterManager
											.retrieveAll();
									Chapter currentChapter = mChapterManager
											.getCurrentChapter();
									Chapter nextChapter = null;

									int size = chapters.size();
									// Example: with chapters [A, B, C] and current B, i = 1
									// matches, and C becomes both current and next. With current
									// C, i = 2 fails i < size - 1, so nextChapter stays null.
									// Later iterations still compare against the B fetched before
									// the loop, not the newly set chapter.
									for (int i = 0; i < size; i++) {
										Chapter chapter = chapters.get(i);
										if (chapter.equals(currentChapter)
												&& i < size - 1) {
											nextChapter = chapters.get(i + 1);
											mChapterManager
													.setCurrentChapter(nextChapter
															.getId());
										}
									}

									// Null means either the current chapter was the last one or it
									// was not found in the list.
									if (nextChapter == null) {
										NavigationManager
												.goToMap(getActivity());
									} else {
										// false: a chapter reached this way is never an example.
										NavigationManager.goToReadChapter(
												getActivity(), false);
									}
								}
							}
						}).create();
	}

	/**
	 * Resumes the fragment. Sets text to {@link R.id#tvSolution} and, if there
	 * is one, the solution image.
	 */
	@Override
	public void onResume() {
		super.onResume();

		TextView solution = (TextView) getDialog()
				.findViewById(R.id.tvSolution);

		if (isExample) {
			solution.setText(QuateVikApp.getContext().getString(
					R.string.ExampleAnswer));
		} else {
			Chapter chapter = mChapterManager.getCurrentChapter();

			solution.setText(chapter.getSolution());

			// A zero id means the chapter has no solution image, and the ImageView is left as the
			// layout defines it.
			int imageResourceId = getImageId();

			if (imageResourceId != 0) {
				Drawable draw = getResources().getDrawable(imageResourceId);

				draw = resize(draw);
				ImageView imageSolution = (ImageView) getDialog().findViewById(R.id.ivSolution);
				imageSolution.setImageDrawable(draw);
			}
		}
	}

	private int getImageId() {
		Chapter currentChapter = mChapterManager.getCurrentChapter();
		MediaSelectionManager mediaSelectionManager = MediaSelectionManager.newInstance();
		return mediaSelectionManager.solutionImage(currentChapter.getId());
	}

	/**
	 * Halves each side, so 800x600 becomes 400x300, and the (int) cast truncates, so 801 gives
	 * 400. The source bitmap comes from Resources and is not recycled here.
	 */
	private Drawable resize(Drawable image) {
		Bitmap bitmap = ((BitmapDrawable) image).getBitmap();
		Bitmap bitmapResized = Bitmap.createScaledBitmap(bitmap, (int)(bitmap.getWidth()*0.50),
				(int)(bitmap.getHeight()*0.50), false);
		return new BitmapDrawable(getResources(), bitmapResized);
	}
}
