/*
 * Plays one audio track alongside a rotating picture slider and ads. onCreate reads the images,
 * name and songLink extras, wires up the views, starts a Timer that advances the ViewPager, and
 * loads a banner and an interstitial ad. onStart binds to and starts MusicService. When the
 * connection arrives, the service is given this activity and songLink, and from then on the
 * play/pause button and the seek bar forward to it. Before that, and after onDestroy clears it,
 * musicService is null and those controls do nothing.
 */
package com.midanex.aartisangrah.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.midanex.aartisangrah.CircularImageView;
import com.midanex.aartisangrah.MusicService;
import com.midanex.aartisangrah.R;
import com.midanex.aartisangrah.adapters.SliderViewPagerAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class PlayActivity extends AppCompatActivity {

    private int[] images;
    private String name;
    private Integer songLink;
    private CircularImageView appBarCircularImageView;
    private TextView nameTextView;
    private ViewPager sliderViewPager;
    private Timer timer;
    private TimerTask timerTask;
    private SliderViewPagerAdapter sliderViewPagerAdapter;
    /**
     * These playback views are public, so code outside this class can reach them directly.
     */
    public SeekBar songSeekBar;
    public TextView currentTimeTextView;
    public Button playPauseButton;
    public TextView totalTimeTextView;
    private MusicService musicService;
    private Intent playIntent;
    private TextView mantraTextView;
    private AdView bannerAdView;
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        MobileAds.initialize(PlayActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdRequest);
        // The listener shows the interstitial as soon as it finishes loading, so it appears over
        // this screen without any user action.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });


        // getExtras must not be null here. images needs at least one id, because images[0] fills
        // the header and the slider wraps using images.length.
        images = getIntent().getExtras().getIntArray("images");
        name = getIntent().getExtras().getString("name");
        // This is read with get and a cast, so a missing songLink becomes null rather than a
        // default number.
        songLink = (Integer) getIntent().getExtras().get("songLink");
        setTitle(name);

        appBarCircularImageView = findViewById(R.id.play_activity_circularImageView);
        nameTextView = findViewById(R.id.play_activity_name_textView);
        sliderViewPager = findViewById(R.id.play_activity_slider_viewPager);
        songSeekBar = findViewById(R.id.play_activity_song_seekBar);
        currentTimeTextView = findViewById(R.id.play_activity_currentTime_textView);
        playPauseButton = findViewById(R.id.play_activity_playPause_button);
        totalTimeTextView  = findViewById(R.id.play_activity_totalTime_textView);
        bannerAdView = findViewById(R.id.play_activity_banner_adView);

        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(bannerAdRequest);

        appBarCircularImageView.setImageResource(images[0]);
        nameTextView.setText(name);
        sliderViewPagerAdapter = new SliderViewPagerAdapter(PlayActivity.this,images);
        sliderViewPager.setAdapter(sliderViewPagerAdapter);

        timer = new Timer();
        timerTask = new MyTimeTask();
        // The first slide change comes after 5 s and then every 4 s after that. The task runs on
        // the Timer's own background thread.
        timer.scheduleAtFixedRate(timerTask,5000,4000);

        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // musicService stays null until onServiceConnected runs, so a tap before binding
                // completes is ignored.
                if (musicService != null) {
                    musicService.playPauseSongPlayActivity();
                }


            }
        });

        songSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser filters out progress changes made by code, such as setProgress, so only
                // a drag by the user seeks the player.
                if(fromUser && musicService != null){
                   musicService.seekMediaPlayer(progress);

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


    }
    // Advances the image slider, wrapping back to the first image after the last.
    public class MyTimeTask extends TimerTask{

        @Override
        public void run() {
            try{
                // ViewPager may only be changed on the UI thread, so each step is posted there.
                // With 3 images the current item goes 0, 1, 2, 0 and so on.
                PlayActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(sliderViewPager.getCurrentItem() == images.length-1){
                            sliderViewPager.setCurrentItem(0);
                        }else{
                            sliderViewPager.setCurrentItem(sliderViewPager.getCurrentItem()+1);
                        }
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    private ServiceConnection musicServiceConnection =  new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            MusicService.PlayerBinder playerBinder = (MusicService.PlayerBinder) iBinder;
            musicService = playerBinder.getService();
            // The service receives the activity itself together with songLink.
            musicService.setSelectedSong(PlayActivity.this,songLink);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    /**
     * Formats milliseconds as mm:ss with zero padding. Example: 125000 ms gives min=2, leaving
     * 5000 ms, so sec=5 and the result is 02:05. Minutes do not roll over into hours, so 6000000
     * ms gives 100:00. Negative input throws.
     */
    public String getDuration(long milliSec){
        if (milliSec<0){
            throw new IllegalArgumentException("Duration must be greater than zero!");
        }

        long min = TimeUnit.MILLISECONDS.toMinutes(milliSec);
        long millis = milliSec - TimeUnit.MINUTES.toMillis(min);
        long sec = TimeUnit.MILLISECONDS.toSeconds(millis);

        StringBuilder stringBuilder = new StringBuilder(6);
        stringBuilder.append(min < 10 ? "0" + min : min);
        stringBuilder.append(":");
        stringBuilder.append(sec < 10 ? "0" + sec : sec);
        return stringBuilder.toString();

    }
    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible, and the null check makes the
        // binding and starting happen only once per activity instance.
        if(playIntent==null){
            playIntent = new Intent(PlayActivity.this,MusicService.class);
            // BIND_AUTO_CREATE creates the service if it is not running. startService also keeps
            // it started on its own, which is why onDestroy calls stopService as well as
            // unbindService.
            PlayActivity.this.bindService(playIntent,musicServiceConnection,Context.BIND_AUTO_CREATE);
            PlayActivity.this.startService(playIntent);

        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops slide changes from being posted after the views are gone.
        timer.cancel();
        PlayActivity.this.stopService(playIntent);
        PlayActivity.this.unbindService(musicServiceConnection);
        // Clearing the reference makes the button and seek bar listeners skip any events that
        // arrive late.
        musicService = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

            }
}
