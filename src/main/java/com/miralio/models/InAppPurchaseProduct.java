/*
 * Read-only product row data: a title and a price kept as display text, such as "1.99 EUR", not as
 * a number.
 */
package com.miralio.models;

public class InAppPurchaseProduct {

    private String title, price;

    public InAppPurchaseProduct(String title, String price) {
        this.title = title;
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
