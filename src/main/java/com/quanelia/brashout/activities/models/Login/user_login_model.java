package com.quanelia.brashout.activities.models.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quanelia.brashout.activities.models.orders_delgate.User;

import java.io.Serializable;

/**
 * Login reply. status is the text "true" on success (a JSON true reads as "true" too).
 */
public class user_login_model implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("user")
    @Expose
    private User user;

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }
}
