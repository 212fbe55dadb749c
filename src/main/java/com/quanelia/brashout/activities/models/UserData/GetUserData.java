/*
 * One type serves both the account read and the update reply. status tells whether the server
 * accepted the request, and user holds the account, null when the key is absent. accountViewModel
 * checks user on reads, and edit_accountFragment checks status after updates.
 */
package com.quanelia.brashout.activities.models.UserData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quanelia.brashout.activities.models.orders_delgate.User;

import java.io.Serializable;

/**
 * The delegate's account, read and updated.
 */
public class GetUserData implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("user")
    @Expose
    private User user;

    public boolean getStatus() {
        return status;
    }

    public User getUser() {
        return user;
    }
}
