/*
 * Second sign-up step: it collects the front and back identity pictures and hands them, with the
 * details from the first step, to the registration upload. onCreate takes the name, phone, address
 * and personal image path from the launching intent. It then wires the picture pickers and the
 * confirm and back buttons. onActivityResult keeps each picked Uri, shows the bitmap, resolves the
 * Uri to a file path in img1 or img2, and builds a multipart part for it. Confirm needs both Uris,
 * then calls set_register, which gives the strings and paths to registerViewModel. The view model
 * performs the upload and navigation. send_data is a second upload path that sends the multipart
 * parts held in this activity's fields and handles the reply itself.
 */
package com.quanelia.brashout.activities.activities.register;

import android.Manifest;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.message_contact_companyActivity;
import com.quanelia.brashout.activities.activities.sign_upActivity;
import com.quanelia.brashout.activities.models.register.user_register_model;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.RealPathUtil;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.activities.webservices.WebService;
import com.quanelia.brashout.databinding.ActivityNextPageSignupBinding;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class registerActivity extends AppCompatActivity {
    /**
     * Matched in onRequestPermissionsResult to recognise the storage permission request.
     */
    private static final int STORAGE_PERMISSION_CODE = 123;
    Bitmap bitmap;
    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell the front
     * picture's result from the back picture's.
     */
    private static int RESULT_LOAD_IMG_IDFACE = 2; // identity_number picture
    private static int RESULT_LOAD_IMG_IDBACK = 3; // identity_number picture
    private static int RESULT_LOAD_IMG_RESEDENCE = 4;// residence picture
    /**
     * File paths of the front and back identity pictures; null until a pick resolves, and these
     * are what set_register uploads.
     */
    String img1, img2;
    private registerViewModel mViewModel;
    /**
     * Set as soon as a pick returns; confirm checks only these two for null.
     */
    private Uri filePath_idface, filePath_idback;
    private File file_idface, file_idback, file_personal;
    /**
     * Parts built from the picked files and the stored personal picture, read only by send_data.
     */
    private MultipartBody.Part body_idface, body_idback, body_personal;
    private String image_personal, imagePath_id_back, imagePath_id_face, personalImagePath;
    private GlobalPrefrencies globalPrefrencies;
    long size = 0;
    ActivityNextPageSignupBinding binding;
    private final static int GALLERY_INTENT_CALLED = 1;

    private String user_name, user_phone, user_address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        globalPrefrencies = new GlobalPrefrencies(registerActivity.this);
        Utils.setLocale(this, globalPrefrencies.getLanguage());
        binding = DataBindingUtil.setContentView(registerActivity.this, R.layout.activity_next_page_signup);

        Intent intent = getIntent();
        if (intent != null) {
            user_name = intent.getStringExtra("name");
            user_phone = intent.getStringExtra("phone");
            user_address = intent.getStringExtra("address");
            personalImagePath = intent.getStringExtra("image_personal");

            Log.e("name_next", "" + user_name);
            Log.e("phone_next", "" + user_phone);
            Log.e("address_next", "" + user_address);
            Log.e("personal image_next", "" + personalImagePath);
        } else {
            Log.e("course_id", "==null");
        }

        mViewModel = ViewModelProviders.of(this).get(registerViewModel.class);
        binding.setLifecycleOwner(this);

        // Confirm starts enabled and is disabled at 275 once an upload begins.
        binding.confirm.setClickable(true);

        send_image();
        set_image_personal();
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(registerActivity.this, sign_upActivity.class);
                startActivity(intent);
            }
        });

        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both identity pictures must be picked; the personal image path from the intent
                // is not checked here.
                if (filePath_idface == null || filePath_idback == null) {
                    Log.e("images", "null");
                    Toast.makeText(registerActivity.this, R.string.Enter_all_required_images, Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(registerActivity.this, R.string.please_wait_to_upload_image, Toast.LENGTH_LONG).show();
                    // The request is queued first, and confirm is then disabled so that more taps
                    // start no extra uploads.
                    set_register();
                    binding.confirm.setClickable(false);
                }
            }
        });
    }

    /**
     * Starts the upload in the view model and observes its LiveData. On success the view model
     * starts the next screen itself, so this observer only logs the reply.
     */
    public void set_register() {

        // Uploads from the paths img1, img2 and personalImagePath, not from the MultipartBody parts
        // built in this activity.
        mViewModel.onClickRegister(user_name, user_phone, user_address, img1, img2, personalImagePath, this);
        mViewModel.userRegisterModelMutableLiveData.observe(registerActivity.this, new Observer<user_register_model>() {
            @Override
            public void onChanged(user_register_model user_register_model) {
                Log.e("XSX", new Gson().toJson(user_register_model));
            }
        });
    }


    /**
     * Each handler asks for storage permission and opens the chooser straight away, without
     * waiting for the user's answer.
     */
    public void send_image() {

        binding.idFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestStoragePermission();
                Intent intent = new Intent(
                        Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                // The request code sends the result to the front-picture branch of
                // onActivityResult.
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), RESULT_LOAD_IMG_IDFACE);

            }
        });
        binding.idBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestStoragePermission();
                Intent intent = new Intent(
                        Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), RESULT_LOAD_IMG_IDBACK);
            }
        });


    }


    /**
     * Writes the bitmap at full JPEG quality to the root of external storage as "Photo" plus a
     * yyyyMMdd_HHmmss stamp plus ".jpg", then adds it to the media gallery. Two calls within the
     * same second produce the same name, and the later write replaces the file. Only the file
     * creation can throw out of this method.
     */
    public String makeBitmapPath(Bitmap photo) throws IOException {

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String root = Environment.getExternalStorageDirectory().toString();

        File file = new File(root, "Photo" + timeStamp + ".jpg");

        try {
            OutputStream out = new FileOutputStream(file);
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());
        } catch (IOException e) {
            // write or gallery insert failed; the path is returned anyway
        }

        return file.getPath();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result with no Uri leaves the previous picture and paths as they
        // were.
        if (requestCode == RESULT_LOAD_IMG_IDFACE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Stored before decoding, so the confirm check passes even if decoding or path
            // resolution below throws.
            filePath_idface = data.getData();

            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath_idface);
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath_idface);
                binding.idFace.setImageBitmap(bitmap);
                Log.e("save_user_photo", "" + filePath_idface);
                Log.e("save_user_idface_path", "" + RealPathUtil.getRealPath(this, filePath_idface));

                // This resolved path, not the Uri, is what reaches the server through
                // set_register.
                img1 = RealPathUtil.getRealPath(this, filePath_idface);
                Log.e("img1", "" + img1);
                file_idface = new File(RealPathUtil.getRealPath(this, filePath_idface));
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file_idface);
                // The part uses the generic field name "image" and the file's own name.
                body_idface = MultipartBody.Part.createFormData("image", file_idface.getName(), requestFile);
                Log.e("image body", "" + body_idface);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("image face Exception", "" + e);
            }
        }

        // Same steps as the front picture, storing into the back-picture fields.
        if (requestCode == RESULT_LOAD_IMG_IDBACK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            filePath_idback = data.getData();
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath_idback);
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath_idback);
                binding.idBack.setImageBitmap(bitmap);
                Log.e("save_user_photo", "" + filePath_idback);
                Log.e("save_user_idback_path", "" + RealPathUtil.getRealPath(this, filePath_idback));

                // img2 is the back-picture path given to set_register.
                img2 = RealPathUtil.getRealPath(this, filePath_idback);
                Log.e("img2", "" + img2);
                file_idback = new File(RealPathUtil.getRealPath(this, filePath_idback));
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file_idback);
                body_idback = MultipartBody.Part.createFormData("image", file_idback.getName(), requestFile);
                Log.e("image body", "" + body_idback);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("image back Exception", "" + e);
            }
        }

    }

    /**
     * Builds the personal part from the picture path saved in preferences, not from the path in
     * the launching intent. Runs in onCreate, so that stored path has to name a file before this
     * screen opens.
     */
    public void set_image_personal() {
        file_personal = new File(globalPrefrencies.getUser_picture());
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file_personal);
        body_personal = MultipartBody.Part.createFormData("image", file_personal.getName(), requestFile);
        Log.e("image body personal", "" + body_personal);
    }


    /**
     * Does nothing if read access is already granted; otherwise shows the system prompt, whose
     * answer arrives in onRequestPermissionsResult.
     */
    private void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            return;

        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        //And finally ask for the permission
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
    }

    //This method will be called when the user will tap on allow or deny
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        //Checking the request code of our request
        if (requestCode == STORAGE_PERMISSION_CODE) {

            //If permission is not granted
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // Shown when the request was denied or cancelled, which arrives as an empty grant
                // array.
                Toast.makeText(this, "يلزم المزافقه علي الاذن اولا", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Sends the three text fields and the three parts built in this activity. On a successful
     * status it opens the company contact screen. Otherwise it shows one message for the first
     * field the server flags.
     */
    public void send_data() {
        WebService.getInstance().getApi()
                .register(
                        ConvertStringToReqBody(user_name),
                        ConvertStringToReqBody(user_phone),
                        ConvertStringToReqBody(user_address),
                        body_idface,
                        body_idback,
                        body_personal
                )
                .enqueue(new Callback<user_register_model>() {
                    @Override
                    public void onResponse(Call<user_register_model> call, Response<user_register_model> response) {

                        if (response.isSuccessful()) {
                            Log.e("id face part", "" + body_idface);
                            Log.e("id back part", "" + body_idback);
                            Log.e("persal image  part", "" + body_personal);

                            // Reads the body without a null check, relying on successful replies
                            // always carrying one.
                            if (response.body().getStatus()) {
                                Log.e("send_dataNotNull", "" + response.body().getStatus());
                                Intent intent = new Intent(registerActivity.this, message_contact_companyActivity.class);
                                // NEW_TASK together with CLEAR_TASK drops the existing back stack,
                                // so Back cannot return to the sign-up screens.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        | Intent.FLAG_ACTIVITY_NEW_TASK);

                                startActivity(intent);
                            } else {

                                Log.e("send_data", "" + response.body().getStatus());
                                // The checks run in order: address, name, mobile, front image,
                                // back image. Only the first non-null one gets a toast, so if both
                                // address and mobile are flagged, only the address message
                                // appears.
                                if (response.body().getMessages().getAddress() != null) {
                                    Toast.makeText(registerActivity.this, "العنوان غير متاح", Toast.LENGTH_SHORT).show();
                                }
                                else if (response.body().getMessages().getName() != null) {
                                    Toast.makeText(registerActivity.this, "الاسم غير متاح", Toast.LENGTH_SHORT).show();
                                }
                                else if (response.body().getMessages().getMobile() != null) {
                                    Toast.makeText(registerActivity.this, "رقم الهاتف مستخدم من قبل", Toast.LENGTH_SHORT).show();
                                }
                               else if (response.body().getMessages().getImage1() != null) {
                                    Toast.makeText(registerActivity.this, "صورة البطاقه الأماميه غير متاحه", Toast.LENGTH_SHORT).show();
                                }
                               else if (response.body().getMessages().getImage2() != null ){
                                    Toast.makeText(registerActivity.this, "صورة البطاقه الخلفية غير متاحه", Toast.LENGTH_SHORT).show();
                                }

                            }


                        }
                    }

                    @Override
                    public void onFailure(Call<user_register_model> call, Throwable t) {
                        Log.e("Error Register ,", "" + t.getMessage());
                    }
                });
    }

    /**
     * Wraps a form value as a text/plain body for a multipart field.
     */
    private RequestBody ConvertStringToReqBody(String strTitle) {
        return RequestBody.create(MediaType.parse("text/plain"), strTitle);
    }

    /**
     * Wraps a file as a part under the field name "image", using the file's name.
     */
    private MultipartBody.Part changeFileToMultiPart(File imgFile) {
        File file = new File(imgFile.getPath());
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("image", file.getName(), requestFile);
    }

}
