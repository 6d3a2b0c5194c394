/*
 * Crops a bitmap to its centred square and paints that square as a circle for Picasso. transform
 * returns a new min-by-min bitmap and recycles the input.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CircleTransform implements Transformation {
    @Override
    public String key() {
        return "circleImageTransformation";
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // The offset is half the excess on the longer side. For example, a 400x300 bitmap gives
        // min 300, offsetX 50 and offsetY 0, so the shader shifts the image left by 50 to centre
        // the crop.
        int offsetX = (bitmap.getWidth() - min) / 2;
        int offsetY = (bitmap.getHeight() - min) / 2;
        Shader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate(-offsetX, -offsetY);
        bitmapShader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(bitmapShader);
        Bitmap output = Bitmap.createBitmap(min, min, bitmap.getConfig());
        new Canvas(output).drawOval(new RectF(0.0f, 0.0f, min, min), paint);
        // Picasso requires a Transformation that returns a new bitmap to recycle the one it was
        // given.
        bitmap.recycle();
        return output;
    }
}
