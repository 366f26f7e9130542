/*
 * Lists Hindi lyrics entries as rows of image and name, and opens LyricsReadActivity for the
 * tapped row. RecyclerView inflates each row in onCreateViewHolder into a
 * HindiLyricsRecyclerViewHolder, binds it in onBindViewHolder from the LyricsModel at that
 * position, and takes getItemCount as the row count.
 */
package com.midanex.aartisangrah.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midanex.aartisangrah.R;
import com.midanex.aartisangrah.activities.LyricsReadActivity;
import com.midanex.aartisangrah.models.LyricsModel;
import com.midanex.aartisangrah.viewholders.HindiLyricsRecyclerViewHolder;

import java.util.ArrayList;

public class HindiLyricsRecyclerAdapter extends RecyclerView.Adapter<HindiLyricsRecyclerViewHolder> {

    private Context context;
    /**
     * Stored by reference, so it is the caller's current list that binding and counting read.
     */
    private ArrayList<LyricsModel> lyricsModelArrayList;

    public HindiLyricsRecyclerAdapter(Context context, ArrayList<LyricsModel> lyricsModelArrayList) {
        this.context = context;
        this.lyricsModelArrayList = lyricsModelArrayList;
    }

    @NonNull
    @Override
    public HindiLyricsRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching; RecyclerView adds the row itself and would fail on a view
        // that already has a parent.
        View view = inflater.inflate(R.layout.hind_lyrics_recycler_item,parent,false);
        return new HindiLyricsRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HindiLyricsRecyclerViewHolder holder, int position) {
        final LyricsModel lyricsModel = lyricsModelArrayList.get(position);
        // A single image resource per entry, shown as the row thumbnail.
        holder.imageView.setImageResource(lyricsModel.getImage());
        holder.nameTextView.setText(lyricsModel.getName());

        // Set again on every bind so the captured model always matches what the reused row
        // displays.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,LyricsReadActivity.class);
                // The keys must match the ones LyricsReadActivity reads; all five model fields are
                // passed on.
                intent.putExtra("lyrics",lyricsModel.getLyrics());
                intent.putExtra("image",lyricsModel.getImage());
                intent.putExtra("name",lyricsModel.getName());
                intent.putExtra("mantra",lyricsModel.getMantra());
                intent.putExtra("backgroundImage",lyricsModel.getBackgroundImage());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lyricsModelArrayList.size();
    }
}
