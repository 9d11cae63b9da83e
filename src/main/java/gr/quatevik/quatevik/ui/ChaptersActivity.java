/*
 * Shows the chapter titles in a ListView and hands the position of a tapped row to
 * ChaptersPresenter. goToReadChapter is the view callback that opens the reader. The presenter
 * sets areSoundsEnabled through enableSounds, and onResume and onPause then start and pause the
 * shared background track through MusicManager, so coming back to this screen carries on the same
 * track. Back leads to the map rather than to the previous screen.
 */
package gr.quatevik.quatevik.ui;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import gr.quatevik.quatevik.R;
import gr.quatevik.quatevik.managers.MusicManager;
import gr.quatevik.quatevik.managers.NavigationManager;
import gr.quatevik.quatevik.models.Chapter;
import gr.quatevik.quatevik.mvpImp.BaseMvpActivity;
import gr.quatevik.quatevik.presenters.ChaptersPresenter;
import gr.quatevik.quatevik.views.ChaptersView;

import java.util.ArrayList;

/**
 * Lists the chapters of the current riddle by their titles.
 */
public class ChaptersActivity extends BaseMvpActivity<ChaptersView, ChaptersPresenter> implements ChaptersView {
    /**
     * Stays false unless the presenter calls enableSounds, and then onResume and onPause leave the
     * music alone.
     */
    private boolean areSoundsEnabled;

    @Override
    @NonNull
    public ChaptersPresenter createPresenter() {
        return new ChaptersPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_chapters;
    }

    @Override
    public void onBackPressed() {
        // Overrides the default finish, so Back always opens the map screen.
        NavigationManager.goToMap(this);
    }

    @Override
    public void initChaptersList(ArrayList<Chapter> chapters) {
        // Titles are added in the order of chapters, so a row's position is also the index of its
        // chapter, which is what readUnlockedChapter receives.
        final ArrayList<String> titles = new ArrayList<>();
        for (Chapter chapter : chapters) {
            titles.add(chapter.getChapter());
        }
        final ListView list = (ListView) findViewById(R.id.lvChapters);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getPresenter().readUnlockedChapter(position);
            }
        });
    }

    @Override
    public void goToReadChapter() {
        NavigationManager.goToReadChapter(this, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (areSoundsEnabled) {
            // If this track is already loaded, MusicManager resumes it where the last pause left
            // it instead of starting again.
            MusicManager.start(this, R.raw.moonlighthallkommeno, true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (areSoundsEnabled) {
            // Only pauses, so the player and its position are kept for the next onResume.
            MusicManager.pause();
        }
    }

    @Override
    public void enableSounds(boolean enable) {
        areSoundsEnabled = enable;
    }
}
