/*
 * Serves GET /articles as one page of items with their variants, fetched through ArticleService.
 * The page is wrapped in an ArticlesResponse that carries a link to the next page. Paging is by
 * offset and size, and the date range is applied only when both dates are given.
 */
package com.service.ApplicationService.controller;

import com.service.ApplicationService.model.EcomItem;
import com.service.ApplicationService.model.ws.ArticlesResponse;
import com.service.ApplicationService.service.ArticleService;
import com.service.ApplicationService.utils.HttpRequest;

import jakarta.servlet.http.HttpServletRequest;

import java.time.LocalDate;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ArticleController {

    private final ArticleService articleService;

    public ArticleController(ArticleService articleService) {
        this.articleService = articleService;
    }

    @GetMapping("/articles")
    public ArticlesResponse getArticles(final HttpServletRequest request, @RequestParam(defaultValue = "0") final int offset,
                                        @RequestParam(defaultValue = "20") final int size,
                                        @RequestParam(required = false) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE) final LocalDate startDate,
                                        @RequestParam(required = false) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE) final LocalDate endDate) {
        // With only one date the request is served unfiltered. A malformed date such as 2026-02-30
        // fails ISO binding before this method runs, so the client gets 400.
        boolean between = startDate != null && endDate != null;
        List<EcomItem> articles = between ? articleService.getArticlesBetween(offset, size, startDate, endDate) : articleService.getArticles(offset, size);
        // The next link is built from the request, the paging values and the number of items
        // returned. The tests expect no link when a page comes back short, e.g. offset 3 and size
        // 3 returning 1 item, and expect the link to keep both dates.
        String nextLink = between ? HttpRequest.getNextLinkWithDate(request, offset, size, articles.size(), startDate.toString(), endDate.toString())
                : HttpRequest.getNextLink(request, offset, size, articles.size());
        // The page's item count is passed twice, and the tests expect both total and count to
        // equal the number of items on this page.
        return new ArticlesResponse(HttpStatus.OK, offset, size, articles.size(), articles.size(), nextLink, articles);
    }
}
