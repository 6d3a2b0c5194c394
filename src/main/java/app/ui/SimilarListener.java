/*
 * Callback pair for SimilarLoader: onSuccess gets a row list, which may be empty, and onFailure
 * carries no detail.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.company.SimilarBean;

import java.util.List;

/**
 * Result of one SimilarLoader request, delivered on the main thread.
 */
public interface SimilarListener {

    void onSuccess(List<SimilarBean> beans);

    void onFailure();
}
