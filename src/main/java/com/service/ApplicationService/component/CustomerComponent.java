package com.service.ApplicationService.component;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.service.ApplicationService.config.AuthConfiguration;
import com.service.ApplicationService.model.Customer;
import com.service.ApplicationService.model.DeliveryAddress;
import com.service.ApplicationService.model.http.HttpResponse;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.server.ResponseStatusException;

@Component
public class CustomerComponent {

    private final HttpClient httpClient = HttpClient.newHttpClient();
    private final Gson gson = new Gson();

    public List<Customer> getCustomers(final String url, final AuthConfiguration authConfiguration) {
        return getList(url, authConfiguration, Customer.class);
    }

    public Customer getCustomer(final String url, final AuthConfiguration authConfiguration) {
        List<Customer> customers = getCustomers(url, authConfiguration);
        return customers.isEmpty() ? null : customers.get(0);
    }

    public List<DeliveryAddress> getDeliveryAddress(final String url, final AuthConfiguration authConfiguration) {
        return getList(url, authConfiguration, DeliveryAddress.class);
    }

    public HttpResponse createDeliveryAddress(final String url, final AuthConfiguration authConfiguration, final DeliveryAddress deliveryAddress) {
        return send("POST", url, authConfiguration, deliveryAddress);
    }

    public HttpResponse updateDeliveryAddress(final String url, final AuthConfiguration authConfiguration, final DeliveryAddress deliveryAddress) {
        return send("PATCH", url, authConfiguration, deliveryAddress);
    }

    public ResponseEntity<?> createCustomer(final String url, final AuthConfiguration authConfiguration, final Customer customer) {
        HttpResponse response = send("POST", url, authConfiguration, customer);
        Object body = response.getStatus() == HttpStatus.CREATED.value() ? gson.fromJson(response.getBody(), Customer.class) : response.getBody();
        return ResponseEntity.status(response.getStatus()).body(body);
    }

    public HttpResponse updateCustomer(final String url, final AuthConfiguration authConfiguration, final Customer customer) {
        return send("PATCH", url, authConfiguration, customer);
    }

    private <T> List<T> getList(final String url, final AuthConfiguration authConfiguration, final Class<T> type) {
        HttpResponse response = send("GET", url, authConfiguration, null);
        if (response.getStatus() >= 400) {
            throw new ResponseStatusException(HttpStatusCode.valueOf(response.getStatus()), response.getBody());
        }
        return gson.fromJson(JsonParser.parseString(response.getBody()).getAsJsonObject().get("value"),
                TypeToken.getParameterized(List.class, type).getType());
    }

    // The URL comes with %20 and quotes already in it; only the spaces of the values are left to encode
    private HttpResponse send(final String method, final String url, final AuthConfiguration authConfiguration, final Object body) {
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
            throw new ResponseStatusException(HttpStatus.BAD_GATEWAY, e.getMessage(), e);
        }
    }
}
