/*
 * Builds a fixed list of five songs, each holding a raw audio resource, an array of drawable ids
 * and a title string, and shows them in a vertical scrolling list through ChalisaRecyclerAdapter.
 * The entries use the same SongModel layout as the grid screen but point at different audio and
 * title resources, and they order the shared images differently.
 */
package com.midanex.aartisangrah.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midanex.aartisangrah.R;
import com.midanex.aartisangrah.adapters.ChalisaRecyclerAdapter;
import com.midanex.aartisangrah.models.SongModel;

import java.util.ArrayList;

public class ChalisaActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ChalisaRecyclerAdapter chalisaRecyclerAdapter;
    /**
     * Filled once in onCreate and passed to the adapter as the same list object.
     */
    private ArrayList<SongModel> songModelArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before findViewById, which searches this layout for the RecyclerView.
        setContentView(R.layout.activity_chalisa);

        // SongModel takes the audio resource, then the image ids, then the title; the arrays here
        // hold 7, 10, 8, 8 and 4 ids.
        songModelArrayList.add(new SongModel(
                R.raw.ganesh_chalisa,
                new int[] {R.drawable.ganesh_1, R.drawable.ganesh_2, R.drawable.ganesh_3, R.drawable.ganesh_4, R.drawable.ganesh_5, R.drawable.ganesh_6, R.drawable.ganesh_7},
                getResources().getString(R.string.ganesh_chalisa)));

        songModelArrayList.add(new SongModel(
                R.raw.hanuman_chalisa,
                new int[] {R.drawable.hanuman_1, R.drawable.hanuman_2, R.drawable.hanuman_3, R.drawable.hanuman_4, R.drawable.hanuman_5, R.drawable.hanuman_6, R.drawable.hanuman_8, R.drawable.hanuman_9, R.drawable.hanuman_10, R.drawable.hanuman_7},
                getResources().getString(R.string.hanuman_chalisa)));

        songModelArrayList.add(new SongModel(
                R.raw.shiv_chalisa,
                new int[] {R.drawable.shiv_1, R.drawable.shiv_2, R.drawable.shiv_3, R.drawable.shiv_4, R.drawable.shiv_5, R.drawable.shiv_6, R.drawable.shiv_9, R.drawable.shiv_8},
                getResources().getString(R.string.shiv_chalisa)));

        songModelArrayList.add(new SongModel(
                R.raw.krishna_chalisa,
                new int[] {R.drawable.krishna_8, R.drawable.krishna_1, R.drawable.krishna_2, R.drawable.krishna_3, R.drawable.krishna_4, R.drawable.krishna_5, R.drawable.krishna_6, R.drawable.krishna_7},
                getResources().getString(R.string.krishna_chalisa)));

        songModelArrayList.add(new SongModel(
                R.raw.durga_chalisa,
                new int[] {R.drawable.durga_1, R.drawable.durga_2, R.drawable.durga_3, R.drawable.durga_4},
                getResources().getString(R.string.durga_chalisa)));

        // The RecyclerView id used here differs from the grid screen's id, so each screen must use
        // the id from its own layout.
        recyclerView = findViewById(R.id.main_activity_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // VERTICAL is already the default for LinearLayoutManager; setting it keeps the
        // orientation explicit.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives the list only after all five entries are added, so it starts with
        // the full set.
        chalisaRecyclerAdapter = new ChalisaRecyclerAdapter(this, songModelArrayList);
        recyclerView.setAdapter(chalisaRecyclerAdapter);

    }
}
