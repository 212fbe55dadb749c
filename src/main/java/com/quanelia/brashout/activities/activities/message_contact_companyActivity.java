/*
 * Applies the saved language, shows a plain layout without data binding, and sends the back_login
 * button to loginActivity before closing itself.
 */
package com.quanelia.brashout.activities.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.login.loginActivity;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;

/**
 * Shown after a registration: the company will contact the new delegate. The button goes back
 * to the login screen.
 */
public class message_contact_companyActivity extends AppCompatActivity {
    GlobalPrefrencies globalPrefrencies;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        globalPrefrencies = new GlobalPrefrencies(this);
        Utils.setLocale(this, globalPrefrencies.getLanguage());
        setContentView(R.layout.activity_message_contact_company);

        // With no binding here, the button is looked up by id. It must exist in
        // activity_message_contact_company, or findViewById returns null.
        findViewById(R.id.back_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(message_contact_companyActivity.this, loginActivity.class);
                startActivity(intent);
                // Finishing removes this message from the back stack, so pressing Back on the
                // login screen does not return to it.
                finish();
            }
        });
    }
}
