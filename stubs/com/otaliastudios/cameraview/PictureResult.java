package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

/**
 * Stand-in for the camera library's picture: the JPEG bytes and what is known of them.
 */
public class PictureResult {

    private final boolean snapshot;
    private final int rotation;
    private final Size size;
    private final byte[] data;
    private final PictureFormat format;

    public PictureResult(boolean snapshot, int rotation, Size size, byte[] data, PictureFormat format) {
        this.snapshot = snapshot;
        this.rotation = rotation;
        this.size = size;
        this.data = data;
        this.format = format;
    }

    /** True when the picture is a snapshot of the preview. */
    public boolean isSnapshot() {
        return snapshot;
    }

    /** Rotation in degrees. */
    public int getRotation() {
        return rotation;
    }

    public Size getSize() {
        return size;
    }

    public byte[] getData() {
        return data;
    }

    public PictureFormat getFormat() {
        return format;
    }

    /**
     * Decodes the picture, turned by its rotation and no larger than maxWidth by maxHeight, and
     * hands it to the callback.
     */
    public void toBitmap(int maxWidth, int maxHeight, BitmapCallback callback) {
        if (format != PictureFormat.JPEG) {
            throw new UnsupportedOperationException("Can't decode " + format);
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        matrix.postScale(scale, scale);
        callback.onBitmapReady(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }
}
