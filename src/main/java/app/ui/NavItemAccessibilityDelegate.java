package app.ui;

import android.support.design.internal.NavigationMenuItemView;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;

/**
 * Adds the menu item's checkable flag to its accessibility info.
 */
public class NavItemAccessibilityDelegate extends AccessibilityDelegateCompat {

    final NavigationMenuItemView navView;

    public NavItemAccessibilityDelegate(NavigationMenuItemView view) {
        navView = view;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // super runs first so the checkable flag is set after, and not overwritten by, the
        // defaults.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCheckable(navView.mCheckable);
    }
}
