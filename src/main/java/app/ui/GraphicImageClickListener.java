/*
 * Passes an image click to the adapter's OnGraphicImageClickListener, using the position fixed
 * when this listener was created. It does nothing if no listener is set.
 */
package app.ui;

import android.view.View;

class GraphicImageClickListener implements View.OnClickListener {
    GraphicImageClickListener(GraphicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    final GraphicAdapter adapter;
    final int position;

    @Override
    public void onClick(View v) {
        if (adapter.graphicImageListener != null) {
            adapter.graphicImageListener.onImageClick(position);
        }
    }
}
