package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Glide's BitmapImageViewTarget under its shortened name; hands on to the real ImageViewTarget. */
public class b_2 extends ImageViewTarget<Bitmap> {

    /** The merged target's kind; 0, the bitmap target, is the one the app makes. */
    public final int kind;

    public b_2(ImageView view, int kind) {
        super(view);
        this.kind = kind;
    }

    @Override
    protected void setResource(Bitmap resource) {
        c(resource);
    }

    public void c(Object resource) {
        d((Bitmap) resource);
    }

    public void d(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
