package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.soundcloud.android.crop.Crop;

import java.io.File;

/** Replacement for the image cropper library's screen: android-crop picks and crops the image. */
public class CropImageActivity extends Activity {
    static final String ASPECT_X = "aspect_x", ASPECT_Y = "aspect_y", ERROR = "error";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Crop.pickImage(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            Crop.of(data.getData(), Uri.fromFile(new File(getCacheDir(), "cropped_image")))
                    .withAspect(getIntent().getIntExtra(ASPECT_X, 0), getIntent().getIntExtra(ASPECT_Y, 0)).start(this);
            return;
        }
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent().setData(Crop.getOutput(data)));
        } else if (resultCode == Crop.RESULT_ERROR) {
            // Only the message of the crop error is kept, in a new plain Exception, whereas the
            // cropper library hands back the exception it caught.
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(ERROR, new Exception(Crop.getError(data).getMessage())));
        }
        finish();
    }
}
