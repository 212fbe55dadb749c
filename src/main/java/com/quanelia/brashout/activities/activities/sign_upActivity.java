/*
 * First sign-up step: it collects a name, phone and address, lets the user pick a personal photo
 * through the system content chooser, and passes the entries plus the photo's file path to
 * registerActivity. edit_image asks for read-storage permission and opens the picker in the same
 * tap. onActivityResult shows the chosen image, resolves its path with RealPathUtil and stores
 * that path in preferences. The next button runs the three field checks in order, then requires a
 * picked photo before it moves on. The login and back buttons both open loginActivity.
 */
package com.quanelia.brashout.activities.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.login.loginActivity;
import com.quanelia.brashout.activities.activities.register.registerActivity;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.RealPathUtil;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.ActivitySignUpBinding;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class sign_upActivity extends AppCompatActivity {

    ActivitySignUpBinding binding;
    /**
     * Never assigned, so it is 0; the same value starts the picker and is matched in
     * onActivityResult.
     */
    private int RESULT_LOAD_IMG;
    String personalImagePath;
    /**
     * Uri of the picked image; set only by a successful pick and used as the gate for moving to
     * the next step.
     */
    private Uri filePath;
    private Bitmap bitmap;
    private int serverResponseCode;
    private GlobalPrefrencies globalPrefrencies;
    private String imagePath;
    private File file_personal;

    /**
     * Request code for the storage permission, matched again in onRequestPermissionsResult.
     */
    private static final int STORAGE_PERMISSION_CODE = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        globalPrefrencies=new GlobalPrefrencies(this);
        Utils.setLocale(this,globalPrefrencies.getLanguage());
        binding= DataBindingUtil.setContentView(this,R.layout.activity_sign_up);
        intent_pages();
        edit_image();



    }

    public void intent_pages(){

        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation stops at the first empty field, so only that field gets an error and
                // focus.
                if (onCheackValidation()){

                    String name = binding.enterName.getText().toString().trim();
                    String phone = binding.enterPhone.getText().toString().trim();
                    String address = binding.enterAddress.getText().toString().trim();

                    Log.e("XxDrawable", binding.imageUser.getDrawable() + " 00" );



                    // A photo must have been picked; the intent then carries the resolved file
                    // path in personalImagePath, not the Uri.
                    if (filePath != null) {

                        Intent intent = new Intent(sign_upActivity.this, registerActivity.class);
                        intent.putExtra("name", name);
                        intent.putExtra("phone", phone);
                        intent.putExtra("address", address);
                        intent.putExtra("image_personal", personalImagePath);

                        Log.e("photo",personalImagePath+"");
                        Log.e("phone",phone+"");
                        Log.e("address",address+"" );

                        startActivity(intent);


                    }else {
                        Log.e("Xxx", "isEmpty");
                        Toast.makeText(sign_upActivity.this, R.string.please_upload_your_personal_image, Toast.LENGTH_LONG).show();


                    }



                }
            }
        });

        // Login and back both start loginActivity as a new activity rather than returning to an
        // earlier screen.
        binding.goLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(sign_upActivity.this, loginActivity.class);
                startActivity(intent);


            }
        });

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(sign_upActivity.this, loginActivity.class);
                startActivity(intent);


            }
        });


    }

    public void edit_image(){

        binding.editImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The permission request is asynchronous, and the picker opens right away without
                // waiting for the user's answer.
                requestStoragePermission();

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // CATEGORY_OPENABLE limits the chooser to content that can be opened as a stream,
                // which getBitmap needs below.
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent,
                        "Select Picture"), RESULT_LOAD_IMG);
            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a Uri are ignored, so filePath and the stored
        // picture keep their earlier values.
        if (requestCode == RESULT_LOAD_IMG && resultCode == RESULT_OK && data!= null && data.getData() != null) {

            filePath = data.getData();
            try {
                // Loads the full image from the content resolver; an IOException here skips every
                // later step, including storing the path.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                binding.imageUser.setImageBitmap(bitmap);
                // personalImagePath still holds the previous pick here, or null on the first one,
                // which String.valueOf stores as "null"; the store below overwrites it with the
                // new path.
                globalPrefrencies.storeUser_picuture(String.valueOf(personalImagePath));

                Log.e("save_user_photo",filePath+"");

                // Resolves the content Uri to a file path, which becomes both the stored picture
                // and the extra sent to registerActivity.
                personalImagePath = RealPathUtil.getRealPath(this, filePath);
                globalPrefrencies.storeUser_picuture(String.valueOf(personalImagePath));

                Log.e("save_user_photo_path",RealPathUtil.getRealPath(this, filePath)+"");

                // The path is resolved a third time to build the File, from the same Uri as above.
                file_personal = new File(RealPathUtil.getRealPath(this, filePath));
                Log.e("personal image file",globalPrefrencies.getUser_picture()+"");


            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to external storage under a name made of "Photo"
     * and a yyyyMMdd_HHmmss stamp, then registers it with MediaStore. Locale.ENGLISH keeps the
     * digits of the stamp in ASCII whatever the device language is. Open and write errors are
     * caught without action, and the path is returned either way.
     */
    public String makeBitmapPath(Bitmap bitmap) {

            DateFormat simpleDateFormat;

            simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
            Date date = new Date();
            String strDate = simpleDateFormat.format(date);

            String extr = Environment.getExternalStorageDirectory().toString();
            File mFolder = new File(extr);
            final String s ="Photo"+ strDate + ".jpg";
            final File myPath = new File(mFolder, s);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(myPath);

                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();

                MediaStore.Images.Media.insertImage(getContentResolver(),
                            myPath.getAbsolutePath(), myPath.getName(), myPath.getName());

            } catch (FileNotFoundException e) {
            } catch (IOException e) {
            }
            return myPath.getPath();
    }

    /**
     * Returns at once when read access is already granted; otherwise it asks the system with
     * STORAGE_PERMISSION_CODE.
     */
    private void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED)
            return;

        if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {

        }

        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == STORAGE_PERMISSION_CODE) {
            if(grantResults.length >0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){

            }else{

            }
        }
    }





    /**
     * Checks run in order: name, phone, then address. The first failure returns false without
     * checking the rest.
     */
    public boolean onCheackValidation(){

        if (!ValidateName()) {
            return false;
        }

        if (!ValidatePhone()) {
            return false;
        }

        if (!ValidateLocation()) {
            return false;
        }

        return true;
    }

    /**
     * Text is trimmed first, so a field of only spaces counts as empty; the error is set on the
     * field and focus moves to it.
     */
    private boolean ValidateName() {

        if (binding.enterName.getText().toString().trim().isEmpty()) {
            binding.enterName.setError(getString(R.string.enter_name));
            Utils.requestFocus(binding.enterName, getWindow());
            return false;
        }

        return true;
    }

    private boolean ValidatePhone() {

        if (binding.enterPhone.getText().toString().trim().isEmpty()) {
            binding.enterPhone.setError(getString(R.string.enter_phone));
            Utils.requestFocus(binding.enterPhone, getWindow());
            return false;
        }

        return true;
    }


    private boolean ValidateLocation() {

        if (binding.enterAddress.getText().toString().trim().isEmpty()) {
            binding.enterAddress.setError(getString(R.string.enter_address));
            Utils.requestFocus(binding.enterAddress, getWindow());
            return false;
        }

        return true;
    }


}
