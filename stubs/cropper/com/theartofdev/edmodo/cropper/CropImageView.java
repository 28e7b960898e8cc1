// Stand-in for com.theartofdev.edmodo.cropper (android-image-cropper, not served): crop shapes.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum CropShape {
        RECTANGLE,
        OVAL
    }
}
