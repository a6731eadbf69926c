/*
 * Reads package-private sticker fields for tests, which works only because it shares their
 * package: alpha, a drawable's colour filter, a text paint and the view's corner icons.
 */
package com.xiaopo.flying.sticker;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/** What the sticker replacement draws, for the tests. */
public class Stickers {
    public static int alpha(Sticker sticker) {
        return sticker.alpha;
    }

    public static ColorFilter filter(Sticker sticker) {
        // Both casts here and in paint fail with ClassCastException when given the other kind of
        // sticker.
        return ((DrawableSticker) sticker).drawable.getColorFilter();
    }

    public static Paint paint(Sticker sticker) {
        return ((TextSticker) sticker).paint;
    }

    public static Drawable[] icons(StickerView view) {
        return view.icons;
    }
}
