/*
 * Two-way outcome interface that ProductSaveTask reports to.
 */
package app.ui;

/**
 * Result of ImageUploader's upload and save. It may arrive on a worker thread.
 */
public interface ResultCallback {

    void onSuccess();

    void onFailure();
}
