/*
 * Callback that receives one int position from whoever triggers it.
 */
package app.ui;

public interface PositionListener {
    void onPosition(int position);
}
