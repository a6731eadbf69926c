/*
 * Shows a saved image as the activity's only view. The SAVED_FILE extra is parsed as a URI, and
 * the file at its path is decoded into a bitmap.
 */
package com.calvezo.labeldesign.labelmakerpro;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class ShowSaved extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(BitmapFactory.decodeFile(Uri.parse(getIntent().getStringExtra("SAVED_FILE")).getPath()));
        setContentView(imageView);
    }
}
