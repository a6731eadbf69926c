package com.xiaopo.flying.sticker;

import android.graphics.Canvas;

/** Replacement for the sticker library: one item that a StickerView draws at x, y. */
public abstract class Sticker {
    /**
     * Position is only an offset here, while the library's sticker keeps a matrix with scale and
     * rotation.
     */
    float x, y;
    int alpha = 255;

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    abstract int getWidth();

    abstract int getHeight();

    abstract void drawContent(Canvas canvas);

    void draw(Canvas canvas) {
        int saved = canvas.save();
        canvas.translate(x, y);
        canvas.saveLayerAlpha(0, 0, getWidth(), getHeight(), alpha);
        drawContent(canvas);
        canvas.restoreToCount(saved);
    }

    boolean contains(float pointX, float pointY) {
        return pointX >= x && pointY >= y && pointX <= x + getWidth() && pointY <= y + getHeight();
    }
}
