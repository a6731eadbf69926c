/*
 * Draws a drawable at its intrinsic size, tinted through a multiply colour filter.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/** Replacement for the sticker library: an image sticker that can be tinted. */
public class DrawableSticker extends Sticker {
    final Drawable drawable;

    DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    public void setStickerFilter(int color) {
        drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    public void clearFilter() {
        drawable.clearColorFilter();
    }

    @Override
    int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    void drawContent(Canvas canvas) {
        drawable.draw(canvas);
    }
}
