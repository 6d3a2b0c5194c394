package app.ui;

import android.view.View;

/**
 * Holder that looks up no child views and has nothing to bind.
 */
class PlaceholderViewHolder extends RecyclerItemHolder {
    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
