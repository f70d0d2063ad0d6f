/*
 * Base for the OData clients. send builds and runs one HTTP call with Basic authentication and a
 * JSON content type, and returns the status and raw body. getList builds on send for GETs: it
 * fails on error statuses and unpacks the collection. Each subclass instance holds its own
 * HttpClient and Gson.
 */
package com.service.ApplicationService.component;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.service.ApplicationService.config.AuthConfiguration;
import com.service.ApplicationService.model.http.HttpResponse;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.web.server.ResponseStatusException;

public abstract class ODataComponent {

    private final HttpClient httpClient = HttpClient.newHttpClient();
    protected final Gson gson = new Gson();

    protected <T> List<T> getList(final String url, final AuthConfiguration authConfiguration, final Class<T> type) {
        HttpResponse response = send("GET", url, authConfiguration, null);
        // A status of 400 or above becomes a ResponseStatusException with the same code and the
        // remote body as its reason, so for example a remote 401 reaches the REST caller as 401. A
        // 3xx status is parsed like a 200.
        if (response.getStatus() >= HttpStatus.BAD_REQUEST.value()) {
            throw new ResponseStatusException(HttpStatusCode.valueOf(response.getStatus()), response.getBody());
        }
        // Expects the OData collection form {"value":[...]}. A body without value gives null here,
        // not an empty list, and a body that is not a JSON object throws.
        return gson.fromJson(JsonParser.parseString(response.getBody()).getAsJsonObject().get("value"),
                TypeToken.getParameterized(List.class, type).getType());
    }

    // The URL comes with %20, quotes and encoded customer values; only the spaces of values from Business Central are left to encode
    protected HttpResponse send(final String method, final String url, final AuthConfiguration authConfiguration, final Object body) {
        // URI.create throws IllegalArgumentException if the URL still holds characters it rejects
        // once the spaces are replaced.
        HttpRequest request = HttpRequest.newBuilder(URI.create(url.replace(" ", "%20")))
                .header("Authorization", authConfiguration.getAuthorization())
                .header("Content-Type", "application/json")
                .header("If-Match", "*")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(gson.toJson(body)))
                .build();
        try {
            java.net.http.HttpResponse<String> response = httpClient.send(request, java.net.http.HttpResponse.BodyHandlers.ofString());
            return new HttpResponse(response.statusCode(), response.body());
        } catch (IOException | InterruptedException e) {
            // Connection failures and interruption become 502 Bad Gateway, with the exception
            // message as the reason.
            throw new ResponseStatusException(HttpStatus.BAD_GATEWAY, e.getMessage(), e);
        }
    }
}
