/*
 * Thin subclass of PotentialAdapter that exposes getItems and setItems as getData and setData.
 */
package app.ui;

import android.content.Context;

import com.dranotia.fochier.fochierproject.bean.home.PotentialBean;

import java.util.List;

/**
 * Adapter for the company search results; the rows are those of the potential buyer list, under
 * the names SearchActivity and its helpers use.
 */
public class SearchResultAdapter extends PotentialAdapter {

    public SearchResultAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the adapter's current list, the same object that setData stored.
     */
    public List<PotentialBean> getData() {
        return getItems();
    }

    /**
     * The list is kept by reference; SearchResultCallback adds to the list it gets back from
     * getData.
     */
    public void setData(List<PotentialBean> data) {
        setItems(data);
    }
}
