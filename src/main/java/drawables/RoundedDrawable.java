/*
 * Draws a bitmap through a clamped BitmapShader. Each draw works out a destination rectangle, maps
 * the whole bitmap onto it with the shader's matrix, and paints a rounded rectangle, so the shape
 * of the rectangle cuts the corners.
 */
package drawables;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.Gravity;

/**
 * androidx.core's RoundedBitmapDrawable under its shortened name. Its callers set the fields
 * directly (circular, applyGravity, cornerRadius) instead of through the library's setters, so it
 * draws the bitmap itself: fitted into the bounds (a centred square when circular) with the corners
 * rounded by cornerRadius.
 */
public class RoundedDrawable extends android.graphics.drawable.Drawable {
    public final Bitmap bitmap;
    public final BitmapShader shader;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
    public final int bitmapWidth;
    public final int bitmapHeight;
    public boolean circular;
    public boolean applyGravity;
    public float cornerRadius;

    private final Rect dstRect = new Rect();
    private final RectF dstRectF = new RectF();
    private final Matrix shaderMatrix = new Matrix();

    public RoundedDrawable(Resources resources, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The intrinsic size is the bitmap scaled to the screen's density. For example, a 100 px
        // bitmap of 160 dpi on a 320 dpi screen reports 200.
        int density = resources.getDisplayMetrics().densityDpi;
        this.bitmapWidth = bitmap.getScaledWidth(density);
        this.bitmapHeight = bitmap.getScaledHeight(density);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (applyGravity) {
            if (circular) {
                // Gravity is given a square of the bitmap's shorter side, but FILL makes dstRect
                // cover the bounds, so the longer side is then inset equally. For example, bounds
                // of 200x120 are inset by 40 on the left and right, giving a centred 120x120.
                int side = Math.min(bitmapWidth, bitmapHeight);
                Gravity.apply(Gravity.FILL, side, side, bounds, dstRect, 0);
                int min = Math.min(dstRect.width(), dstRect.height());
                dstRect.inset(Math.max(0, (dstRect.width() - min) / 2), Math.max(0, (dstRect.height() - min) / 2));
            } else {
                Gravity.apply(Gravity.FILL, bitmapWidth, bitmapHeight, bounds, dstRect, 0);
            }
        } else {
            // Without applyGravity the bitmap is stretched over the whole bounds, and circular has
            // no effect.
            dstRect.set(bounds);
        }
        dstRectF.set(dstRect);
        // FILL maps the bitmap's pixel size, not its density-scaled size, onto the destination,
        // stretching each direction on its own.
        shaderMatrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), dstRectF, Matrix.ScaleToFit.FILL);
        shader.setLocalMatrix(shaderMatrix);
        paint.setShader(shader);
        // The square only becomes a circle when cornerRadius is at least half its side; the
        // drawable never works out the radius itself.
        canvas.drawRoundRect(dstRectF, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, since rounded corners and alpha leave see-through
        // pixels.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmapWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmapHeight;
    }
}
