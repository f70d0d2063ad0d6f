/*
 * Holds a reduced variant record for Gson: item number, stock, SKU, three price values and
 * modification date, under the same keys that EcomItemInvariant uses. When JSON is read into it,
 * Gson fills these seven fields and skips every other key, so this record has no status, year or
 * attributes.
 */
package com.service.ApplicationService.model;

import com.google.gson.annotations.SerializedName;

public class Invariant {

    @SerializedName(value = "Item_No")
    private String item_No;

    @SerializedName(value = "Stock")
    private float stock;

    @SerializedName(value = "SKU")
    private String sku;

    /**
     * The three price values are independent floats with no link between them. A missing key
     * leaves 0.0.
     */
    @SerializedName(value = "Ecom_unit_price_HT")
    private float UnitPriceHT;

    @SerializedName(value = "VAT_Rate")
    private float VATRate;

    @SerializedName(value = "Ecom_unit_price_TTC")
    private float UnitPriceTTC;

    @SerializedName(value = "Last_modification_date_api")
    private String lastUpdateDate;

    public String getItem_No() {
        return item_No;
    }

    public float getStock() {
        return stock;
    }

    public String getSku() {
        return sku;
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

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setItem_No(final String item_No) {
        this.item_No = item_No;
    }

    public void setStock(final float stock) {
        this.stock = stock;
    }

    public void setSku(final String sku) {
        this.sku = sku;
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

    public void setLastUpdateDate(final String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }
}
