/*
 * Builds a fixed list of fourteen lyrics entries, nine for aartis followed by five for chalisas,
 * and shows them in a vertical list through EnglishLyricsRecyclerAdapter. Each LyricsModel takes,
 * in order, a lyrics string, a drawable id, a title string, a mantra string and a second drawable
 * id, all read from resources when onCreate runs. The adapter receives the entries in the order
 * they are added. Several entries share a mantra string, and some use the same drawable for both
 * image slots.
 */
package com.midanex.aartisangrah.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midanex.aartisangrah.R;
import com.midanex.aartisangrah.adapters.EnglishLyricsRecyclerAdapter;
import com.midanex.aartisangrah.models.LyricsModel;

import java.util.ArrayList;

public class EnglishLyricsActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private EnglishLyricsRecyclerAdapter englishLyricsRecyclerAdapter;
    /**
     * Filled in onCreate and handed to the adapter as the same list object, so its order is the
     * order of the add calls.
     */
    private ArrayList<LyricsModel> lyricsModelArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any view lookup below.
        setContentView(R.layout.activity_english_lyrics);

        // The fifth argument is a second image id, separate from the second argument, which lets
        // each entry pair two different pictures.
        lyricsModelArrayList.add(new LyricsModel(
                getResources().getString(R.string.ganesh_aarti_english_lyrics),
                R.drawable.ganesh_3,
                getResources().getString(R.string.ganesh_aarti_english),
                getResources().getString(R.string.ganesh_mantra_english),
                R.drawable.ganesh_1));

        lyricsModelArrayList.add(new LyricsModel(
                getResources().getString(R.string.shiv_aarti_english_lyrics),
                R.drawable.shiv_6,
                getResources().getString(R.string.shiv_aarti_english),
                getResources().getString(R.string.shiv_mantra_english),
                R.drawable.shiv_2));

        lyricsModelArrayList.add(new LyricsModel(
                getResources().getString(R.string.durga_aarti_english_lyrics),
                R.drawable.durga_1,
                getResources().getString(R.string.durga_aarti_english),
                getResources().getString(R.string.durga_mantra_english),
                R.drawable.durga_4));

        lyricsModelArrayList.add(new LyricsModel(
                getResources().getString(R.string.krishna_aarti_english_lyrics),
                R.drawable.krishna_4,
                getResources().getString(R.string.krishna_aarti_english),
                getResources().getString(R.string.krishna_mantra_english),
                R.drawable.krishna_1));

        lyricsModelArrayList.add(new LyricsModel(
                getResources().getString(R.string.hanuman_aarti_english_lyrics),
                R.drawable.hanuman_5,
                getResources().getString(R.string.hanuman_aarti_english),
                getResources().getString(R.string.hanuman_mantra_english),
                R.drawable.hanuman_2));

        // This entry passes laxmi_1 in both image slots, so both images are the same picture; the
        // kali, gayatri and shani entries that follow do the same with their own drawables.
        lyricsModelArrayList.add(new LyricsModel(
                getResources().getString(R.string.laxmi_aarti_english_lyrics),
                R.drawable.laxmi_1,
                getResources().getString(R.string.laxmi_aarti_english),
                getResources().getString(R.string.laxmi_mantra_english),
                R.drawable.laxmi_1));

        lyricsModelArrayList.add(new LyricsModel(
                getResources().getString(R.string.kali_aarti_english_lyrics),
                R.drawable.kali_1,
                getResources().getString(R.string.kali_aarti_english),
                getResources().getString(R.string.kali_mantra_english),
                R.drawable.kali_1));

        lyricsModelArrayList.add(new LyricsModel(
                getResources().getString(R.string.gayatri_aarti_english_lyrics),
                R.drawable.gayatri_1,
                getResources().getString(R.string.gayatri_aarti_english),
                getResources().getString(R.string.gayatri_mantra_english),
                R.drawable.gayatri_1));

        lyricsModelArrayList.add(new LyricsModel(
                getResources().getString(R.string.shani_aarti_english_lyrics),
                R.drawable.shanidev_4,
                getResources().getString(R.string.shani_aarti_english),
                getResources().getString(R.string.shani_mantra_english),
                R.drawable.shanidev_4));

        // The chalisa entries reuse the mantra string of the matching aarti, so the ganesh mantra
        // text appears in both the ganesh aarti and ganesh chalisa entries.
        lyricsModelArrayList.add(new LyricsModel(
                getResources().getString(R.string.ganesh_chalisa_english_lyrics),
                R.drawable.ganesh_5,
                getResources().getString(R.string.ganesh_chalisa_english),
                getResources().getString(R.string.ganesh_mantra_english),
                R.drawable.ganesh_3));

        lyricsModelArrayList.add(new LyricsModel(
                getResources().getString(R.string.shiv_chalisa_english_lyrics),
                R.drawable.shiv_2,
                getResources().getString(R.string.shiv_chalisa_english),
                getResources().getString(R.string.shiv_mantra_english),
                R.drawable.shiv_4));

        // Here both image slots use durga_3, unlike the other chalisa entries, which use two
        // different drawables.
        lyricsModelArrayList.add(new LyricsModel(
                getResources().getString(R.string.durga_chalisa_english_lyrics),
                R.drawable.durga_3,
                getResources().getString(R.string.durga_chalisa_english),
                getResources().getString(R.string.durga_mantra_english),
                R.drawable.durga_3));

        lyricsModelArrayList.add(new LyricsModel(
                getResources().getString(R.string.krishna_chalisa_english_lyrics),
                R.drawable.krishna_4,
                getResources().getString(R.string.krishna_chalisa_english),
                getResources().getString(R.string.krishna_mantra_english),
                R.drawable.krishna_5));

        lyricsModelArrayList.add(new LyricsModel(
                getResources().getString(R.string.hanuman_chalisa_english_lyrics),
                R.drawable.hanuman_6,
                getResources().getString(R.string.hanuman_chalisa_english),
                getResources().getString(R.string.hanuman_mantra_english),
                R.drawable.hanuman_3));

        // This RecyclerView id belongs to the english lyrics layout set above, and the lookup
        // finds no view if another layout was set.
        recyclerView = findViewById(R.id.english_lyrics_activity_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created only after all fourteen entries are added, so it starts with the
        // full list.
        englishLyricsRecyclerAdapter = new EnglishLyricsRecyclerAdapter(this, lyricsModelArrayList);
        recyclerView.setAdapter(englishLyricsRecyclerAdapter);
    }
}
