/*
 * Shows a horizontal row of sample texts, each drawn in one font file from the app's assets, and
 * hands the tapped font's asset path to the listener. The constructor attaches the adapter to the
 * given RecyclerView straight away, so the font array and listener must be ready when it is built.
 */
package com.calvezo.labeldesign.labelmakerpro.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class FontRvAdapter extends ItemsRvAdapter {
    String[] fonts;
    FontRvListener fontRvListener;

    public interface FontRvListener {
        void onFontItemClicked(String path, RecyclerView parentRv);
    }

    public FontRvAdapter(Context context, String[] fonts, RecyclerView recyclerView, FontRvListener fontRvListener) {
        super(context, recyclerView);
        this.fonts = fonts;
        this.fontRvListener = fontRvListener;
        attachInRow();
    }

    @Override
    View createItemView() {
        TextView textView = new TextView(context);
        textView.setPadding(24, 24, 24, 24);
        textView.setText("Label");
        return textView;
    }

    /**
     * Each bind reads the typeface anew from the asset path at the item's index, so the row holds
     * fonts.length items, one per path.
     */
    @Override
    void bindItemView(View view, int position) {
        ((TextView) view).setTypeface(Typeface.createFromAsset(context.getAssets(), fonts[position]));
    }

    @Override
    void onItemClicked(int position) {
        fontRvListener.onFontItemClicked(fonts[position], recyclerView);
    }

    @Override
    public int getItemCount() {
        return fonts.length;
    }
}
