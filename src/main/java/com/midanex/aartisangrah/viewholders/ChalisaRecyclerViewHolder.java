/*
 * Holds a chalisa row's image and name views, found once when the row is inflated, for
 * ChalisaRecyclerAdapter to fill.
 */
package com.midanex.aartisangrah.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midanex.aartisangrah.R;

public class ChalisaRecyclerViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public TextView nameTextView;

    public ChalisaRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
        // Both ids must come from chalisa_recycler_item; otherwise these fields are null and
        // binding fails.
        imageView = itemView.findViewById(R.id.chalisa_recycler_item_imageView);
        nameTextView = itemView.findViewById(R.id.chalisa_recycler_item_textView);
    }
}
