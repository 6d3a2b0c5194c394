/*
 * Callback that receives a selected VIP type as an int.
 */
package app.ui;

public interface VipTypeListener {
    void onVipTypeSelected(int i);
}
