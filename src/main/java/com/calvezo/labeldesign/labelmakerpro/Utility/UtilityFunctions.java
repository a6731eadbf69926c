/*
 * Small view and bitmap helpers: one renders a laid-out view into a bitmap of the same size, and
 * one loads a drawable's bitmap by resource name. fullScreenActivity is an instance method, unlike
 * the other two.
 */
package com.calvezo.labeldesign.labelmakerpro.Utility;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.view.WindowManager;

public class UtilityFunctions {

    public void fullScreenActivity(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static Bitmap getBitmapFromView(View view) {
        // The view must already have a size, because a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap justLoadBitmap(Context context, String name) {
        return BitmapFactory.decodeResource(context.getResources(),
                context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
    }
}
