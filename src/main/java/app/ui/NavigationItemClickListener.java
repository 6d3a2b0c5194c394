package app.ui;

import android.support.design.internal.NavigationMenuItemView;
import android.support.v7.view.menu.MenuItemImpl;
import android.view.View;

class NavigationItemClickListener implements View.OnClickListener {
    final NavigationPresenter presenter;

    NavigationItemClickListener(NavigationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        NavigationMenuItemView itemView = (NavigationMenuItemView) v;
        // Menu updates stay suspended while the item action runs and are then refreshed once, so
        // the checked item is set before the menu view redraws.
        presenter.setUpdateSuspended(true);
        MenuItemImpl item = itemView.getItemData();
        final boolean handled = presenter.menu.performItemAction(item, presenter, 0);
        // An item becomes checked only if it is checkable and its action was handled.
        if (item != null && item.isCheckable() && handled) {
            presenter.adapter.setCheckedItem(item);
        }
        presenter.setUpdateSuspended(false);
        presenter.updateMenuView(false);
    }
}
