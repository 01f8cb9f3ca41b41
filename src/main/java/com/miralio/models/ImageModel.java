package com.miralio.models;

/**
 * One image's URL, as given; it may point to nothing loadable.
 */
public class ImageModel {

    private String imageURL;

    public ImageModel(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getImageURL() {
        return imageURL;
    }
}
