/*
 * Gson fills the private status and messages fields by reflection from their keys. The class
 * offers no accessor for either, and status reads false when absent.
 */
package com.quanelia.brashout.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Logout reply; only logged.
 */
public class logout implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("messages")
    @Expose
    private String messages;
}
