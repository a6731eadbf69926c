/*
 * Shows drawable resources in a three-column grid of images 200 pixels tall and reports the tapped
 * position together with the RecyclerView. Unlike the row adapters it does not attach itself, so
 * the caller sets the items and calls setAdapter to install the grid layout. The listener must
 * also be set before any tap, since a click calls it directly.
 */
package com.calvezo.labeldesign.labelmakerpro.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridRvAdapter extends ItemsRvAdapter {
    /**
     * Starts empty, so getItemCount is 0 until setItemsList supplies resource ids.
     */
    int[] itemsList = {};
    GridRvListener gridRvListener;

    public interface GridRvListener {
        void onGridItemClicked(int itemIndex, RecyclerView rvV);
    }

    public GridRvAdapter(Context context, RecyclerView recyclerView) {
        super(context, recyclerView);
    }

    public void setItemsList(int[] itemsList) {
        this.itemsList = itemsList;
        notifyDataSetChanged();
    }

    public void setAdapter() {
        attach(new GridLayoutManager(context, 3));
    }

    public void setGridRvListener(GridRvListener gridRvListener) {
        this.gridRvListener = gridRvListener;
    }

    @Override
    View createItemView() {
        return createImageView(ViewGroup.LayoutParams.MATCH_PARENT, 200);
    }

    @Override
    void bindItemView(View view, int position) {
        ((ImageView) view).setImageResource(itemsList[position]);
    }

    @Override
    void onItemClicked(int position) {
        gridRvListener.onGridItemClicked(position, recyclerView);
    }

    @Override
    public int getItemCount() {
        return itemsList.length;
    }
}
