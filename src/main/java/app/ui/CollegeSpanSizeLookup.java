/*
 * Gives grid span sizes for CollegeAdapter rows: item type 2 takes two spans and every other type
 * takes one.
 */
package app.ui;

import android.support.v7.widget.GridLayoutManager;

class CollegeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final CollegeAdapter adapter;

    CollegeSpanSizeLookup(CollegeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {

        switch (adapter.getItemType(position)) {
            default:
                return 1;
            case 2:
                return 2;
        }
    }
}
