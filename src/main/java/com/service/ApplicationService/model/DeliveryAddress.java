/*
 * A customer's delivery address as the remote service stores it, with Gson mapping each field to
 * the OData property in its @SerializedName. The same class serves as the request body of the
 * address endpoints, as the element type CustomerComponent reads, and as the element of Customer's
 * list. Changing a serialized name therefore changes the remote mapping in all of these places.
 */
package com.service.ApplicationService.model;

import com.google.gson.annotations.SerializedName;

public class DeliveryAddress {

    /**
     * Ties the address to its customer; the tests set it to the number returned when the customer
     * was created.
     */
    @SerializedName(value = "Customer_No")
    private String customerNo;

    /**
     * Tells apart the addresses of one customer, e.g. HOME or WORK in the tests, which also put
     * this code last in the update path.
     */
    @SerializedName(value = "Code")
    private String code;

    @SerializedName(value = "Name")
    private String name;

    @SerializedName(value = "Address")
    private String address;

    @SerializedName(value = "Address_2")
    private String address2;

    @SerializedName(value = "City")
    private String city;

    @SerializedName(value = "Post_Code")
    private String postCode;

    @SerializedName(value = "Country_Region_Code")
    private String countryCode;

    public String getCustomerNo() {
        return customerNo;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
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

    public void setCustomerNo(final String customerNo) {
        this.customerNo = customerNo;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setName(final String name) {
        this.name = name;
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
