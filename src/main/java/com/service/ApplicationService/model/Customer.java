/*
 * A customer record as exchanged both with the remote OData service and with this API's clients.
 * Gson maps each field to and from the OData property named in its @SerializedName, such as No for
 * codeClient. Spring's JSON output uses the getter names instead, so clients see codeClient while
 * the remote side sees No. The deliveryAddress list never goes to or comes from the remote service
 * and can only be filled through its setter.
 */
package com.service.ApplicationService.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Customer {

    /**
     * When this field is null, Gson leaves it out of the request, so the remote side can assign
     * the number; the tests read the assigned number back as codeClient.
     */
    @SerializedName(value = "No")
    private String codeClient;

    @SerializedName(value = "Name")
    private String name;

    @SerializedName(value = "E_Mail")
    private String email;

    @SerializedName(value = "Phone_No")
    private String phone;

    @SerializedName(value = "Customer_Class")
    private String customerClass;

    @SerializedName(value = "Customer_Disc_Group")
    private String customerDiscGroup;

    @SerializedName(value = "Customer_Price_Group")
    private String customerPriceGroup;

    /**
     * Declared as Boolean rather than boolean, so an absent value stays null and is left out of a
     * PATCH instead of being sent as false.
     */
    @SerializedName(value = "Web_Shop_Allowed")
    private Boolean webShopAllowed;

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

    /**
     * transient keeps Gson from writing or reading this field, yet Spring still outputs it through
     * getDeliveryAddress, and the tests rely on that for $.deliveryAddress.
     */
    private transient List<DeliveryAddress> deliveryAddress;

    public String getCodeClient() {
        return codeClient;
    }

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

    public List<DeliveryAddress> getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setCodeClient(final String codeClient) {
        this.codeClient = codeClient;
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

    public void setDeliveryAddress(final List<DeliveryAddress> deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }
}
