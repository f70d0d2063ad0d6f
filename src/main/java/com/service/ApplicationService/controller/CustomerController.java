/*
 * Exposes /customers as a REST resource, delegating every call to CustomerService. It lists
 * customers page by page, searches by a property, gets one customer by code or by another
 * attribute, and creates or updates customers and their delivery addresses. Reads return model
 * objects that Spring serializes. Updates and address creation return the remote status and JSON
 * body unchanged through toResponse, so a remote error such as 404 reaches the client as it is.
 */
package com.service.ApplicationService.controller;

import com.service.ApplicationService.model.Customer;
import com.service.ApplicationService.model.CustomerDto;
import com.service.ApplicationService.model.DeliveryAddress;
import com.service.ApplicationService.model.http.HttpResponse;
import com.service.ApplicationService.service.CustomerService;

import java.util.List;

import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/customers")
public class CustomerController {

    private final CustomerService customerService;

    public CustomerController(CustomerService customerService) {
        this.customerService = customerService;
    }

    @GetMapping
    public List<Customer> getCustomers(@RequestParam(defaultValue = "0") final int offset, @RequestParam(defaultValue = "20") final int size) {
        return customerService.getCustomers(offset, size);
    }

    @GetMapping("/{code}")
    public ResponseEntity<Customer> getCustomer(@PathVariable final String code, @RequestParam(defaultValue = "No") final String attribut) {
        // attribut names the remote property to match and defaults to No; the tests use E_Mail to
        // look up a customer by email. A null from the service becomes an empty 404.
        Customer customer = customerService.getCustomerService(code, attribut);
        return customer == null ? ResponseEntity.notFound().build() : ResponseEntity.ok(customer);
    }

    @GetMapping("/search")
    public List<Customer> findCustomers(@RequestParam final String criteria, @RequestParam final String value,
                                        @RequestParam(defaultValue = "0") final int offset, @RequestParam(defaultValue = "20") final int size) {
        // The service takes value before criteria, the reverse of the order of the request
        // parameters.
        return customerService.findCustomersByCriteria(value, criteria, offset, size);
    }

    @PostMapping
    public ResponseEntity<?> createCustomer(@RequestBody final CustomerDto customerDto) {
        // The ResponseEntity is returned just as the service builds it, status and body included.
        return customerService.createCustomerService(customerDto);
    }

    @PatchMapping("/{idCustomer}")
    public ResponseEntity<String> updateCustomer(@RequestBody final Customer customer, @PathVariable final String idCustomer) {
        // The tests expect fields left out of the body, such as name when only city is sent, to
        // keep their values on the remote side.
        return toResponse(customerService.updateCustomer(customer, idCustomer));
    }

    @PostMapping("/addresses")
    public ResponseEntity<String> createAddress(@RequestBody final DeliveryAddress deliveryAddress) {
        return toResponse(customerService.createAddressService(deliveryAddress));
    }

    @PatchMapping("/{idCustomer}/addresses/{id}")
    public ResponseEntity<String> updateAddress(@RequestBody final DeliveryAddress deliveryAddress, @PathVariable final String idCustomer,
                                                @PathVariable final String id) {
        // The tests call this with the customer number and the address code, e.g.
        // /customers/C00001/addresses/WORK.
        return toResponse(customerService.updateAddressService(deliveryAddress, idCustomer, id));
    }

    /**
     * Passes the remote status and body text through without parsing them, and labels the body as
     * JSON even when it is empty.
     */
    private static ResponseEntity<String> toResponse(final HttpResponse response) {
        return ResponseEntity.status(response.getStatus()).contentType(MediaType.APPLICATION_JSON).body(response.getBody());
    }
}
