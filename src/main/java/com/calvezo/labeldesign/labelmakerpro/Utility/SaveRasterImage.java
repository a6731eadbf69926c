/*
 * Saving starts as soon as the object is built. The file is named label_ followed by the current
 * time in milliseconds and .png, inside the app's own external Pictures folder. The enum value
 * passed in comes back with the file URI, so the receiver can tell what to do once the image is
 * saved.
 */
package com.calvezo.labeldesign.labelmakerpro.Utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes the bitmap to a new PNG file off the UI thread, then reports it on the UI thread. */
public class SaveRasterImage {
    OnSaveComplete onSaveComplete;

    public enum SHARE_STATES {
        YES_SHARE
    }

    public interface OnSaveComplete {
        void onSaveCompleted(Uri file, Enum type);
    }

    public SaveRasterImage(Context context, Bitmap bitmap, SHARE_STATES state) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "label_" + System.currentTimeMillis() + ".png");
        new Thread(() -> {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            new Handler(Looper.getMainLooper()).post(() -> onSaveComplete.onSaveCompleted(Uri.fromFile(file), state));
        }).start();
    }

    public void setOnSaveComplete(OnSaveComplete onSaveComplete) {
        this.onSaveComplete = onSaveComplete;
    }
}
