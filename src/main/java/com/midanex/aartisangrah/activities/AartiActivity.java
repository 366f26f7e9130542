/*
 * Builds a fixed list of five songs, each holding a raw audio resource, an array of drawable ids
 * and a title string, and shows them in a two-column grid through AartiRecyclerAdapter. The list
 * is filled before the adapter is created, and the adapter receives the same list object.
 */
package com.midanex.aartisangrah.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midanex.aartisangrah.R;
import com.midanex.aartisangrah.adapters.AartiRecyclerAdapter;
import com.midanex.aartisangrah.models.SongModel;

import java.util.ArrayList;

public class AartiActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private AartiRecyclerAdapter aartiRecyclerAdapter;
    /**
     * Filled once in onCreate and never changed after it is handed to the adapter.
     */
    private ArrayList<SongModel> songModelArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById below, or the RecyclerView lookup finds no
        // view.
        setContentView(R.layout.activity_aarti);

        // SongModel arguments are, in order, the audio resource, the images and the title; the
        // image arrays hold 7, 10, 8, 8 and 4 ids, so their length differs from entry to entry.
        songModelArrayList.add(new SongModel(
                R.raw.ganesh_aarti,
                new int[] {R.drawable.ganesh_2, R.drawable.ganesh_4, R.drawable.ganesh_6, R.drawable.ganesh_1, R.drawable.ganesh_3, R.drawable.ganesh_5, R.drawable.ganesh_7},
                getResources().getString(R.string.ganesh_aarti)));

        songModelArrayList.add(new SongModel(
                R.raw.hanuman_aarti,
                new int[] {R.drawable.hanuman_4, R.drawable.hanuman_3, R.drawable.hanuman_1, R.drawable.hanuman_2, R.drawable.hanuman_5, R.drawable.hanuman_6, R.drawable.hanuman_7, R.drawable.hanuman_9, R.drawable.hanuman_8, R.drawable.hanuman_10},
                getResources().getString(R.string.hanuman_aarti)));

        songModelArrayList.add(new SongModel(
                R.raw.shiv_aarti,
                new int[] {R.drawable.shiv_4, R.drawable.shiv_3, R.drawable.shiv_2, R.drawable.shiv_1, R.drawable.shiv_8, R.drawable.shiv_9, R.drawable.shiv_6, R.drawable.shiv_5},
                getResources().getString(R.string.shiv_aarti)));

        songModelArrayList.add(new SongModel(
                R.raw.krishna_aarti,
                new int[] {R.drawable.krishna_5, R.drawable.krishna_3, R.drawable.krishna_2, R.drawable.krishna_1, R.drawable.krishna_4, R.drawable.krishna_8, R.drawable.krishna_6, R.drawable.krishna_7},
                getResources().getString(R.string.krishna_aarti)));

        songModelArrayList.add(new SongModel(
                R.raw.durga_aarti,
                new int[] {R.drawable.durga_4, R.drawable.durga_2, R.drawable.durga_1, R.drawable.durga_3},
                getResources().getString(R.string.durga_aarti)));

        recyclerView = findViewById(R.id.aarti_activity_aartis_recyclerView);
        // A span count of 2 places the five entries in rows of two, with the last one alone in the
        // third row.
        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        aartiRecyclerAdapter = new AartiRecyclerAdapter(this, songModelArrayList);
        recyclerView.setAdapter(aartiRecyclerAdapter);
    }
}
