/*
 * Holds one process-wide application Context so static helpers such as PrefsUtils can reach
 * Android services without being passed a Context.
 */
package app.ui;

import android.content.Context;

public class AppContext {
    private static Context context;

    private AppContext() {

    }

    public static final void setContext(Context context) {
        if (context != null)
            AppContext.context = context.getApplicationContext();
    }

    public static final Context getContext() {
        assert context != null;
        return context;
    }
}
