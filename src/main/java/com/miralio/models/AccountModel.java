/*
 * Read-only account entry: a title, a package name and a logo image that may be null, as several
 * of the list tests pass it.
 */
package com.miralio.models;

public class AccountModel {

    private String title, packageName;
    private ImageModel logo;

    public AccountModel(String title, String packageName, ImageModel logo) {
        this.title = title;
        this.packageName = packageName;
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public String getPackageName() {
        return packageName;
    }

    public ImageModel getLogo() {
        return logo;
    }
}
