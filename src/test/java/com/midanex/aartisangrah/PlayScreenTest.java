/*
 * Exercises the play screen end to end under Robolectric. Setup gives every raw audio resource a
 * ten-second media info, creates a MusicService and makes bindService return its binder, then taps
 * the second aarti and starts PlayActivity with the intent that tap produced. Tests move playback
 * and timers forward by advancing the paused main looper, and they read the service's MediaPlayer
 * by reflection.
 */
package com.midanex.aartisangrah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.midanex.aartisangrah.activities.AartiActivity;
import com.midanex.aartisangrah.activities.PlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Timer;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class PlayScreenTest {

    /**
     * Every song reports this length: 10000 ms is the seek bar's maximum and prints as 00:10.
     */
    private static final int SONG_MILLIS = 10000;

    private Application app;
    private ServiceController<MusicService> service;
    private ActivityController<PlayActivity> play;
    private PlayActivity activity;
    private Intent song;

    /** Plays the host's part: audio info for each song, and the service that bindService hands back. */
    @Before
    public void openHanumanAartiFromTheList() throws IllegalAccessException {
        app = RuntimeEnvironment.getApplication();
        // The fields of R.raw are the audio resource ids, read statically with getInt(null). Each
        // id is registered under an android.resource URI built from the package name and that id,
        // with a preparation delay of 0.
        for (Field song : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + song.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(SONG_MILLIS, 0));
        }
        // The service is only created, not bound through its controller. Its own binder is
        // registered for the MusicService component, so the activity binds to this same instance
        // and player() reads the player that instance drives.
        service = Robolectric.buildService(MusicService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.get().onBind(null));

        AartiActivity aartis = Robolectric.buildActivity(AartiActivity.class).setup().get();
        RecyclerView list = aartis.findViewById(R.id.aarti_activity_aartis_recyclerView);
        // Position 1 is the Hanuman aarti. The intent it starts is kept in song so that a test can
        // build a second play screen from it.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        song = shadowOf(aartis).getNextStartedActivity();
        play = Robolectric.buildActivity(PlayActivity.class, song).setup();
        activity = play.get();
    }

    @After
    public void leave() {
        // leavingStopsTheSliderAndTheServiceAndReleasesThePlayer destroys the activity itself, so
        // teardown here runs only for an activity that is still live.
        if (!activity.isDestroyed()) {
            play.pause().stop().destroy();
        }
    }

    @Test
    public void showsTheSongAndFollowsPlayback() {
        assertEquals(app.getString(R.string.hanuman_aarti), activity.getSupportActionBar().getTitle().toString());
        assertEquals(app.getString(R.string.hanuman_aarti), text(R.id.play_activity_name_textView));
        assertEquals(R.drawable.hanuman_4, shadowOf(((CircularImageView) activity.findViewById(R.id.play_activity_circularImageView))
                .getDrawable()).getCreatedFromResId());
        assertTrue(player().isPlaying());
        assertEquals(SONG_MILLIS, seekBar().getMax());
        assertEquals("00:10", text(R.id.play_activity_totalTime_textView));

        // Advancing the clock by 3000 ms moves the shadow player's position with it, so the label
        // reads 00:03 and the seek bar reads 3000.
        idle(3000);
        assertEquals("00:03", text(R.id.play_activity_currentTime_textView));
        assertEquals(3000, seekBar().getProgress());
    }

    @Test
    public void sliderPagesThroughTheImagesAndWrapsToTheFirst() {
        ViewPager slider = activity.findViewById(R.id.play_activity_slider_viewPager);
        assertEquals(10, slider.getAdapter().getCount());
        for (int page = 1; page <= 10; page++) {
            // The slide task is run by hand instead of waiting on the timer, and the looper is
            // idled so that work it posts to the main thread takes effect. On page 10, 10 % 10
            // expects 0, the wrap back to the first of the ten images.
            activity.new MyTimeTask().run();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page % 10, slider.getCurrentItem());
        }
    }

    @Test
    public void playPauseTogglesPlaybackAndTheButtonImage() {
        Button button = activity.findViewById(R.id.play_activity_playPause_button);
        button.performClick();
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.ic_play, shadowOf(button.getBackground()).getCreatedFromResId());

        button.performClick();
        assertTrue(player().isPlaying());
        assertEquals(R.drawable.ic_pause, shadowOf(button.getBackground()).getCreatedFromResId());
        idle(2000);
        assertEquals("00:02", text(R.id.play_activity_currentTime_textView));
    }

    @Test
    public void tapsAndDragsBeforeTheServiceIsBoundAreIgnored() {
        // create() alone stops short of start and resume, so the click and the drag reach a screen
        // before those steps. The test passes if neither throws and playback still starts once
        // start and resume run.
        ActivityController<PlayActivity> early = Robolectric.buildActivity(PlayActivity.class, song).create();
        early.get().findViewById(R.id.play_activity_playPause_button).performClick();
        SeekBar seekBar = early.get().findViewById(R.id.play_activity_song_seekBar);
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 6000, true);

        early.start().resume();
        assertTrue(player().isPlaying());
        early.pause().stop().destroy();
    }

    @Test
    public void draggingSeeksWhileProgressFromPlaybackDoesNot() {
        SeekBar seekBar = seekBar();
        // A call with fromUser true acts as a drag to 6000 ms. setProgress calls the listener with
        // fromUser false, so the player is expected not to seek back, and its position stays at
        // 6000 or beyond.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 6000, true);
        idle(1000);
        assertEquals("00:06", text(R.id.play_activity_currentTime_textView));

        seekBar.setProgress(1000);
        idle(0);
        assertTrue(player().getCurrentPosition() >= 6000);
    }

    @Test
    public void songEndRewindsAndPlayPauseStartsItAgain() {
        // Right after setup the position is about 0, so this idles to 9999 ms, one millisecond
        // before the end. runOneTask then runs just the next queued main-looper task.
        idle(SONG_MILLIS - player().getCurrentPosition() - 1);
        shadowOf(Looper.getMainLooper()).runOneTask();
        // The song has ended and asked for the rewind; a real player reports the target position at
        // once, the shadow only after the next tick, so the host ends the seek here.
        assertEquals(0, shadowOf(player()).getPendingSeek());
        shadowOf(player()).invokeSeekCompleteListener();
        idle(1000);
        Button button = activity.findViewById(R.id.play_activity_playPause_button);
        assertEquals(0, seekBar().getProgress());
        assertEquals("00:00", text(R.id.play_activity_currentTime_textView));
        // After the rewind the screen shows the play icon, and the player stays stopped until the
        // button is pressed.
        assertEquals(R.drawable.ic_play, shadowOf(button.getBackground()).getCreatedFromResId());
        assertFalse(player().isPlaying());

        button.performClick();
        idle(1000);
        assertTrue(player().isPlaying());
        assertEquals("00:01", text(R.id.play_activity_currentTime_textView));
    }

    @Test
    public void aCallPausesAndIdleResumesOnlyWhatTheCallPaused() {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Setting the call state on the shadow notifies the registered listener: ringing pauses
        // playback and idle resumes it.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(player().isPlaying());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(player().isPlaying());

        // Here the user pauses first, so the end of the call must not resume playback that the
        // call did not pause.
        activity.findViewById(R.id.play_activity_playPause_button).performClick();
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertFalse(player().isPlaying());
    }

    @Test
    public void leavingStopsTheSliderAndTheServiceAndReleasesThePlayer() {
        MediaPlayer player = player();
        play.pause().stop().destroy();
        // Timer.schedule throws IllegalStateException on a cancelled Timer, which shows that the
        // slider's timer was cancelled without reading its state.
        Timer timer = ReflectionHelpers.getField(activity, "timer");
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 1));
        assertEquals(MusicService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());

        // Unbinding and destroying the service leaves the shadow player in END and drops the call
        // listener, so the telephony flags read LISTEN_NONE.
        service.unbind().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        assertEquals(PhoneStateListener.LISTEN_NONE, shadowOf(telephony).getEventFlags());
    }

    @Test
    public void getDurationGivesMinutesAndSecondsAndRejectsNegatives() {
        // 125000 ms is 125 s, or 2 minutes 5 seconds. 6000000 ms is 100 minutes, printed as 100:00
        // rather than rolled into hours. A negative length throws IllegalArgumentException.
        assertEquals("02:05", activity.getDuration(125000));
        assertEquals("100:00", activity.getDuration(6000000));
        assertEquals("00:00", activity.getDuration(0));
        assertThrows(IllegalArgumentException.class, () -> activity.getDuration(-1));
    }

    private MediaPlayer player() {
        // Reads the service's private mediaPlayer field by name, so renaming that field breaks
        // these tests at run time, not at compile time.
        return ReflectionHelpers.getField(service.get(), "mediaPlayer");
    }

    private SeekBar seekBar() {
        return activity.findViewById(R.id.play_activity_song_seekBar);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * idleFor moves the paused main looper's clock forward and runs every task that falls due
     * within that span; idle(0) runs only the tasks already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
