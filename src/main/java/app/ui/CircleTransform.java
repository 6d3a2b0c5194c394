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
        // Crops to a centred square of the shorter side. For example, 200×100 gives 100×100
        // shifted 50px left.
        int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int width = (bitmap.getWidth() - min) / 2;
        int height = (bitmap.getHeight() - min) / 2;
        Shader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate((float) (-width), (float) (-height));
        bitmapShader.setLocalMatrix(matrix);
        Paint paint = new Paint(1);
        paint.setShader(bitmapShader);
        Bitmap createBitmap = Bitmap.createBitmap(min, min, bitmap.getConfig());
        new Canvas(createBitmap).drawOval(new RectF(0.0f, 0.0f, (float) min, (float) min), paint);
        // Picasso requires the source to be recycled when a new bitmap is returned.
        bitmap.recycle();
        return createBitmap;
    }
}
