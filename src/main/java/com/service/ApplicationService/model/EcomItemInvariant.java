/*
 * Holds one variant of an item for Gson, with each annotated field bound to its exact,
 * case-sensitive key and listItemAttributes bound by its field name. It repeats the item-level
 * keys for status, prices, alcohol percent, stock, modification date and year. A variant therefore
 * carries its own values rather than reading them from the EcomItem that lists it. Only plain
 * getters and setters are present; nothing is validated or derived.
 */
package com.service.ApplicationService.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class EcomItemInvariant {

    @SerializedName(value = "Item_No")
    private String item_No;

    @SerializedName(value = "Code")
    private String code;

    @SerializedName(value = "Item_Status_Code")
    private String itemStatusCode;

    /**
     * The prices, rate and stock are primitive floats. A key missing from the variant's JSON
     * leaves 0.0 here even when the parent item has a value for it.
     */
    @SerializedName(value = "Ecom_unit_price_HT")
    private float UnitPriceHT;

    @SerializedName(value = "VAT_Rate")
    private float VATRate;

    @SerializedName(value = "Ecom_unit_price_TTC")
    private float UnitPriceTTC;

    @SerializedName(value = "Alcohol_Label_Percent")
    private float percentAlcoholLabel;

    @SerializedName(value = "Stock")
    private float stock;

    /**
     * The SKU is a string with no format check. It is distinct from both item_No and code, which
     * are read from their own keys.
     */
    @SerializedName(value = "SKU")
    private String sku;

    @SerializedName(value = "Last_modification_date_api")
    private String lastUpdateDate;

    @SerializedName(value = "Year_Code")
    private String yearCode;

    /**
     * Maps String keys to lists of strings and is bound to the key "listItemAttributes"; a missing
     * key leaves null, not an empty map.
     */
    private Map<String, List<String>> listItemAttributes;
    public String getItem_No() {
        return item_No;
    }

    public String getCode() {
        return code;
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

    public float getPercentAlcoholLabel() {
        return percentAlcoholLabel;
    }

    public float getStock() {
        return stock;
    }

    public String getSku() {
        return sku;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public String getYearCode() {
        return yearCode;
    }

    /**
     * Returns the stored map itself, so changes to it or to any of its lists change this variant.
     */
    public Map<String, List<String>> getListItemAttributes() {
        return listItemAttributes;
    }

    public void setItem_No(final String item_No) {
        this.item_No = item_No;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setItemStatusCode(final String itemStatusCode) {
        this.itemStatusCode = itemStatusCode;
    }

    public void setUnitPriceHT(final float UnitPriceHT) {
        this.UnitPriceHT = UnitPriceHT;
    }

    public void setVATRate(final float VATRate) {
        this.VATRate = VATRate;
    }

    public void setUnitPriceTTC(final float UnitPriceTTC) {
        this.UnitPriceTTC = UnitPriceTTC;
    }

    public void setPercentAlcoholLabel(final float percentAlcoholLabel) {
        this.percentAlcoholLabel = percentAlcoholLabel;
    }

    public void setStock(final float stock) {
        this.stock = stock;
    }

    public void setSku(final String sku) {
        this.sku = sku;
    }

    public void setLastUpdateDate(final String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setYearCode(final String yearCode) {
        this.yearCode = yearCode;
    }

    public void setListItemAttributes(final Map<String, List<String>> listItemAttributes) {
        this.listItemAttributes = listItemAttributes;
    }
}
