package app.ui;

import android.graphics.Rect;
import android.support.design.internal.ScrimInsetsFrameLayout;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.view.View;

public class WindowInsetsListener implements OnApplyWindowInsetsListener {
    final ScrimInsetsFrameLayout layout;

    public WindowInsetsListener(ScrimInsetsFrameLayout scrimInsetsFrameLayout) {
        this.layout = scrimInsetsFrameLayout;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The four system window insets are copied before the layout is updated with them.
        if (this.layout.b == null) {
            this.layout.b = new Rect();
        }
        this.layout.b.set(windowInsetsCompat.getSystemWindowInsetLeft(), windowInsetsCompat.getSystemWindowInsetTop(), windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());
        this.layout.a(windowInsetsCompat);
        // Drawing stays off when there are no system window insets or layout.a is null.
        this.layout.setWillNotDraw(!windowInsetsCompat.hasSystemWindowInsets() || this.layout.a == null);
        ViewCompat.postInvalidateOnAnimation(this.layout);
        // Consuming the system window insets keeps them from being passed to other views.
        return windowInsetsCompat.consumeSystemWindowInsets();
    }
}
