// Stand-in for lzy ImagePicker com.lzy.imagepicker.view.CropImageView (not served by a registry):
// only its crop-frame shapes are used.
package com.lzy.imagepicker.view;

public final class CropImageView {
    public enum Style {
        RECTANGLE
    }
}
