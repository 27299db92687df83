package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the camera library's view; the device is not rebuilt. Its preview is whatever
 * image is set on it, blank otherwise, and a picture is a JPEG of what it shows, handed back at
 * once by takePicture().
 */
public class CameraView extends ImageView {

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PictureResult takePicture() {
        Bitmap shown = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(shown));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        shown.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        return new PictureResult(true, 0, new Size(getWidth(), getHeight()), jpeg.toByteArray(), PictureFormat.JPEG);
    }
}

