/*
 * Receives the industry bean chosen when the dialog's confirm control fires.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.company.IndustryBean;

public interface IndustrySelectListener {
    void onIndustrySelected(IndustryBean bean);
}
