/*
 * Groups three small alert dialogs that hand the user's choice back through listeners. One chooses
 * where a gallery photo goes, one picks a colour from a line picker, and one takes text. Each
 * reports only through a listener set after construction, so the setter must run before the dialog
 * is used.
 */
package com.calvezo.labeldesign.labelmakerpro.AppDialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.calvezo.labeldesign.labelmakerpro.OnComponentAddedListener;

import uz.shift.colorpicker.LineColorPicker;
import uz.shift.colorpicker.OnColorChangedListener;

public class AppDialogs {

    public interface AppColorListener {
        void onDialogColorChanged(int color, Enum type);
    }

    /** Photo as background (0) or as sticker (1). */
    public static class AddGalleryDialog extends AlertDialog implements DialogInterface.OnClickListener {
        GalleryBtnListener galleryBtnListener;

        public interface GalleryBtnListener {
            void onGalleryBtnClicked(int type);
        }

        public AddGalleryDialog(Context context) {
            super(context);
            setButton(BUTTON_POSITIVE, "Background", this);
            setButton(BUTTON_NEGATIVE, "Sticker", this);
        }

        public void setGalleryBtnListener(GalleryBtnListener galleryBtnListener) {
            this.galleryBtnListener = galleryBtnListener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // which is compared only with BUTTON_POSITIVE, so any other button value reports 1.
            galleryBtnListener.onGalleryBtnClicked(which == BUTTON_POSITIVE ? 0 : 1);
        }
    }

    /**
     * Reports the first colour picked together with the COLOR_TYPE it was opened for, so one
     * AppColorListener can serve text, sticker and background colours and tell them apart. The
     * dialog closes right after reporting.
     */
    public static class AddColorDialog extends AlertDialog implements OnColorChangedListener {
        AppColorListener appColorListener;
        COLOR_TYPE type;

        public enum COLOR_TYPE {
            TEXT_COLOR, STICKER_COLOR, BG_COLOR
        }

        public AddColorDialog(Context context) {
            super(context);
            LineColorPicker picker = new LineColorPicker(context, null);
            picker.setMinimumHeight(120);
            picker.setOnColorChangedListener(this);
            setView(picker);
        }

        public void setOnColorChangeListener(AppColorListener appColorListener, COLOR_TYPE type) {
            this.appColorListener = appColorListener;
            this.type = type;
        }

        @Override
        public void onColorChanged(int color) {
            appColorListener.onDialogColorChanged(color, type);
            dismiss();
        }

        /**
         * Only the colour alone is acted on; this variant, which also carries the view, does
         * nothing.
         */
        @Override
        public void onColorChangedWithView(int color, View view) {
        }
    }

    /** OK reports the field's text, as an edit when the dialog was opened with a text. */
    public static class AddTextDialog extends AlertDialog implements DialogInterface.OnClickListener {
        OnComponentAddedListener onTextAddedListener;
        EditText field;
        boolean isEdit;

        /**
         * A null text opens the dialog for a new text. Any other text, even an empty string, marks
         * it as an edit and prefills the field.
         */
        public AddTextDialog(Context context, String text) {
            super(context);
            isEdit = text != null;
            field = new EditText(context);
            field.setText(text);
            setView(field);
            setButton(BUTTON_POSITIVE, "OK", this);
        }

        public void setOnTextAddedListener(OnComponentAddedListener onTextAddedListener) {
            this.onTextAddedListener = onTextAddedListener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // An empty field reports nothing, yet the dialog still closes, because alert dialog
            // buttons dismiss it.
            if (field.length() > 0) {
                onTextAddedListener.onTextSelected(field.getText().toString(), isEdit);
            }
        }
    }
}
