package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

/** Replacement for the sticker library: the StickerView that the editor layout holds. */
public class StickerLayout extends StickerView {
    public StickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addImageSticker(Bitmap bitmap) {
        addSticker(new DrawableSticker(new BitmapDrawable(getResources(), bitmap)));
    }

    public void addTextSticker(String text) {
        addSticker(new TextSticker(text));
    }
}
