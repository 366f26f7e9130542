/*
 * Lists chalisa songs as rows of image and name, and starts PlayActivity for the tapped row.
 * RecyclerView inflates each row through onCreateViewHolder into a ChalisaRecyclerViewHolder,
 * fills it in onBindViewHolder from the list entry at that position, and asks getItemCount how
 * many rows exist.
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
import com.midanex.aartisangrah.viewholders.ChalisaRecyclerViewHolder;

import java.util.ArrayList;

public class ChalisaRecyclerAdapter extends RecyclerView.Adapter<ChalisaRecyclerViewHolder> {

    private Context context;
    /**
     * Stored as given, not copied; every bind and count reads this same list.
     */
    private ArrayList<SongModel> songModelArrayList;


    public ChalisaRecyclerAdapter(Context context, ArrayList<SongModel> songModelArrayList) {
        this.context = context;
        this.songModelArrayList = songModelArrayList;
    }

    @NonNull
    @Override
    public ChalisaRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching is left to RecyclerView; passing parent with false only supplies the row's
        // layout params.
        View view = inflater.inflate(R.layout.chalisa_recycler_item,parent,false);
        return new ChalisaRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ChalisaRecyclerViewHolder holder, int position) {

        final SongModel songModel = songModelArrayList.get(position);
        // Reads element 0, so an empty image array for any entry makes this throw.
        holder.imageView.setImageResource(songModel.getImage()[0]);
        holder.nameTextView.setText(songModel.getName());

        // Replaced on every bind so a reused row opens whatever song it currently shows.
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
