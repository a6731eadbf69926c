/*
 * Shows a horizontal row of drawables found by name, made of the prefix and a one-based number,
 * and reports the tapped name. For prefix "logo_" and count 6, position 0 loads and reports
 * "logo_1" and position 5 reports "logo_6". The constructor already attaches the adapter, so the
 * listener set afterwards has to be in place before the first tap.
 */
package com.calvezo.labeldesign.labelmakerpro.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvezo.labeldesign.labelmakerpro.Utility.UtilityFunctions;

public class HorizontalRvAdapter extends ItemsRvAdapter {
    String prefix;
    int count;
    HorizontalRvListener horizontalRvListener;

    public interface HorizontalRvListener {
        void onItemClicked(String name, RecyclerView rvV);
    }

    public HorizontalRvAdapter(Context context, String prefix, int count, RecyclerView recyclerView) {
        super(context, recyclerView);
        this.prefix = prefix;
        this.count = count;
        attachInRow();
    }

    public void setHorizontalRvListener(HorizontalRvListener horizontalRvListener) {
        this.horizontalRvListener = horizontalRvListener;
    }

    @Override
    View createItemView() {
        return createImageView(160, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Decodes the bitmap by resource name on every bind, through UtilityFunctions.justLoadBitmap.
     */
    @Override
    void bindItemView(View view, int position) {
        ((ImageView) view).setImageBitmap(UtilityFunctions.justLoadBitmap(context, prefix + (position + 1)));
    }

    @Override
    void onItemClicked(int position) {
        horizontalRvListener.onItemClicked(prefix + (position + 1), recyclerView);
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
