// Stand-in for the image cropper library com.aemerse.cropper, which no registry serves: asks the
// system for a picture (gallery, or the camera when only the camera is allowed) and hands back its
// uri uncropped.
package com.aemerse.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CropImageContract extends ActivityResultContract<CropImageContractOptions, CropImageView.CropResult> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, CropImageContractOptions input) {
        // Here getUri() is never read; the cropper library opens that image in its own crop
        // screen.
        CropImageOptions options = input.getCropImageOptions();
        if (options != null && options.imageSourceIncludeCamera && !options.imageSourceIncludeGallery) {
            return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    @Override
    public CropImageView.CropResult parseResult(int resultCode, @Nullable Intent intent) {
        if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
            return new CropImageView.CropResult(intent.getData(), null);
        }
        return new CropImageView.CropResult(null, new Exception("no picture picked"));
    }
}
