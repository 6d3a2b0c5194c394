/*
 * Subclassing captures the generic type List<IndustryBean>, letting Gson parse the industry JSON
 * into a typed list.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.dranotia.fochier.fochierproject.bean.company.IndustryBean;

import java.util.List;

class IndustryListTypeToken extends TypeToken<List<IndustryBean>> {
    final IndustryDialog owner;

    IndustryListTypeToken(IndustryDialog owner) {
        this.owner = owner;
    }
}
