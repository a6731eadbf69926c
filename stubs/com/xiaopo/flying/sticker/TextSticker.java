package com.xiaopo.flying.sticker;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;

/** Replacement for the sticker library: a line of text, in a colour or filled with an image. */
public class TextSticker extends Sticker {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    String text;

    TextSticker(String text) {
        this.text = text;
        paint.setTextSize(64);
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int color) {
        paint.setShader(null);
        paint.setColor(color);
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    public void setTextImage(Bitmap image) {
        paint.setShader(new BitmapShader(image, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    /** Takes the new text; the layout redraws the sticker in its place. */
    public void replaceTextSticker(Sticker sticker, StickerLayout layout, String text) {
        this.text = text;
        layout.replace(sticker);
    }

    @Override
    int getWidth() {
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    int getHeight() {
        return (int) Math.ceil(paint.descent() - paint.ascent());
    }

    @Override
    void drawContent(Canvas canvas) {
        canvas.drawText(text, 0, -paint.ascent(), paint);
    }
}
