/*
 * Checks the four list screens under Robolectric. Each test builds a list activity, checks how
 * many entries its RecyclerView holds and which layout manager arranges them, then taps one tile
 * through tap, which checks the tile's picture and title and returns the intent the tap started.
 * Play-screen lists are judged by that intent's extras, and lyrics lists by starting
 * LyricsReadActivity from it in assertLyricsScreenShows.
 */
package com.midanex.aartisangrah;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midanex.aartisangrah.activities.AartiActivity;
import com.midanex.aartisangrah.activities.ChalisaActivity;
import com.midanex.aartisangrah.activities.EnglishLyricsActivity;
import com.midanex.aartisangrah.activities.HindiLyricsActivity;
import com.midanex.aartisangrah.activities.LyricsReadActivity;
import com.midanex.aartisangrah.activities.PlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Test
    public void aartiGridShowsFiveSongsInTwoColumnsAndATapOpensThePlayScreen() {
        Activity activity = Robolectric.buildActivity(AartiActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.aarti_activity_aartis_recyclerView);
        // Five aartis, laid out by a grid with two columns; the cast throws ClassCastException if
        // the list ever gets another kind of layout manager.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        // Position 1 is the Hanuman aarti, whose list thumbnail hanuman_4 is also the first of the
        // images handed to the play screen.
        Intent intent = tap(activity, list, 1, R.id.aarti_recycler_item_imageView, R.id.aarti_recycler_item_textView,
                R.drawable.hanuman_4, R.string.hanuman_aarti);
        assertEquals(PlayActivity.class.getName(), intent.getComponent().getClassName());
        // get returns an Object, so assertEquals(Object, Object) is chosen and compares it with
        // the autoboxed R.raw id.
        assertEquals(R.raw.hanuman_aarti, intent.getExtras().get("songLink"));
        // assertArrayEquals compares element by element, so this pins the order the slider pages
        // through.
        assertArrayEquals(new int[] {R.drawable.hanuman_4, R.drawable.hanuman_3, R.drawable.hanuman_1, R.drawable.hanuman_2,
                R.drawable.hanuman_5, R.drawable.hanuman_6, R.drawable.hanuman_7, R.drawable.hanuman_9, R.drawable.hanuman_8,
                R.drawable.hanuman_10}, intent.getIntArrayExtra("images"));
    }

    @Test
    public void chalisaListShowsFiveSongsInOneColumnAndATapOpensThePlayScreen() {
        Activity activity = Robolectric.buildActivity(ChalisaActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.main_activity_recyclerView);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(RecyclerView.VERTICAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());

        Intent intent = tap(activity, list, 2, R.id.chalisa_recycler_item_imageView, R.id.chalisa_recycler_item_textView,
                R.drawable.shiv_1, R.string.shiv_chalisa);
        assertEquals(PlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.raw.shiv_chalisa, intent.getExtras().get("songLink"));
        // Only the number of the Shiv chalisa's images is pinned, not their order.
        assertEquals(8, intent.getIntArrayExtra("images").length);
    }

    @Test
    public void hindiGridTapOpensTheLyricsScreenWithTheChosenEntry() {
        Activity activity = Robolectric.buildActivity(HindiLyricsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.hindi_lyrics_activity_recyclerView);
        // Both the Hindi list and the English list hold fourteen entries.
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        Intent intent = tap(activity, list, 1, R.id.hindi_lyrics_recycler_item_imageView, R.id.hindi_lyrics_recycler_item_textView,
                R.drawable.shiv_4, R.string.shiv_aarti);
        assertLyricsScreenShows(intent, R.drawable.shiv_4, R.string.shiv_aarti, R.string.shiv_mantra, R.string.shiv_aarti_hindi_lyrics);
    }

    @Test
    public void englishListTapOpensTheLyricsScreenWithTheChosenEntry() {
        Activity activity = Robolectric.buildActivity(EnglishLyricsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.english_lyrics_activity_recyclerView);
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals(RecyclerView.VERTICAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());

        // Row 9 can lie below the first screen of a one-column list, where it has no view holder.
        // Scrolling asks for a layout, which the idle in tap then runs, so the lookup can find the
        // row.
        list.scrollToPosition(9);
        Intent intent = tap(activity, list, 9, R.id.english_lyrics_recycler_item_imageView, R.id.english_lyrics_recycler_item_textView,
                R.drawable.ganesh_5, R.string.ganesh_chalisa_english);
        assertLyricsScreenShows(intent, R.drawable.ganesh_5, R.string.ganesh_chalisa_english, R.string.ganesh_mantra_english,
                R.string.ganesh_chalisa_english_lyrics);
    }

    /** Checks the tile's image and title, taps it and returns the intent of the screen it opens. */
    private static Intent tap(Activity activity, RecyclerView list, int position, int imageId, int textId, int image, int title) {
        // Runs pending main-thread work, layout included, so the adapter has bound the rows before
        // the lookup. findViewHolderForAdapterPosition returns null for a row that is not laid
        // out, and the next line would then throw.
        shadowOf(Looper.getMainLooper()).idle();
        View tile = list.findViewHolderForAdapterPosition(position).itemView;
        // The shadow records which drawable resource the image was loaded from, so the check names
        // the resource instead of comparing bitmaps.
        assertEquals(image, shadowOf(((ImageView) tile.findViewById(imageId)).getDrawable()).getCreatedFromResId());
        assertEquals(activity.getString(title), ((TextView) tile.findViewById(textId)).getText().toString());
        tile.performClick();
        // Returns the intent the click recorded and removes it from the shadow's queue.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The name extra must equal the title shown on the tile.
        assertEquals(activity.getString(title), intent.getStringExtra("name"));
        return intent;
    }

    private static void assertLyricsScreenShows(Intent intent, int image, int name, int mantra, int lyrics) {
        assertEquals(LyricsReadActivity.class.getName(), intent.getComponent().getClassName());
        // Starting the lyrics screen from the captured intent shows that its extras are enough to
        // fill the screen, not only that the right class was named.
        Activity screen = Robolectric.buildActivity(LyricsReadActivity.class, intent).setup().get();
        assertEquals(image, shadowOf(((ImageView) screen.findViewById(R.id.lyrics_read_activity_circularImageView)).getDrawable())
                .getCreatedFromResId());
        assertEquals(screen.getString(name), ((TextView) screen.findViewById(R.id.lyrics_read_activity_name_textView)).getText().toString());
        assertEquals(screen.getString(mantra), ((TextView) screen.findViewById(R.id.lyrics_read_activity_mantra_textView)).getText().toString());
        assertEquals(screen.getString(lyrics), ((TextView) screen.findViewById(R.id.lyrics_read_lyrics_textView)).getText().toString());
    }
}
