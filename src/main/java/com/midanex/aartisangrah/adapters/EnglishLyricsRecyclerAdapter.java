/*
 * Lists English lyrics entries as rows of image and name, and opens LyricsReadActivity for the
 * tapped row. RecyclerView inflates each row in onCreateViewHolder into an
 * EnglishLyricsRecyclerViewHolder, fills it in onBindViewHolder from the LyricsModel at that
 * position, and uses getItemCount as the row count.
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
import com.midanex.aartisangrah.viewholders.EnglishLyricsRecyclerViewHolder;

import java.util.ArrayList;

public class EnglishLyricsRecyclerAdapter extends RecyclerView.Adapter<EnglishLyricsRecyclerViewHolder> {

    private Context context;
    /**
     * The caller's list itself, not a copy, so its later contents decide what each position binds
     * to.
     */
    private ArrayList<LyricsModel> lyricsModelArrayList;

    public EnglishLyricsRecyclerAdapter(Context context, ArrayList<LyricsModel> lyricsModelArrayList) {
        this.context = context;
        this.lyricsModelArrayList = lyricsModelArrayList;
    }

    @NonNull
    @Override
    public EnglishLyricsRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing parent with false gives the row its layout params while leaving attachment to
        // RecyclerView.
        View view = inflater.inflate(R.layout.english_lyrics_recycler_item,parent,false);
        return new EnglishLyricsRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EnglishLyricsRecyclerViewHolder holder, int position) {
        final LyricsModel lyricsModel = lyricsModelArrayList.get(position);
        // Unlike the song adapters, a lyrics entry carries a single image resource, not an array.
        holder.imageView.setImageResource(lyricsModel.getImage());
        holder.nameTextView.setText(lyricsModel.getName());

        // A fresh listener per bind captures this position's model, so a recycled row never opens
        // an entry it showed earlier.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,LyricsReadActivity.class);
                // LyricsReadActivity receives every field of the model under these five keys, so
                // renaming a key here means changing how that screen reads it.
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
