/*
 * Gson model whose one field is the "stars" value, kept as text.
 */
package com.quanelia.brashout.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to rating a client.
 */
public class post_review implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("stars")
    @Expose
    private String stars;

    /**
     * Null when absent. Parse it before any numeric use.
     */
    public String getStars() {
        return stars;
    }
}
