// Stand-in for the theartofdev image cropper (not served): the guidelines option, handed on to
// com.canhub.cropper (android-image-cropper).
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {
    }

    public enum Guidelines {
        ON(com.canhub.cropper.CropImageView.Guidelines.ON);

        final com.canhub.cropper.CropImageView.Guidelines canhub;

        Guidelines(com.canhub.cropper.CropImageView.Guidelines canhub) {
            this.canhub = canhub;
        }
    }
}
