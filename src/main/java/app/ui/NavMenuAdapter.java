package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.internal.NavigationMenuItemView;
import android.support.design.internal.ParcelableSparseArray;
import android.support.v4.view.ViewCompat;
import android.support.v7.view.menu.MenuItemImpl;
import android.util.SparseArray;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Flattens the presenter's menu into one list of entries: a header marker first, then separators,
 * subheaders and items. Each entry type has its own view type.
 */
class NavMenuAdapter extends BaseRecyclerAdapter {
    private final ArrayList<EmptyMarker> menuItems;
    final NavigationPresenter presenter;
    private MenuItemImpl checkedItem;
    private boolean updatingMenu;

    NavMenuAdapter(NavigationPresenter presenter) {
        this.menuItems = new ArrayList();
        this.presenter = presenter;
        this.buildMenuItems();
    }

    @Override
    public void recycleHolder(RecyclerHolder holder) {
        this.recycleItemView((BaseViewHolder2) holder);
    }

    @Override
    public void bindHolder(RecyclerHolder holder, int position) {
        this.bindItemView((BaseViewHolder2) holder, position);
    }

    @Override
    public RecyclerHolder createHolder(ViewGroup parent, int viewType) {
        return this.createItemView(parent, viewType);
    }

    /**
     * Ids are positions, so an item's id changes whenever the list is rebuilt.
     */
    @Override
    public long getItemId(int position) {
        return (long)position;
    }

    @Override
    public int getItemCount() {
        return this.menuItems.size();
    }

    /**
     * View types are 0 for a plain item, 1 for an item with a submenu (shown as a subheader), 2
     * for a padding separator and 3 for the header marker. An unknown entry throws.
     */
    @Override
    public int getItemViewType(int position) {
        EmptyMarker item = (EmptyMarker)this.menuItems.get(position);
        if(item instanceof PaddingEntry) {
            return 2;
        } else if(item instanceof Marker) {
            return 3;
        } else if(item instanceof MenuItemWrapper) {
            return ((MenuItemWrapper)item).getMenuItem().hasSubMenu()?1:0;
        } else {
            throw new RuntimeException("Unknown item type.");
        }
    }

    /**
     * Returns null for view types outside 0–3.
     */
    public BaseViewHolder2 createItemView(ViewGroup parent, int viewType) {
        Object itemView = null;
        switch (viewType) {
            case 0:{
                itemView= new NavigationItemHolder(presenter.inflater, parent, this.presenter.itemClickListener);
                break;
            }
            case 1:{
                itemView = new SubheaderViewHolder(presenter.inflater, parent);
                break;
            }
            case 2:{
                itemView = new NavigationSeparatorHolder(presenter.inflater, parent);
                break;
            }
            case 3:{
                itemView = new PlaceholderViewHolder(presenter.headerView);
                break;
            }
        }

        return (BaseViewHolder2)itemView;
    }

    /**
     * Type 3 needs no binding because the header view is used as it is.
     */
    public void bindItemView(BaseViewHolder2 holder, int position) {
        switch(this.getItemViewType(position)) {
            case 0:{
                NavigationMenuItemView itemView = (NavigationMenuItemView)holder.itemView;
                itemView.a(this.presenter.iconTintList);
                if(this.presenter.textAppearanceSet) {
                    itemView.a(this.presenter.textAppearance);
                }
                if(this.presenter.textColor != null) {
                    itemView.b(this.presenter.textColor);
                }

                // Each item gets its own drawable from the constant state, so items never share
                // one drawable instance.
                Drawable background = this.presenter.itemBackground != null?this.presenter.itemBackground.getConstantState().newDrawable():null;
                ViewCompat.setBackground(itemView, background);
                MenuItemWrapper item = (MenuItemWrapper)this.menuItems.get(position);
                itemView.c(item.checked);
                itemView.a(item.getMenuItem(), 0);
                break;
            }
            case 1:{
                ((TextView)holder.itemView).setText((((MenuItemWrapper)this.menuItems.get(position)).getMenuItem()).getTitle());
                break;
            }
            case 2:{
                PaddingEntry entry = (PaddingEntry)this.menuItems.get(position);
                holder.itemView.setPadding(0, entry.getPaddingTop(), 0, entry.getPaddingBottom());
                break;
            }
        }

    }

    /**
     * Only plain item views need work on recycle.
     */
    public void recycleItemView(BaseViewHolder2 holder) {
        if(holder instanceof NavigationItemHolder) {
            ((NavigationMenuItemView)holder.itemView).c();
        }

    }

    /**
     * Rebuilds the entries and redraws the whole list.
     */
    public void refresh() {
        this.buildMenuItems();
        this.notifyDataSetChanged();
    }

    /**
     * Does nothing while updatingMenu is set, so nested calls during a rebuild or a restore are
     * skipped.
     */
    private void buildMenuItems() {
        if(!this.updatingMenu) {
            this.updatingMenu = true;
            this.menuItems.clear();
            // The header marker always sits at position 0.
            this.menuItems.add(new Marker());
            // Starts at -1 so that a first item in group 0 still counts as a new group.
            int currentGroupId = -1;
            int currentGroupStart = 0;
            boolean currentGroupHasIcon = false;
            int i = 0;
            for(int menuSize = this.presenter.menu.i().size(); i < menuSize; ++i) {
                MenuItemImpl item = (MenuItemImpl)this.presenter.menu.i().get(i);
                if(item.isChecked()) {
                    this.setCheckedItem(item);
                }

                if(item.isCheckable()) {
                    item.a(false);
                }

                if(item.hasSubMenu()) {
                    SubMenu submenu = item.getSubMenu();
                    if(submenu.hasVisibleItems()) {
                        // No separator above the first menu item.
                        if(i != 0) {
                            // The separator before a submenu has top padding only.
                            this.menuItems.add(new PaddingEntry(this.presenter.paddingSeparator, 0));
                        }

                        this.menuItems.add(new MenuItemWrapper(item));
                        boolean subMenuHasIcon = false;
                        // Index of the first child entry, directly after the subheader.
                        int subMenuStart = this.menuItems.size();
                        int j = 0;

                        for(int subMenuSize = submenu.size(); j < subMenuSize; ++j) {
                            MenuItemImpl subMenuItem = (MenuItemImpl)submenu.getItem(j);
                            if(subMenuItem.isVisible()) {
                                if(!subMenuHasIcon && subMenuItem.getIcon() != null) {
                                    subMenuHasIcon = true;
                                }

                                if(subMenuItem.isCheckable()) {
                                    subMenuItem.a(false);
                                }

                                if(item.isChecked()) {
                                    this.setCheckedItem(item);
                                }

                                this.menuItems.add(new MenuItemWrapper(subMenuItem));
                            }
                        }

                        // If any visible child has an icon, every child entry from subMenuStart to
                        // the end gets the flag.
                        if(subMenuHasIcon) {
                            this.markGroupRange(subMenuStart, this.menuItems.size());
                        }
                    }
                } else {
                    int groupId = item.getGroupId();
                    // A new group gets a separator padded top and bottom, except before the first
                    // menu item. currentGroupStart then moves past it: with 3 entries, the
                    // separator lands at 3 and the group starts at 4.
                    if(groupId != currentGroupId) {
                        currentGroupStart = this.menuItems.size();
                        currentGroupHasIcon = item.getIcon() != null;
                        if(i != 0) {
                            ++currentGroupStart;
                            this.menuItems.add(new PaddingEntry(this.presenter.paddingSeparator, this.presenter.paddingSeparator));
                        }
                    } else if(!currentGroupHasIcon && item.getIcon() != null) {
                        currentGroupHasIcon = true;
                        this.markGroupRange(currentGroupStart, this.menuItems.size());
                    }

                    MenuItemWrapper wrapper = new MenuItemWrapper(item);
                    // A new entry takes the group's flag at the time it is added. Earlier entries
                    // are covered by markGroupRange.
                    wrapper.checked = currentGroupHasIcon;
                    this.menuItems.add(wrapper);
                    currentGroupId = groupId;
                }
            }

            this.updatingMenu = false;
        }
    }

    /**
     * Sets the flag on entries from from (inclusive) to to (exclusive). Every entry in that range
     * must be a MenuItemWrapper, or the cast throws.
     */
    private void markGroupRange(int from, int to) {
        for(int i = from; i < to; ++i) {
            ((MenuItemWrapper)this.menuItems.get(i)).checked = true;
        }

    }

    /**
     * Repeats and non-checkable items are ignored. The previous item is unchecked, so at most one
     * item stays checked through this method.
     */
    public void setCheckedItem(MenuItemImpl checkedItem) {
        if(this.checkedItem != checkedItem && checkedItem.isCheckable()) {
            if(this.checkedItem != null) {
                this.checkedItem.setChecked(false);
            }

            this.checkedItem = checkedItem;
            checkedItem.setChecked(true);
        }

    }

    /**
     * Saves the checked item id, plus each action view's hierarchy state keyed by item id.
     */
    public Bundle saveInstanceState() {
        View actionView = null;
        Bundle state = new Bundle();
        if(this.checkedItem != null) {
            state.putInt("android:menu:checked", this.checkedItem.getItemId());
        }

        SparseArray actionViewStates = new SparseArray();
        int i = 0;

        for(int size = this.menuItems.size(); i < size; ++i) {
            EmptyMarker menuItem = (EmptyMarker)this.menuItems.get(i);
            if(menuItem instanceof MenuItemWrapper) {
                MenuItemImpl item = ((MenuItemWrapper)menuItem).getMenuItem();
                if(item != null) {
                    actionView = item.getActionView();
                } else {
                    actionView = null;
                }

                if(actionView != null) {
                    ParcelableSparseArray container = new ParcelableSparseArray();
                    actionView.saveHierarchyState(container);
                    actionViewStates.put(item.getItemId(), container);
                }
            }
        }

        state.putSparseParcelableArray("android:menu:action_views", actionViewStates);
        return state;
    }

    public void restoreInstanceState(Bundle state) {
        // 0 means nothing was saved, so an item whose id is 0 is never restored as checked.
        int checkedId = state.getInt("android:menu:checked", 0);
        MenuItemImpl item;
        int size;
        int i;
        if(checkedId != 0) {
            // Holds off rebuilds while the item is selected, then rebuilds once so the entries
            // reflect the new check.
            this.updatingMenu = true;
            size = this.menuItems.size();

            for(i = 0; i < size; ++i) {
                EmptyMarker entry = (EmptyMarker)this.menuItems.get(i);
                if(entry instanceof MenuItemWrapper) {
                    item = ((MenuItemWrapper)entry).getMenuItem();

                    if(item != null && item.getItemId() == checkedId) {
                        this.setCheckedItem(item);
                        break;
                    }
                }
            }

            this.updatingMenu = false;
            this.buildMenuItems();
        }

        // Action view states are matched by item id, so they apply to whichever entries exist
        // after the rebuild.
        SparseArray savedStates = state.getSparseParcelableArray("android:menu:action_views");
        if(savedStates != null) {
            size = this.menuItems.size();

            for(i = 0; i < size; ++i) {
                EmptyMarker entry = (EmptyMarker)this.menuItems.get(i);
                if(entry instanceof MenuItemWrapper) {
                    item = ((MenuItemWrapper)entry).getMenuItem();

                    if(item != null) {
                        View view = item.getActionView();
                        if(view != null) {
                            ParcelableSparseArray savedState = (ParcelableSparseArray)savedStates.get(item.getItemId());
                            if(savedState != null) {
                                view.restoreHierarchyState(savedState);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Lets a caller suspend or resume buildMenuItems. While it is true, refresh only redraws.
     */
    public void setUpdatingMenu(boolean updatingMenu) {
        this.updatingMenu = updatingMenu;
    }
}
