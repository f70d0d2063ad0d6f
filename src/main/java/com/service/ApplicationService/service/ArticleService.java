/*
 * Builds OData URLs from the configured base URL and resource paths, then loads a page of items
 * and their variants through ArticleComponent. Each page costs one request for the items plus one
 * request per item for its variants, made one after another.
 */
package com.service.ApplicationService.service;

import com.service.ApplicationService.component.ArticleComponent;
import com.service.ApplicationService.config.AuthConfiguration;
import com.service.ApplicationService.model.EcomItem;

import java.time.LocalDate;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class ArticleService {

    @Autowired
    private final ArticleComponent articleComponent;

    @Autowired
    private final AuthConfiguration authConfiguration;

    @Value("${api.base_url}")
    private String baseUrl;
    @Value("${api.resource.item_path}")
    private String itemPath;
    @Value("${api.resource.item_variant_path}")
    private String itemVariantPath;
    public ArticleService(ArticleComponent articleComponent, AuthConfiguration authConfiguration) {
        this.articleComponent = articleComponent;
        this.authConfiguration = authConfiguration;
    }

    public List<EcomItem> getArticles(final int offset, final int size) {
        // OData paging: $top is the page size and $skip the offset, so offset 3 with size 3 gives
        // ?$top=3&$skip=3, the second page.
        return getArticlesWithVariants(baseUrl+itemPath+"?$top="+size+"&$skip="+offset);
    }

    public List<EcomItem> getArticlesBetween(final int offset, final int size, final LocalDate startDate, final LocalDate endDate) {
        // Both bounds are inclusive (ge and le). LocalDate.toString writes them as yyyy-MM-dd, and
        // the spaces are written as %20 here.
        return getArticlesWithVariants(baseUrl+itemPath+"?$top="+size+"&$skip="+offset+"&$filter=Last_modification_date_api%20ge%20"+startDate
                +"%20and%20Last_modification_date_api%20le%20"+endDate);
    }

    private List<EcomItem> getArticlesWithVariants(final String url) {
        List<EcomItem> items = articleComponent.getItems(url, authConfiguration);
        // The item number goes in as a quoted string literal, and any space in it is left for send
        // to encode. The list is changed in place and then returned.
        items.forEach(item -> item.setVariants(articleComponent.getVariants(baseUrl+itemVariantPath+"?$filter=Item_No%20eq%20'"+item.getNo()+"'", authConfiguration)));
        return items;
    }
}
