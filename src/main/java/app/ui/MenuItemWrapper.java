package app.ui;

import android.support.v7.view.menu.MenuItemImpl;

/**
 * Pairs a menu item with a checked flag, which starts false.
 */
class MenuItemWrapper implements EmptyMarker {

  private final MenuItemImpl menuItem;

  MenuItemWrapper(MenuItemImpl menuItem) {
    this.menuItem = menuItem;
  }

  public MenuItemImpl getMenuItem() {
    return menuItem;
  }

  boolean checked;
}
