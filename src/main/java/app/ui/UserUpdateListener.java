/*
 * Callback pair for UserUpdater: success depends on the status alone, never on the body.
 */
package app.ui;

/**
 * Result of UserUpdater, on the main thread. onFailure gets the HTTP status, or 0 when the request
 * failed outright.
 */
public interface UserUpdateListener {

    void onSuccess();

    void onFailure(int code);
}
