/*
 * Request body for creating a customer. It has the same fields as Customer except the customer
 * number and the delivery addresses, so a codeClient sent by a client has no field to land in. It
 * carries no @SerializedName annotations, so its properties are the plain Java names.
 * CustomerController passes it unchanged to CustomerService.createCustomerService.
 */
package com.service.ApplicationService.model;

public class CustomerDto {

    /**
     * Every field is optional: a property missing from the request body stays null, and the tests
     * create customers with only a name, a city and perhaps an email or webShopAllowed.
     */
    private String name;

    private String email;

    private String phone;

    private String customerClass;

    private String customerDiscGroup;

    private String customerPriceGroup;

    /**
     * Declared as Boolean rather than boolean, so a request that leaves it out gives null, which
     * can be told apart from an explicit false.
     */
    private Boolean webShopAllowed;

    private String address;

    private String address2;

    private String city;

    private String postCode;

    private String countryCode;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getCustomerClass() {
        return customerClass;
    }

    public String getCustomerDiscGroup() {
        return customerDiscGroup;
    }

    public String getCustomerPriceGroup() {
        return customerPriceGroup;
    }

    public Boolean getWebShopAllowed() {
        return webShopAllowed;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setCustomerClass(final String customerClass) {
        this.customerClass = customerClass;
    }

    public void setCustomerDiscGroup(final String customerDiscGroup) {
        this.customerDiscGroup = customerDiscGroup;
    }

    public void setCustomerPriceGroup(final String customerPriceGroup) {
        this.customerPriceGroup = customerPriceGroup;
    }

    public void setWebShopAllowed(final Boolean webShopAllowed) {
        this.webShopAllowed = webShopAllowed;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setAddress2(final String address2) {
        this.address2 = address2;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setPostCode(final String postCode) {
        this.postCode = postCode;
    }

    public void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }
}
