/*
 * Application subclass that runs once per process start. It sets the default Calligraphy font,
 * stores itself in a static field for getContext, and creates the PreferencesManager and
 * ErrorManager singletons. onTerminate releases MusicManager.
 */
package gr.quatevik.quatevik;

import android.app.Application;
import android.content.Context;

import gr.quatevik.quatevik.errorHandling.ErrorManager;
import gr.quatevik.quatevik.managers.MusicManager;
import gr.quatevik.quatevik.managers.PreferencesManager;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The Base Application
 */
public class QuateVikApp extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/VAG-HandWritten.otf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );

        // getContext returns null until this line runs, and MediaSelectionManager.PATH_RAW reads
        // it when that class loads.
        sContext = this;

        initSingletons();
    }

    public static Context getContext() {
        return sContext;
    }

    private void initSingletons() {
        // PreferencesManager.getInstance throws IllegalStateException until this call has run.
        PreferencesManager.initializeInstance(this);
        ErrorManager.newInstance();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        MusicManager.release();
    }


}
