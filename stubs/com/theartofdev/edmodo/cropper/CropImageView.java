package com.theartofdev.edmodo.cropper;

/** Replacement for the image cropper library: the guideline choice of its crop view. */
public class CropImageView {
    public enum Guidelines {
        ON
    }
}
