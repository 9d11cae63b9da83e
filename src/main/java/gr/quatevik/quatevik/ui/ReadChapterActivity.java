package gr.quatevik.quatevik.ui;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.bluejamesbond.text.DocumentView;
import com.bluejamesbond.text.style.TextAlignment;

import gr.quatevik.quatevik.R;
import gr.quatevik.quatevik.managers.NavigationManager;
import gr.quatevik.quatevik.mvpImp.BaseMvpActivity;
import gr.quatevik.quatevik.presenters.BaseReadChapterPresenter;
import gr.quatevik.quatevik.presenters.ExampleReadChapter;
import gr.quatevik.quatevik.presenters.ReadChapterPresenter;
import gr.quatevik.quatevik.views.ReadChapterView;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * Activity which displays the actual text of the chapter. The first text block contains the
 * chapter's text and the second the challenge's, with up to three images between them. It
 * alternates its state according to the presenter in use. In examples state it is an informative
 * activity which shows how the app works. It can also inform the user about the contest. Also it
 * plays music according to the preference set by user.
 */
public class ReadChapterActivity extends
		BaseMvpActivity<ReadChapterView, BaseReadChapterPresenter>
		implements ReadChapterView {

	/**
	 * Boolean flag to enable sounds.
	 */
	private boolean areSoundsEnabled;

	/**
	 * Reference to {@link MediaPlayer} which plays the background music.
	 */
	private MediaPlayer mMediaPlayer;

	/**
	 * {@link ButterKnife} annotated field which refers to image of the
	 * chapter.
	 */
	@Bind(R.id.ivChapter)
	protected ImageView mChapterImage;

	/**
	 * {@link ButterKnife} annotated field which refers to image of the
	 * chapter.
	 */
	@Bind(R.id.ivChapter2)
	protected ImageView mChapterImage2;

	@Bind(R.id.ivChapter3)
	protected ImageView mChapterImage3;

	/**
	 * {@link ButterKnife} annotated field which refers to button.
	 */
	@Bind(R.id.btnGoToVideo)
	protected Button mGoToRiddle;

	@Override
	@NonNull
	public BaseReadChapterPresenter createPresenter() {
		// getExtras() is dereferenced directly, so the launching intent must carry extras. The
		// "isExample" flag picks both the presenter and the go-to-video button label.
		boolean isExample = getIntent().getExtras().getBoolean(NavigationManager.BUNDLE_KEY_IS_EXAMPLE);

		if (isExample) {
			mGoToRiddle.setText(getString(R.string.GoToExampleRiddle));
		}

		return isExample ? new ExampleReadChapter()
				: new ReadChapterPresenter();
	}

	@Override
	public int getLayoutRes() {
		return R.layout.activity_read_chapter;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// A new looping player is created on every resume and released on every pause, so one
		// exists only while the activity is in the foreground with sounds enabled.
		if (areSoundsEnabled) {
			mMediaPlayer = MediaPlayer.create(this, R.raw.groovegrovekommeno);
			mMediaPlayer.setLooping(true);
			mMediaPlayer.start();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		// This relies on areSoundsEnabled being the same value it had in onResume, so a player was
		// created there and can be released here.
		if (areSoundsEnabled) {
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}

	/**
	 * Override back button behavior. Goes to the info screen in examples state,
	 * otherwise to the chapters.
	 */
	@Override
	public void onBackPressed() {
		// Back never returns to the previous screen. It goes to the info screen in examples state
		// and to the chapter list otherwise.
		if (presenter.isExample()) {
			NavigationManager.goToInfo(this);
		} else {
			NavigationManager.goToChapters(this);
		}
	}

	/**
	 * {@link OnClick} annotation to launch the riddle's video.
	 */
	@OnClick(R.id.btnGoToVideo)
	public void onClick() {
		NavigationManager.goToVideo(this, getPresenter().isExample());
	}

	/**
	 * Initializes views with all required information. Specifically adds the
	 * desired texts to the container and sets the images.
	 *
	 * @param firstText
	 *            Text placed before the images.
	 * @param imageIds
	 *            Ids of the {@link android.graphics.drawable.Drawable}s of the
	 *            three images, 0 for none.
	 * @param secondText
	 *            Text placed after the images.
	 */
	@Override
	public void initViews(final String firstText, final int[] imageIds, final String secondText) {
		// Order matters. The first block is inserted at index 0 before the second goes in at index
		// 4, so that index already counts the first block.
		addJustifiedText(firstText,0);
		displayImage(mChapterImage, imageIds[0]);
		displayImage(mChapterImage2, imageIds[1]);
		displayImage(mChapterImage3, imageIds[2]);
		addJustifiedText(secondText,4);
	}

	/**
	 * A zero id means no image, and the view and button label are left as they are. Showing any
	 * image also relabels the go-to-video button with the answer text.
	 */
	private void displayImage(ImageView imageView, int resourceId) {
		if (resourceId != 0) {
			imageView.setImageResource(0);
			// A bitmap of its own, since resize recycles it and Resources would hand a cached one on.
			Drawable draw = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), resourceId));

			draw = resize(draw);
			imageView.setImageDrawable(draw);

			Button button = (Button) findViewById(R.id.btnGoToVideo);
			button.setText(getString(R.string.GoToAnswer));
		}
	}

	@Override
	public void enableSounds(boolean enableSound) {
		this.areSoundsEnabled = enableSound;
	}

	@Override
	public void informContest() {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(R.string.app_name);
		String message = getString(R.string.ContestMessage);
		dialogBuilder.setMessage(message);

		dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		dialogBuilder.setNeutralButton(getString(R.string.LearnMoreAboutTheContest), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				NavigationManager.openBrowser(ReadChapterActivity.this, getString(R.string.ContestLink));
				dialog.dismiss();
			}
		});
		dialogBuilder.show();
	}

	/**
	 * Builds a justified, bold DocumentView for the text and inserts it into the container at the
	 * given child index. Padding depends on screen width in dp. For example, 1080 px at density
	 * 3.0 is 360 dp, which gives 10. 1600 px at density 2.0 is 800 dp, which gives 70.
	 */
	private void addJustifiedText(String text, int position) {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		float padding;
		// The width in pixels of the device.
		int width = displayMetrics.widthPixels;

		// The density.
		float density = displayMetrics.density;

		// The width in dp.
		float widthInDp = width / density;

		// The padding between the view edge and its content.
		// Its dependent on the width of device.
		if (widthInDp < 480){
			padding = 10;
		} else {
			padding = 70;
		}

		LinearLayout parentLayout = (LinearLayout)findViewById(R.id.container);
		// 0: plain text
		DocumentView documentView = new DocumentView(this, 0);
		documentView.getDocumentLayoutParams().setTextColor(Color.BLACK);
		documentView
				.getDocumentLayoutParams()
				.setTextTypeface(
						TypefaceUtils.load(getAssets(),
								"fonts/VAG-HandWritten.otf"));
		// 22 sp follows the user's font scale as well as the density.
		documentView.getDocumentLayoutParams().setTextSize(COMPLEX_UNIT_SP,22);
		documentView.getDocumentLayoutParams().setTextFakeBold(true);
		documentView.getDocumentLayoutParams().setTextAlignment(
				TextAlignment.JUSTIFIED);
		documentView.getDocumentLayoutParams()
				.setInsetPaddingLeft(padding);
		documentView.getDocumentLayoutParams()
				.setInsetPaddingRight(padding);
		documentView.getDocumentLayoutParams()
				.setInsetPaddingTop(padding);
		documentView.getDocumentLayoutParams()
				.setInsetPaddingBottom(padding);
		documentView.getDocumentLayoutParams()
				.setLineHeightMultiplier(1f);
		documentView
				.setText(text);
		// position must not exceed the container's current child count, or addView throws.
		parentLayout.addView(documentView,position);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Recycles the bitmaps shown in the three image views once the activity is gone.
		releaseResources(mChapterImage);
		releaseResources(mChapterImage2);
		releaseResources(mChapterImage3);
	}

	private void releaseResources(ImageView imageView) {
		// Only BitmapDrawable contents are handled. A view with no drawable is skipped.
		BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
		if (drawable != null) {
			drawable.getBitmap().recycle();
		}
	}

	/**
	 * Halves both dimensions without filtering, truncating odd sizes: 801x600 becomes 400x300. The
	 * source bitmap is recycled after the copy, so the passed drawable must not be drawn
	 * afterwards.
	 */
	private Drawable resize(Drawable image) {
		Bitmap bitmap = ((BitmapDrawable) image).getBitmap();
		Bitmap bitmapResized = Bitmap.createScaledBitmap(bitmap, (int)(bitmap.getWidth()*0.50),
				(int)(bitmap.getHeight()*0.50), false);
		bitmap.recycle();
		return new BitmapDrawable(getResources(), bitmapResized);
	}
}
