package com.quanelia.brashout.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to registering the device token; only its status is logged.
 */
public class BaseResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("status")
    @Expose
    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
