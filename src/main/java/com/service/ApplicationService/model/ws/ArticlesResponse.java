/*
 * Carries one page of EcomItem results together with an HTTP status and paging numbers. It is
 * filled in one step by its constructor and then read through its getters. The class does not
 * check that count, size, offset and total agree with each other or with the length of articles.
 */
package com.service.ApplicationService.model.ws;

import com.service.ApplicationService.model.EcomItem;

import java.util.List;

import org.springframework.http.HttpStatus;

public class ArticlesResponse {

    private HttpStatus status;
    private int offset;
    private int size;
    private int total;
    private int count;
    private String nextLink;
    private List<EcomItem> articles;
    public HttpStatus getStatus() {
        return status;
    }

    public int getOffset() {
        return offset;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public int getCount() {
        return count;
    }

    public String getNextLink() {
        return nextLink;
    }

    public List<EcomItem> getArticles() {
        return articles;
    }

    public void setStatus(final HttpStatus status) {
        this.status = status;
    }

    public void setOffset(final int offset) {
        this.offset = offset;
    }

    public void setSize(final int size) {
        this.size = size;
    }

    public void setTotal(final int total) {
        this.total = total;
    }

    public void setCount(final int count) {
        this.count = count;
    }

    public void setNextLink(final String nextLink) {
        this.nextLink = nextLink;
    }

    public void setArticles(final List<EcomItem> articles) {
        this.articles = articles;
    }

    /**
     * The four int arguments are positional, so swapping offset, size, total or count still
     * compiles and silently stores the wrong numbers. The list is kept by reference, not copied.
     */
    public ArticlesResponse(final HttpStatus status, final int offset, final int size, final int total, final int count,
                            final String nextLink, final List<EcomItem> articles) {
        this.status = status;
        this.offset = offset;
        this.size = size;
        this.total = total;
        this.count = count;
        this.nextLink = nextLink;
        this.articles = articles;
    }
}
