/*
 * Passes a caption click to the adapter's OnGraphicTextClickListener with the bound position.
 * Clicks are ignored while that listener is null.
 */
package app.ui;

import android.view.View;

class GraphicTextClickListener implements View.OnClickListener {

    GraphicTextClickListener(GraphicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    final GraphicAdapter adapter;
    final int position;

    @Override
    public void onClick(View v) {
        if(adapter.graphicTextListener != null){
            adapter.graphicTextListener.onTextClick(position);
        }
    }
}
