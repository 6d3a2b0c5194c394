/*
 * Callback that takes confirmed input text as one string.
 */
package app.ui;

public interface OnKeyMapConfirmListener {
    void onConfirm(String text);
}
