/*
 * Reads item and item-variant lists over OData. Each method passes the URL and credentials to the
 * base class's GET, which turns the reply's value array into a list of the given model type.
 */
package com.service.ApplicationService.component;

import com.service.ApplicationService.config.AuthConfiguration;
import com.service.ApplicationService.model.EcomItem;
import com.service.ApplicationService.model.EcomItemInvariant;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ArticleComponent extends ODataComponent {

    public List<EcomItem> getItems(final String url, final AuthConfiguration authConfiguration) {
        return getList(url, authConfiguration, EcomItem.class);
    }

    /**
     * Uses the same GET path as getItems, with the elements typed as EcomItemInvariant;
     * ArticleService calls it once for each item on a page.
     */
    public List<EcomItemInvariant> getVariants(final String url, final AuthConfiguration authConfiguration) {
        return getList(url, authConfiguration, EcomItemInvariant.class);
    }
}
