/*
 * Callback from VipSelectDialog's confirm button; vip is the chosen level, 1 to 3.
 */
package app.ui;

public interface VipSelectListener {

    void onSelected(int vip);
}
