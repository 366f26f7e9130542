/*
 * Sets up the launcher screen so that each of its four buttons starts its own list screen through
 * an explicit intent.
 */
package com.midanex.aartisangrah.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.midanex.aartisangrah.R;

/**
 * Launcher screen: one button for each of the four lists.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before openOnClick looks the buttons up, or findViewById
        // finds nothing to attach a listener to.
        setContentView(R.layout.activity_main);

        openOnClick(R.id.main_activity_aarti_button, AartiActivity.class);
        openOnClick(R.id.main_activity_chalisa_button, ChalisaActivity.class);
        openOnClick(R.id.main_activity_hindiLyrics_button, HindiLyricsActivity.class);
        openOnClick(R.id.main_activity_englishLyrics_button, EnglishLyricsActivity.class);
    }

    /**
     * The anonymous listener captures activityClass, so each button keeps its own target class.
     */
    private void openOnClick(int buttonId, final Class<?> activityClass) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, activityClass));
            }
        });
    }
}
