/*
 * A bound service that plays one raw audio resource at a time through a MediaPlayer and keeps the
 * playing screen's seek bar, time labels and play/pause button in step with it. A client binds,
 * gets the instance from PlayerBinder.getService, and must call setSelectedSong with its
 * PlayActivity before any other playback call, because startSong, playCycle, seekMediaPlayer and
 * onCompletion all write to that activity's views. While the player runs, playCycle reposts itself
 * on the Handler once a second, and both pause toggles post or cancel that same runnable. A phone
 * state listener registered in onCreate pauses playback for a call and resumes it when the line
 * goes idle.
 */
package com.midanex.aartisangrah;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.midanex.aartisangrah.activities.PlayActivity;

public class MusicService extends Service implements MediaPlayer.OnCompletionListener {

    private MediaPlayer mediaPlayer;
    private PlayActivity playActivity;
    /**
     * Every client that binds gets this same binder, and through it the same service instance.
     */
    private IBinder musicBind = new PlayerBinder();

    /**
     * Raw resource id handed to MediaPlayer.create, not a file path.
     */
    private Integer songUri;

    private static final int STATE_PAUSED = 1;
    private static final int STATE_PLAYING = 2;
    /**
     * Starts at 0, which is neither state, so a toggle before any song starts takes the pause
     * branch: 0 is not STATE_PAUSED.
     */
    private int mState = 0;

    /**
     * Holds the most recently posted tick, so the toggles and onDestroy can repost or cancel it by
     * reference.
     */
    public Runnable runnable;
    private Handler handler;

    private TelephonyManager telephonyManager;
    /**
     * Set only when the call listener paused playback itself, so going idle resumes only music the
     * call interrupted.
     */
    private boolean onGoingCalls = false;
    private PhoneStateListener phoneStateListener;

    @Override
    public IBinder onBind(Intent intent) {
        return musicBind;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

        // Resets the screen to the start and leaves the player paused at position 0 with mState
        // PAUSED, so the next toggle plays the song again from the beginning; playCycle stops
        // rescheduling because isPlaying is now false.
        playActivity.songSeekBar.setProgress(0);
        playActivity.currentTimeTextView.setText("00:00");

        playActivity.playPauseButton.setBackgroundResource(R.drawable.ic_play);
        mediaPlayer.seekTo(0);
        mediaPlayer.pause();
        mState = STATE_PAUSED;
    }

    /**
     * Lets a bound client in the same process call the service's public methods directly.
     */
    public class PlayerBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }

    @Override
    public void onCreate() {

        super.onCreate();

        // startSong replaces this first player with the one from MediaPlayer.create and sets the
        // wake mode and stream type on that one again.
        mediaPlayer = new MediaPlayer();
        // The call listener reads mediaPlayer and mState from the moment it is registered, so the
        // player is created first.
        callStateListener();
        initPlayer();

        // Built here on the service's main thread, so the ticks from playCycle run on the thread
        // that may touch the activity's views.
        handler = new Handler();
    }


    @Override
    public boolean onUnbind(Intent intent) {
        mediaPlayer.stop();
        mediaPlayer.release();
        // Returning false means onRebind will not be called when a client binds again.
        return false;
    }

    private void initPlayer() {
        // A partial wake lock keeps the CPU running during playback with the screen off.
        mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    public void startSong(Integer songUri) {

        // The old player is released before the reference is replaced by a new one for this song.
        mediaPlayer.release();
        mState = STATE_PLAYING;
        this.songUri = songUri;
        // MediaPlayer.create hands back a player that is already prepared, so start can follow
        // without a prepare call.
        mediaPlayer = MediaPlayer.create(this, this.songUri);
        initPlayer();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.start();

        // Durations and positions are in milliseconds, so a 180000 ms song gives the bar a max of
        // 180000 and each tick sets progress to the position directly.
        playActivity.songSeekBar.setMax(mediaPlayer.getDuration());
        playActivity.totalTimeTextView.setText(playActivity.getDuration(mediaPlayer.getDuration()));
        playActivity.currentTimeTextView.setText(playActivity.getDuration(mediaPlayer.getCurrentPosition()));

        // Starts the once-a-second loop that keeps the bar and label moving.
        playCycle();
    }

    public void playCycle() {
        // A failure while updating the views is printed and skipped, so the tick still
        // reschedules.
        try {
            playActivity.currentTimeTextView.setText(playActivity.getDuration(mediaPlayer.getCurrentPosition()));
            playActivity.songSeekBar.setProgress(mediaPlayer.getCurrentPosition());
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }

        if (mediaPlayer.isPlaying()) {
            // A new Runnable is made on each tick and replaces the field, so later cancels target
            // the latest post.
            runnable = new Runnable() {
                @Override
                public void run() {
                    playCycle();
                }
            };
            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * Toggles playback without changing the button icon; the call listener uses this one.
     */
    public void playPauseSong() {

        if (mState == STATE_PAUSED) {
            mState = STATE_PLAYING;
            // Reposts the stored tick rather than calling playCycle, so the first update after
            // resuming comes one second later.
            handler.postDelayed(runnable, 1000);
            mediaPlayer.start();
        }
        else {
            mState = STATE_PAUSED;
            mediaPlayer.pause();
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Same toggle as playPauseSong, but also switches the button to ic_pause while playing and
     * ic_play while paused.
     */
    public void playPauseSongPlayActivity() {

        if (mState == STATE_PAUSED) {
            mState = STATE_PLAYING;
            playActivity.playPauseButton.setBackgroundResource(R.drawable.ic_pause);
            mediaPlayer.start();
            handler.postDelayed(runnable, 1000);
        }
        else {
            mState = STATE_PAUSED;
            playActivity.playPauseButton.setBackgroundResource(R.drawable.ic_play);
            handler.removeCallbacks(runnable);
            mediaPlayer.pause();
        }
    }


    /**
     * Entry point for playback: the activity must be stored before startSong writes to its views.
     */
    public void setSelectedSong(PlayActivity playActivity, Integer songUri) {

        this.playActivity = playActivity;
        this.songUri = songUri;
        startSong(this.songUri);
    }

    public void seekMediaPlayer(int position) {
        mediaPlayer.seekTo(position);
        // Only the time label is refreshed here; the seek bar catches up on the next tick.
        playActivity.currentTimeTextView.setText(playActivity.getDuration(mediaPlayer.getCurrentPosition()));
    }

    private void callStateListener() {

        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int callState, String incomingNumber) {

                switch (callState) {
                    // Ringing and off-hook both pause, but only when music is playing, so a song
                    // the user paused stays paused after the call.
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                    case TelephonyManager.CALL_STATE_RINGING:

                        // pause for the call, resumed once the call is over
                        if (mediaPlayer!=null && mState == STATE_PLAYING) {
                            playPauseSong();
                            onGoingCalls = true;
                        }
                        break;

                    // Resumes only if the listener paused playback itself, then clears the flag so
                    // a later idle event does nothing.
                    case TelephonyManager.CALL_STATE_IDLE:

                        if (mediaPlayer!=null) {
                            if (onGoingCalls) {
                                playPauseSong();
                                onGoingCalls = false;
                            }
                        }
                        break;
                }
            }
        };
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
        // LISTEN_NONE unregisters the listener; nulling the player below makes any late callback
        // skip through its null checks.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        mediaPlayer.release();
        mediaPlayer = null;
        handler.removeCallbacks(runnable);
    }

}
