/*
 * Taps each of the launcher screen's four buttons in turn and checks that each tap starts the list
 * screen paired with it, by comparing the class name in the intent the shadow activity recorded.
 */
package com.midanex.aartisangrah;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.midanex.aartisangrah.activities.AartiActivity;
import com.midanex.aartisangrah.activities.ChalisaActivity;
import com.midanex.aartisangrah.activities.EnglishLyricsActivity;
import com.midanex.aartisangrah.activities.HindiLyricsActivity;
import com.midanex.aartisangrah.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachEntryOpensItsList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.main_activity_aarti_button, R.id.main_activity_chalisa_button,
                R.id.main_activity_hindiLyrics_button, R.id.main_activity_englishLyrics_button};
        // The two arrays are parallel: the button at index i must open the class at index i, so
        // both must keep the same order.
        Class<?>[] lists = {AartiActivity.class, ChalisaActivity.class, HindiLyricsActivity.class, EnglishLyricsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Reading the intent also removes it, so each pass sees only the intent its own click
            // started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(lists[i].getName(), started.getComponent().getClassName());
        }
    }
}
