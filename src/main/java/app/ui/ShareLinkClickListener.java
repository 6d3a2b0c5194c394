/*
 * Copy-link handler: it puts the dialog's shareText url on the clipboard through ViewUtils, then
 * closes the dialog.
 */
package app.ui;

import android.view.View;

class ShareLinkClickListener implements View.OnClickListener {
    final ShareDialog dialog;

    ShareLinkClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.copyToClipboard(dialog.shareText.url);
        dialog.dismiss();
    }
}
