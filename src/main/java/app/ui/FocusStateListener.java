/*
 * A callback with no arguments, so each listener must read the follow state from elsewhere.
 */
package app.ui;

/**
 * Told by VideoDetailActivity when its shared follow state changes, so each tab can redraw its
 * follow button.
 */
public interface FocusStateListener {

    void onStateChanged();
}
