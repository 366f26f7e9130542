/*
 * Shows a scrolling list of songs, each row an image and a name, and opens PlayActivity for the
 * tapped row. RecyclerView calls onCreateViewHolder to inflate a row into an
 * AartiRecyclerViewHolder, then onBindViewHolder to fill it from the list entry at that position,
 * while getItemCount bounds the positions.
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
import com.midanex.aartisangrah.activities.PlayActivity;
import com.midanex.aartisangrah.models.SongModel;
import com.midanex.aartisangrah.viewholders.AartiRecyclerViewHolder;

import java.util.ArrayList;

public class AartiRecyclerAdapter extends RecyclerView.Adapter<AartiRecyclerViewHolder> {

    private Context context;
    /**
     * Kept by reference rather than copied, so binding and getItemCount read the caller's list as
     * it is now.
     */
    private ArrayList<SongModel> songModelArrayList;


    public AartiRecyclerAdapter(Context context, ArrayList<SongModel> songModelArrayList) {
        this.context = context;
        this.songModelArrayList = songModelArrayList;
    }

    @NonNull
    @Override
    public AartiRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.aarti_recycler_item,parent,false);
        return new AartiRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AartiRecyclerViewHolder holder, int position) {

        final SongModel songModel = songModelArrayList.get(position);
        // Only index 0 of the image array is shown here, so each SongModel needs at least one
        // image or binding throws.
        holder.imageView.setImageResource(songModel.getImage()[0]);
        holder.nameTextView.setText(songModel.getName());

        // Binding sets a new listener each time, so a recycled row opens the song now bound to it,
        // with the full image array passed on.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,PlayActivity.class);
                intent.putExtra("songLink",songModel.getSongLink());
                intent.putExtra("images",songModel.getImage());
                intent.putExtra("name",songModel.getName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return songModelArrayList.size();
    }

}
