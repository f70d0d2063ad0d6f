/*
 * A mutable pair of an HTTP status code and the raw response body text, carrying a remote reply
 * from send up to the controllers without parsing it.
 */
package com.service.ApplicationService.model.http;

public class HttpResponse {

    private int status;
    private String body;

    public HttpResponse(final int status, final String body) {
        this.status = status;
        this.body = body;
    }

    public int getStatus() {
        return status;
    }

    public String getBody() {
        return body;
    }

    public void setStatus(final int status) {
        this.status = status;
    }

    public void setBody(final String body) {
        this.body = body;
    }
}
