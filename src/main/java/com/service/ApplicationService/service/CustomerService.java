/*
 * Builds OData query URLs from the configured base URL and resource paths, and hands each HTTP
 * call to the customer component together with the shared auth configuration. The read methods
 * fetch customers first, then make one more request per customer for delivery addresses filtered
 * by that customer's code, and attach the result. Property names from callers must match the
 * property-path pattern before they are placed in $filter, and values from callers go through the
 * literal escaper. The create and update methods address single entities by key in parentheses.
 */
package com.service.ApplicationService.service;

import com.service.ApplicationService.component.CustomerComponent;
import com.service.ApplicationService.config.AuthConfiguration;
import com.service.ApplicationService.model.Customer;
import com.service.ApplicationService.model.CustomerDto;
import com.service.ApplicationService.model.DeliveryAddress;
import com.service.ApplicationService.model.http.HttpResponse;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class CustomerService {

    @Autowired
    private final CustomerComponent customerComponent;

    @Autowired
    private final AuthConfiguration authConfiguration;

    /**
     * Joined to the resource paths with no separator added, so any slash between them must come
     * from the configured values.
     */
    @Value("${api.base_url}")
    private String baseUrl;
    @Value("${api.resource.custom_path}")
    private String customerPath;
    @Value("${api.resource.adressDeliveryPath}")
    private String adressDeliveryPath;
    public CustomerService(CustomerComponent customerComponent, AuthConfiguration authConfiguration) {
        this.customerComponent = customerComponent;
        this.authConfiguration = authConfiguration;
    }

    // Doubles single quotes so a value cannot close an OData string literal early, and URL-encodes it so it cannot add or cut query options
    private static String escapeODataLiteral(String value) {
        // Example: "O'Brien & Co" becomes "O''Brien & Co", then encodes to "O%27%27Brien+%26+Co",
        // then "O%27%27Brien%20%26%20Co". A literal plus sign in the input is already encoded as
        // %2B, so the final replace only turns the form-style spaces into %20.
        return value == null ? null : URLEncoder.encode(value.replace("'", "''"), StandardCharsets.UTF_8).replace("+", "%20");
    }

    // OData property path: identifiers (letter or underscore, then letters, digits, underscores) separated by '/'
    private static final Pattern ODATA_PROPERTY_PATH =
            Pattern.compile("[\\p{L}_][\\p{L}\\p{N}_]*(/[\\p{L}_][\\p{L}\\p{N}_]*)*");

    /**
     * A null name is rejected rather than matched, so callers get their empty result instead of an
     * exception.
     */
    private static boolean isODataPropertyPath(String name) {
        return name != null && ODATA_PROPERTY_PATH.matcher(name).matches();
    }

    /**
     * Offset is a record count, not a page number: offset 20 with size 10 gives $top=10&$skip=20,
     * which returns records 21 to 30. Each customer returned costs one more address request.
     */
    public List<Customer> getCustomers(final int offset, final int size) {

        List<Customer> customers = customerComponent.getCustomers(baseUrl+customerPath+"?$top="+size+"&$skip="+offset, authConfiguration);
        if(customers == null)
        {
            return  Collections.emptyList();
        }
        // Mutates the returned customers in place; a customer's address list is whatever the
        // component returns for that filter.
        customers.forEach(customer -> {
            List<DeliveryAddress> deliveryAddresses = this.customerComponent.getDeliveryAddress(baseUrl+adressDeliveryPath+"?$filter=Customer_No%20eq%20'"+customer.getCodeClient()+"'", authConfiguration);
            customer.setDeliveryAddress(deliveryAddresses);
        });

        return  customers;
    }

    /**
     * Returns null both for an attribute that fails the pattern and for no match, so callers
     * cannot tell the two apart. Example: attribut "No" and code "C001" give
     * ?$filter=No%20eq%20'C001'.
     */
    public Customer getCustomerService(final String code, final String attribut) {

        if (!isODataPropertyPath(attribut))
        {
            return  null;
        }
        Customer customer = customerComponent.getCustomer(baseUrl+customerPath+"?$filter="+attribut+"%20eq%20'"+escapeODataLiteral(code)+"'", authConfiguration);
        if(customer == null)
        {
            return  null;
        }
        List<DeliveryAddress> deliveryAddressList = this.customerComponent.getDeliveryAddress(baseUrl+adressDeliveryPath+"?$filter=Customer_No%20eq%20'"+customer.getCodeClient()+"'", authConfiguration);

        customer.setDeliveryAddress(deliveryAddressList);
        return  customer;

    }

    /**
     * Combines paging and filtering in one query. An invalid criteria name yields an empty list,
     * not null, unlike getCustomerService.
     */
    public  List<Customer> findCustomersByCriteria(final String valueCriteria, final String criteria, final int offset, final int size){
        if (!isODataPropertyPath(criteria))
        {
            return  Collections.emptyList();
        }
        List<Customer> customers = customerComponent.getCustomers(baseUrl+customerPath+"?$top="+size+"&$skip="+offset+"&$filter="+criteria+"%20eq%20'"+escapeODataLiteral(valueCriteria)+"'", authConfiguration);
        if(customers == null)
        {
            return  Collections.emptyList();
        }

        customers.forEach(customer -> {
            List<DeliveryAddress> deliveryAddresses = this.customerComponent.getDeliveryAddress(baseUrl+adressDeliveryPath+"?$filter=Customer_No%20eq%20'"+customer.getCodeClient()+"'", authConfiguration);
            customer.setDeliveryAddress(deliveryAddresses);
        });

        return  customers;

    }
    /**
     * Posts to the collection path with no key, so the entity's identity comes from the
     * deliveryAddress body.
     */
    public HttpResponse createAddressService(final DeliveryAddress deliveryAddress) {

       return  this.customerComponent.createDeliveryAddress(baseUrl+adressDeliveryPath, authConfiguration, deliveryAddress);

    }
    /**
     * Addresses use a composite key. Example: idCustomer "C001" and id "HOME" give
     * (Customer_No='C001',Code='HOME') after escaping.
     */
    public HttpResponse updateAddressService(final DeliveryAddress deliveryAddress, final String idCustomer, final String id) {

        return  this.customerComponent.updateDeliveryAddress(baseUrl+adressDeliveryPath+"(Customer_No='"+escapeODataLiteral(idCustomer)+"',Code='"+escapeODataLiteral(id)+"')", authConfiguration, deliveryAddress);

    }


    /**
     * Copies exactly twelve DTO fields. Any other Customer field keeps its default, and the
     * component's response is returned unchanged.
     */
    public ResponseEntity<?> createCustomerService(final CustomerDto customerDTO) {
        Customer customer = new Customer();
        customer.setName(customerDTO.getName());
        customer.setEmail(customerDTO.getEmail());
        customer.setPhone(customerDTO.getPhone());
        customer.setCustomerClass(customerDTO.getCustomerClass());
        customer.setCustomerDiscGroup(customerDTO.getCustomerDiscGroup());
        customer.setCustomerPriceGroup(customerDTO.getCustomerPriceGroup());
        customer.setWebShopAllowed(customerDTO.getWebShopAllowed());
        customer.setAddress(customerDTO.getAddress());
        customer.setAddress2(customerDTO.getAddress2());
        customer.setCity(customerDTO.getCity());
        customer.setPostCode(customerDTO.getPostCode());
        customer.setCountryCode(customerDTO.getCountryCode());
       return this.customerComponent.createCustomer(baseUrl + customerPath, authConfiguration, customer);
    }


    /**
     * Customers are keyed by No alone, with the id escaped like a filter literal.
     */
    public HttpResponse updateCustomer(final Customer customer, final String idCustomer) {
        return  this.customerComponent.updateCustomer(baseUrl+customerPath+"(No='"+escapeODataLiteral(idCustomer)+"')", authConfiguration, customer);
    }
}
