// Stand-in for the image cropper library com.aemerse.cropper, which no registry serves: the options
// the section sets before picking a picture.
package com.aemerse.cropper;

public class CropImageOptions {
    public boolean imageSourceIncludeGallery = true;
    public boolean imageSourceIncludeCamera = true;
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    public String activityTitle = "";
    public String cropMenuCropButtonTitle;
    public int outputRequestWidth;
    public int outputRequestHeight;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    public boolean fixAspectRatio;
    public boolean autoZoomEnabled = true;
}
