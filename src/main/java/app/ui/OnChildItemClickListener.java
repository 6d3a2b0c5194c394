/*
 * Callback for a click on a child row, given its group and child indexes.
 */
package app.ui;

/**
 * 第一级索引， 第二级索引
 */
public interface OnChildItemClickListener {

    void onChildClick(int groupItemIndex, int subItemIndex);
}
