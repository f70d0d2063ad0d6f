/*
 * Holds one catalogue item as read from or written to JSON with Gson. Each annotated field is
 * bound to the exact, case-sensitive key in its @SerializedName, while picture and variants are
 * bound by their Java field names under Gson's default naming. The class has only plain getters
 * and setters, so no field is checked, derived or kept in step with another. An item carries its
 * own price, stock and status values and, separately, a list of EcomItemInvariant entries that
 * carry their own copies of those values.
 */
package com.service.ApplicationService.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcomItem {

    /**
     * Bound to "itemNo", not to the "Item_No" key that EcomItemInvariant and Invariant read, so a
     * payload that sends "Item_No" at item level leaves this field null.
     */
    @SerializedName("itemNo")
    private String no;

    @SerializedName("Ecom_Category")
    private String EcomCategory;

    @SerializedName("Name_EN")
    private String nameEN;

    @SerializedName("Description_EN")
    private String Description_EN;

    @SerializedName("Name_FR")
    private String nameFR;

    @SerializedName("Description_FR")
    private String Description_FR;

    @SerializedName("Name_DE")
    private String nameDE;

    @SerializedName("Description_DE")
    private String Description_DE;

    @SerializedName(value = "Color_Code")
    private String colorCode;

    @SerializedName(value = "Color")
    private String color;

    @SerializedName(value = "Country_Region_of_Origin_Code")
    private String countryCode;

    @SerializedName(value = "Cultivation_Area_Code")
    private String regionCode;

    /**
     * The Java names volumeCode and volume are bound to the keys "Bundle_Code" and "Bundle". Code
     * that reads or writes the JSON must use the key names, while Java callers use the field
     * names.
     */
    @SerializedName(value = "Bundle_Code")
    private String volumeCode;

    @SerializedName(value = "Bundle")
    private String volume;

    @SerializedName(value = "Manufacturer_Code")
    private String manufacturerCode;

    @SerializedName(value = "Manufacturer_Name")
    private String manufacturerName;

    @SerializedName(value = "Item_Status_Code")
    private String itemStatusCode;

    /**
     * UnitPriceHT, VATRate and UnitPriceTTC are three independent floats filled from three keys,
     * and nothing here computes one from the others. A payload with only "Ecom_unit_price_HT"
     * leaves VATRate and UnitPriceTTC at 0.0.
     */
    @SerializedName(value = "Ecom_unit_price_HT")
    private float UnitPriceHT;

    @SerializedName(value = "VAT_Rate")
    private float VATRate;

    @SerializedName(value = "Ecom_unit_price_TTC")
    private float UnitPriceTTC;

    /**
     * Bound to the key "Id", a different key from "itemNo", so referenceItem and no are filled
     * separately and need not match.
     */
    @SerializedName(value = "Id")
    private String referenceItem;

    @SerializedName(value = "Alcohol_Label_Percent")
    private float percentAlcoholLabel;

    @SerializedName(value = "Gross_Weight")
    private float grossWeight;

    @SerializedName(value = "Net_Weight")
    private float netWeight;

    @SerializedName(value = "Item_Category_Code")
    private String itemCategoryCode;

    @SerializedName(value = "KCWEIN_Prod_Group_Code")
    private String prodGroupCode;

    /**
     * A float, so fractional stock such as 2.5 is kept. Like every primitive field here, a missing
     * key leaves it at 0.0, which cannot be told apart from a real zero.
     */
    @SerializedName(value = "Stock")
    private float stock;

    /**
     * Kept as the raw string from the payload with no parsing, so any ordering or comparison done
     * on it is textual unless a caller parses it.
     */
    @SerializedName(value = "Last_modification_date_api")
    private String lastUpdateDate;

    @SerializedName(value = "Year_Code")
    private String yearCode;

    private Picture picture;

    /**
     * Bound by field name to "variants". It is null when the key is absent, which callers must
     * handle apart from an empty list.
     */
    private List<EcomItemInvariant> variants;
    public String getNo() {
        return no;
    }

    public String getEcomCategory() {
        return EcomCategory;
    }

    public String getNameEN() {
        return nameEN;
    }

    public String getDescription_EN() {
        return Description_EN;
    }

    public String getNameFR() {
        return nameFR;
    }

    public String getDescription_FR() {
        return Description_FR;
    }

    public String getNameDE() {
        return nameDE;
    }

    public String getDescription_DE() {
        return Description_DE;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getColor() {
        return color;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getVolumeCode() {
        return volumeCode;
    }

    public String getVolume() {
        return volume;
    }

    public String getManufacturerCode() {
        return manufacturerCode;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public String getItemStatusCode() {
        return itemStatusCode;
    }

    public float getUnitPriceHT() {
        return UnitPriceHT;
    }

    public float getVATRate() {
        return VATRate;
    }

    public float getUnitPriceTTC() {
        return UnitPriceTTC;
    }

    public String getReferenceItem() {
        return referenceItem;
    }

    public float getPercentAlcoholLabel() {
        return percentAlcoholLabel;
    }

    public float getGrossWeight() {
        return grossWeight;
    }

    public float getNetWeight() {
        return netWeight;
    }

    public String getItemCategoryCode() {
        return itemCategoryCode;
    }

    public String getProdGroupCode() {
        return prodGroupCode;
    }

    public float getStock() {
        return stock;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public String getYearCode() {
        return yearCode;
    }

    public Picture getPicture() {
        return picture;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes variants
     * changes this item.
     */
    public List<EcomItemInvariant> getVariants() {
        return variants;
    }

    public void setNo(final String no) {
        this.no = no;
    }

    public void setEcomCategory(final String EcomCategory) {
        this.EcomCategory = EcomCategory;
    }

    public void setNameEN(final String nameEN) {
        this.nameEN = nameEN;
    }

    public void setDescription_EN(final String Description_EN) {
        this.Description_EN = Description_EN;
    }

    public void setNameFR(final String nameFR) {
        this.nameFR = nameFR;
    }

    public void setDescription_FR(final String Description_FR) {
        this.Description_FR = Description_FR;
    }

    public void setNameDE(final String nameDE) {
        this.nameDE = nameDE;
    }

    public void setDescription_DE(final String Description_DE) {
        this.Description_DE = Description_DE;
    }

    public void setColorCode(final String colorCode) {
        this.colorCode = colorCode;
    }

    public void setColor(final String color) {
        this.color = color;
    }

    public void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }

    public void setRegionCode(final String regionCode) {
        this.regionCode = regionCode;
    }

    public void setVolumeCode(final String volumeCode) {
        this.volumeCode = volumeCode;
    }

    public void setVolume(final String volume) {
        this.volume = volume;
    }

    public void setManufacturerCode(final String manufacturerCode) {
        this.manufacturerCode = manufacturerCode;
    }

    public void setManufacturerName(final String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public void setItemStatusCode(final String itemStatusCode) {
        this.itemStatusCode = itemStatusCode;
    }

    /**
     * Stores the value only; UnitPriceTTC and VATRate are not recalculated, so a caller changing
     * one price must set the others itself.
     */
    public void setUnitPriceHT(final float UnitPriceHT) {
        this.UnitPriceHT = UnitPriceHT;
    }

    public void setVATRate(final float VATRate) {
        this.VATRate = VATRate;
    }

    public void setUnitPriceTTC(final float UnitPriceTTC) {
        this.UnitPriceTTC = UnitPriceTTC;
    }

    public void setReferenceItem(final String referenceItem) {
        this.referenceItem = referenceItem;
    }

    public void setPercentAlcoholLabel(final float percentAlcoholLabel) {
        this.percentAlcoholLabel = percentAlcoholLabel;
    }

    public void setGrossWeight(final float grossWeight) {
        this.grossWeight = grossWeight;
    }

    public void setNetWeight(final float netWeight) {
        this.netWeight = netWeight;
    }

    public void setItemCategoryCode(final String itemCategoryCode) {
        this.itemCategoryCode = itemCategoryCode;
    }

    public void setProdGroupCode(final String prodGroupCode) {
        this.prodGroupCode = prodGroupCode;
    }

    public void setStock(final float stock) {
        this.stock = stock;
    }

    public void setLastUpdateDate(final String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setYearCode(final String yearCode) {
        this.yearCode = yearCode;
    }

    public void setPicture(final Picture picture) {
        this.picture = picture;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getVariants.
     */
    public void setVariants(final List<EcomItemInvariant> variants) {
        this.variants = variants;
    }
}
