/*
 * Paints the source through a clamped BitmapShader as a rounded rectangle into a new ARGB_8888
 * bitmap of the same size, so the area outside the corner curves stays transparent. Nothing is
 * cropped or scaled.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation for cover images: rounds the corners by a radius given in dp. With no
 * radius the image is returned unchanged.
 */
public class CenterCropTransform implements Transformation {

    /**
     * Corner radius in dp; zero or negative turns the transform into a pass-through.
     */
    private final float radius;

    public CenterCropTransform() {
        this(0.0F);
    }

    public CenterCropTransform(float radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        if (radius <= 0) {
            // The same bitmap goes back, so it must not be recycled on this path.
            return bitmap;
        }
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float px = ViewUtils.dpToPx(radius);
        new Canvas(output).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), px, px, paint);
        // Picasso requires the source to be recycled when a new bitmap is returned.
        bitmap.recycle();
        return output;
    }

    @Override
    public String key() {
        // The radius is part of the key so Picasso caches each radius apart; radius 4 gives
        // "centerCropTransform4.0".
        return "centerCropTransform" + radius;
    }
}
