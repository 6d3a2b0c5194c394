/*
 * A single callback that carries the new edit-mode state as a boolean.
 */
package app.ui;

/**
 * Told by FollowFragment when its edit mode changes.
 */
public interface EditCallback {
    void onEditingChanged(boolean editing);
}
