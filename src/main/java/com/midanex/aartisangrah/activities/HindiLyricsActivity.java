/*
 * Shows a two-column grid of Hindi lyric entries. onCreate fills an in-memory list with fourteen
 * LyricsModel entries built from string and drawable resources. It then hands that list to
 * HindiLyricsRecyclerAdapter, which the RecyclerView uses to draw each cell. The list is complete
 * before the adapter is created, so the grid has every entry on its first layout without any
 * change notification.
 */
package com.midanex.aartisangrah.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midanex.aartisangrah.R;
import com.midanex.aartisangrah.adapters.HindiLyricsRecyclerAdapter;
import com.midanex.aartisangrah.models.LyricsModel;

import java.util.ArrayList;

public class HindiLyricsActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private HindiLyricsRecyclerAdapter hindiLyricsRecyclerAdapter;
    /**
     * Created along with the activity instance, so each new instance starts empty and onCreate
     * fills it once. A recreated activity, for example after a configuration change, rebuilds the
     * list instead of appending duplicates.
     */
    private ArrayList<LyricsModel> lyricsModelArrayList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById call below, otherwise the RecyclerView
        // lookup finds nothing.
        setContentView(R.layout.activity_hindi_lyrics);
        // Each LyricsModel takes, in order, a lyrics string, a drawable, a title string, a mantra
        // string and a second drawable. The arguments are positional, so swapping two of the
        // string arguments would show the wrong text with no compile error. The order of these add
        // calls is the order of the cells in the grid.
        lyricsModelArrayList.add(new LyricsModel(getResources().getString(R.string.ganesh_aarti_hindi_lyrics),R.drawable.ganesh_3,getResources().getString(R.string.ganesh_aarti),getResources().getString(R.string.ganesh_mantra),R.drawable.ganesh_1));
        lyricsModelArrayList.add(new LyricsModel(getResources().getString(R.string.shiv_aarti_hindi_lyrics),R.drawable.shiv_4,getResources().getString(R.string.shiv_aarti),getResources().getString(R.string.shiv_mantra),R.drawable.shiv_6));
        lyricsModelArrayList.add(new LyricsModel(getResources().getString(R.string.durga_aarti_hindi_lyrics),R.drawable.durga_2,getResources().getString(R.string.durga_aarti),getResources().getString(R.string.durga_mantra),R.drawable.durga_3));
        lyricsModelArrayList.add(new LyricsModel(getResources().getString(R.string.krishna_aarti_hindi_lyrics),R.drawable.krishna_7,getResources().getString(R.string.krishna_aarti),getResources().getString(R.string.krishna_mantra),R.drawable.krishna_3));
        lyricsModelArrayList.add(new LyricsModel(getResources().getString(R.string.hanuman_aarti_hindi_lyrics),R.drawable.hanuman_3,getResources().getString(R.string.hanuman_aarti),getResources().getString(R.string.hanuman_mantra),R.drawable.hanuman_5));
        lyricsModelArrayList.add(new LyricsModel(getResources().getString(R.string.laxmi_aarti_hindi_lyrics),R.drawable.laxmi_1,getResources().getString(R.string.laxmi_aarti),getResources().getString(R.string.laxmi_mantra),R.drawable.laxmi_1));
        lyricsModelArrayList.add(new LyricsModel(getResources().getString(R.string.kali_aarti_hindi_lyrics),R.drawable.kali_1,getResources().getString(R.string.kali_aarti),getResources().getString(R.string.kali_mantra),R.drawable.kali_1));
        lyricsModelArrayList.add(new LyricsModel(getResources().getString(R.string.gayatri_aarti_hindi_lyrics),R.drawable.gayatri_1,getResources().getString(R.string.gayatri_aarti),getResources().getString(R.string.gayatri_mantra),R.drawable.gayatri_1));
        lyricsModelArrayList.add(new LyricsModel(getResources().getString(R.string.shani_aarti_hindi_lyrics),R.drawable.shanidev_4,getResources().getString(R.string.shani_aarti),getResources().getString(R.string.shani_mantra),R.drawable.shanidev_4));
        // The chalisa entries start here and reuse the matching deity's mantra string, so this
        // entry and the ganesh aarti above both use R.string.ganesh_mantra.
        lyricsModelArrayList.add(new LyricsModel(getResources().getString(R.string.ganesh_chalisa_hindi_lyrics),R.drawable.ganesh_5,getResources().getString(R.string.ganesh_chalisa),getResources().getString(R.string.ganesh_mantra),R.drawable.ganesh_3));
        lyricsModelArrayList.add(new LyricsModel(getResources().getString(R.string.shiv_chalisa_hindi_lyrics),R.drawable.shiv_2,getResources().getString(R.string.shiv_chalisa),getResources().getString(R.string.shiv_mantra),R.drawable.shiv_4));
        lyricsModelArrayList.add(new LyricsModel(getResources().getString(R.string.durga_chalisa_hindi_lyrics),R.drawable.durga_3,getResources().getString(R.string.durga_chalisa),getResources().getString(R.string.durga_mantra),R.drawable.durga_3));
        lyricsModelArrayList.add(new LyricsModel(getResources().getString(R.string.krishna_chalisa_hindi_lyrics),R.drawable.krishna_4,getResources().getString(R.string.krishna_chalisa),getResources().getString(R.string.krishna_mantra),R.drawable.krishna_5));
        lyricsModelArrayList.add(new LyricsModel(getResources().getString(R.string.hanuman_chalisa_hindi_lyrics),R.drawable.hanuman_6,getResources().getString(R.string.hanuman_chalisa),getResources().getString(R.string.hanuman_mantra),R.drawable.hanuman_3));

        recyclerView = findViewById(R.id.hindi_lyrics_activity_recyclerView);
        // A span count of 2 places two items per row, so the fourteen entries fill seven rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter is created from the already filled list and attached last, so the
        // RecyclerView has both its layout manager and its data before the first layout pass.
        hindiLyricsRecyclerAdapter = new HindiLyricsRecyclerAdapter(this,lyricsModelArrayList);
        recyclerView.setAdapter(hindiLyricsRecyclerAdapter);
    }


}
