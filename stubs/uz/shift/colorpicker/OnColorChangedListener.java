package uz.shift.colorpicker;

import android.view.View;

/** Replacement for the colour bar library's listener: told of each picked colour. */
public interface OnColorChangedListener {
    void onColorChanged(int color);

    void onColorChangedWithView(int color, View view);
}
