/*
 * Holds only the store's name, taken from the "name" key of the nested supermarket object.
 */
package com.quanelia.brashout.activities.models.order_id;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The store a product comes from.
 */
public class Supermarket implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Null when the key is absent.
     */
    public String getName() {
        return name;
    }
}
