/*
 * Turns a loaded bitmap into a circular drawable and sets it on the image view, adding a white
 * ring when the border width is positive. c casts its resource to Bitmap and forwards it to d, and
 * a null bitmap clears the view.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.widget.ImageView;

import checks.Assertions;

import drawables.RoundedDrawable;

public final class CircleImageTarget extends com.bumptech.glide.request.target.b_2 {
    public final float borderWidth;
    public final ImageView imageView;

    public CircleImageTarget(ImageView imageView, float borderWidth) {
        super(imageView, 0);
        this.imageView = imageView;
        this.borderWidth = borderWidth;
    }

    @Override
    public void c(Object resource) {
        d((Bitmap) resource);
    }

    @Override
    public void d(Bitmap bitmap) {
        RoundedDrawable drawable;
        ImageView imageView = this.imageView;
        if (bitmap != null) {
            Resources resources = imageView.getResources();
            float border = this.borderWidth;
            if (border > 0.0f) {
                // The new bitmap grows by the border on each side, and the int cast truncates, so
                // a border of 2.5 gives a padding of 5.
                int padding = (int) (2 * border);
                int width = bitmap.getWidth() / 2;
                int height = bitmap.getHeight() / 2;
                // The radius is half the shorter side, so the image is cut to a centred disc. For
                // example, 100x80 with border 4 gives a 108x88 canvas, radius 40 and centre (54,
                // 44).
                float min = Math.min(width, height);
                Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth() + padding, bitmap.getHeight() + padding, Bitmap.Config.ARGB_8888);
                Assertions.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                float centerX = width + border;
                float centerY = height + border;
                Paint paint = new Paint();
                Canvas canvas = new Canvas(createBitmap);
                canvas.drawARGB(0, 0, 0, 0);
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX, centerY, min, paint);
                // With SRC_IN, the bitmap drawn next keeps only the pixels under the filled
                // circle.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(bitmap, border, border, paint);
                // The transfer mode is cleared so the ring is painted normally on top.
                paint.setXfermode(null);
                paint.setStyle(Paint.Style.STROKE);
                // -1 is opaque white; the stroke is centred on the edge, half over the image and
                // half outside it.
                paint.setColor(-1);
                paint.setStrokeWidth(border);
                canvas.drawCircle(centerX, centerY, min, paint);
                bitmap = createBitmap;
            }
            drawable = new RoundedDrawable(resources, bitmap);
            drawable.circular = true;
            drawable.applyGravity = true;
            BitmapShader bitmapShader = drawable.shader;
            Paint paint2 = drawable.paint;
            // Half the shorter side of the final bitmap, which is 44 for the 108x88 example.
            drawable.cornerRadius = Math.min(drawable.bitmapHeight, drawable.bitmapWidth) / 2;
            paint2.setShader(bitmapShader);
            drawable.invalidateSelf();
        } else {
            drawable = null;
        }
        imageView.setImageDrawable(drawable);
    }
}
