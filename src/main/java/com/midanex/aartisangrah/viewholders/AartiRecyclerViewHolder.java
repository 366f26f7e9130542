/*
 * Caches a song row's image and name views once per inflated row, so onBindViewHolder in
 * AartiRecyclerAdapter sets them without searching again.
 */
package com.midanex.aartisangrah.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midanex.aartisangrah.R;

public class AartiRecyclerViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public TextView nameTextView;

    public AartiRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
        // These ids must exist in aarti_recycler_item, or the fields stay null and binding fails.
        imageView = itemView.findViewById(R.id.aarti_recycler_item_imageView);
        nameTextView = itemView.findViewById(R.id.aarti_recycler_item_textView);
    }
}
