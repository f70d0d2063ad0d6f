/*
 * Wraps the OData calls for customers and delivery addresses. Reads go through getList, which
 * throws on error statuses. Creates and updates go through send and return the remote status and
 * body unchanged. Only createCustomer builds a ResponseEntity itself, and it parses the body into
 * a Customer only when the status is 201.
 */
package com.service.ApplicationService.component;

import com.service.ApplicationService.config.AuthConfiguration;
import com.service.ApplicationService.model.Customer;
import com.service.ApplicationService.model.DeliveryAddress;
import com.service.ApplicationService.model.http.HttpResponse;

import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;

@Component
public class CustomerComponent extends ODataComponent {

    public List<Customer> getCustomers(final String url, final AuthConfiguration authConfiguration) {
        return getList(url, authConfiguration, Customer.class);
    }

    /**
     * Returns the first customer the URL yields, or null when it yields none; any further matches
     * are dropped, so the URL's filter has to single out one customer.
     */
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
        // Uses PATCH, and send adds If-Match: *, so the remote record is changed whatever version
        // it is at.
        return send("PATCH", url, authConfiguration, deliveryAddress);
    }

    public ResponseEntity<?> createCustomer(final String url, final AuthConfiguration authConfiguration, final Customer customer) {
        HttpResponse response = send("POST", url, authConfiguration, customer);
        // On 201 the body is parsed into a Customer, so Spring writes it back with the Java names
        // such as codeClient instead of the OData names. Any other status passes the remote text
        // through as a plain string.
        Object body = response.getStatus() == HttpStatus.CREATED.value() ? gson.fromJson(response.getBody(), Customer.class) : response.getBody();
        return ResponseEntity.status(response.getStatus()).body(body);
    }

    public HttpResponse updateCustomer(final String url, final AuthConfiguration authConfiguration, final Customer customer) {
        return send("PATCH", url, authConfiguration, customer);
    }
}
