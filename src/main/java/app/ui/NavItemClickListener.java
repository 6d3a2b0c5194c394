package app.ui;

import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.view.MenuItem;
import android.view.View;

/**
 * Attach only to BottomNavigationItemView instances, because the cast in onClick fails for any
 * other view.
 */
public class NavItemClickListener implements View.OnClickListener {

    final BottomNavigationMenuView menuView;

    public NavItemClickListener(BottomNavigationMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onClick(View v) {
        MenuItem menuItem = ((BottomNavigationItemView) v).a();
        // The menu item is checked here only when this call returns false.
        if (!BottomNavigationMenuView.b(menuView).a(menuItem, BottomNavigationMenuView.a(menuView), 0))
            menuItem.setChecked(true);
    }
}
