/*
 * Gson fills the private status and messages fields. With no getters, other code can read them
 * only through Gson, as when turning the object back into JSON.
 */
package com.quanelia.brashout.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to an online/offline change; only logged.
 */
public class StatusModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("messages")
    @Expose
    private String messages;
}
