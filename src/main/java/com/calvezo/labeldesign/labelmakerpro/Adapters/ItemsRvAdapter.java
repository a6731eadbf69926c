/*
 * Base for the RecyclerView adapters in this package. A subclass builds an item view, fills it for
 * a position and handles a click. This class wraps the view in a plain holder, routes taps to
 * onItemClicked, and installs a layout manager and itself on the RecyclerView. attachInRow gives a
 * horizontal row, while attach accepts any layout manager.
 */
package com.calvezo.labeldesign.labelmakerpro.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

abstract class ItemsRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    RecyclerView recyclerView;

    ItemsRvAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    void attach(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this);
    }

    void attachInRow() {
        attach(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    abstract View createItemView();

    abstract void bindItemView(View view, int position);

    abstract void onItemClicked(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = createItemView();
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        // The position is read when the tap happens, not when the holder is made, so a recycled
        // holder reports the item it shows now.
        view.setOnClickListener(v -> onItemClicked(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView(holder.itemView, position);
    }

    ImageView createImageView(int width, int height) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        return imageView;
    }
}
