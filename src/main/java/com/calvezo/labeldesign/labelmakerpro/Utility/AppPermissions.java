/*
 * Ensures the app holds both storage read and write access. It asks for the pair together when
 * either is missing, and shows a toast when an answer under its request code contains any refusal.
 * The activity must pass its onRequestPermissionsResult arguments to checkPermissionResult, since
 * code 101 is how that answer is recognised.
 */
package com.calvezo.labeldesign.labelmakerpro.Utility;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.stream.IntStream;

public class AppPermissions {
    static final int STORAGE_REQUEST = 101;
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    Activity activity;
    Context context;

    public AppPermissions(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /** Asks when either access is missing, on a retry as well. */
    public void checkForStoragePermissions(boolean isRetry) {
        for (String permission : STORAGE) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermissions();
                return;
            }
        }
    }

    public void requestStoragePermissions() {
        ActivityCompat.requestPermissions(activity, STORAGE, STORAGE_REQUEST);
    }

    public void checkPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // For grantResults {-1, -1}, as after two refusals, anyMatch is true and the toast shows.
        // An empty array shows nothing, and so does any other request code.
        if (requestCode == STORAGE_REQUEST && IntStream.of(grantResults).anyMatch(result -> result != PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(context, "Storage permission is needed to save labels", Toast.LENGTH_SHORT).show();
        }
    }
}
