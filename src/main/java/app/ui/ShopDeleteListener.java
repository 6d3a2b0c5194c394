/*
 * Two-way outcome interface that ShopDeleter reports a delete request to.
 */
package app.ui;

/**
 * Result of ShopDeleter, on the main thread.
 */
public interface ShopDeleteListener {

    void onSuccess();

    void onFailure();
}
