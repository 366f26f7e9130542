/*
 * Keeps a Hindi lyrics row's image and name views, looked up once at creation, for
 * HindiLyricsRecyclerAdapter to bind.
 */
package com.midanex.aartisangrah.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midanex.aartisangrah.R;

public class HindiLyricsRecyclerViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public TextView nameTextView;

    public HindiLyricsRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
        // The ids must be present in the row layout the adapter inflates, otherwise these fields
        // are null at binding time.
        imageView = itemView.findViewById(R.id.hindi_lyrics_recycler_item_imageView);
        nameTextView = itemView.findViewById(R.id.hindi_lyrics_recycler_item_textView);
    }
}
