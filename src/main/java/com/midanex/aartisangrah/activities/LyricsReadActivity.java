/*
 * Displays one lyrics entry in full. onCreate reads the image resource id, name, mantra and lyrics
 * from the launching Intent's extras and puts them into the header image and three text views,
 * then requests a banner ad. Nothing is stored outside the views, so the screen shows whatever
 * extras it was started with.
 */
package com.midanex.aartisangrah.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.midanex.aartisangrah.CircularImageView;
import com.midanex.aartisangrah.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class LyricsReadActivity extends AppCompatActivity {
    private CircularImageView appBarCircularImageView;
    private TextView nameTextView;
    private TextView mantraTextView;
    private TextView lyricsTextView;
    private AdView bannerAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lyrics_read);
        // The completion callback is empty, and the banner request below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        appBarCircularImageView = findViewById(R.id.lyrics_read_activity_circularImageView);
        nameTextView = findViewById(R.id.lyrics_read_activity_name_textView);
        mantraTextView = findViewById(R.id.lyrics_read_activity_mantra_textView);
        lyricsTextView = findViewById(R.id.lyrics_read_lyrics_textView);
        bannerAdView = findViewById(R.id.lyrics_read_activity_adView);
        // getExtras returns null when the Intent carries no extras, so the screen has to be
        // started with extras. A missing int key reads as 0 and a missing string key reads as
        // null.
        Bundle bundle = getIntent().getExtras();
        appBarCircularImageView.setImageResource(bundle.getInt("image"));
        nameTextView.setText(bundle.getString("name"));
        mantraTextView.setText(bundle.getString("mantra"));

        lyricsTextView.setText(bundle.getString("lyrics"));

        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(bannerAdRequest);

    }
}
