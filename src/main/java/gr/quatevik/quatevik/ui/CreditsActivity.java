package gr.quatevik.quatevik.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import gr.quatevik.quatevik.R;

/**
 * Shows the game's credits; Back returns to the info screen that opened it.
 */
public class CreditsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits);
    }
}
