/*
 * Performs the registration upload from plain strings and file paths, building the multipart
 * request itself. Text fields become text/plain bodies, and each path becomes an image part named
 * image1, image2 or image3 through prepareFiles2. When the server reports a successful status, it
 * publishes the reply to its LiveData, shows a toast and starts the company contact screen on a
 * cleared task through the given Context. A false status gets a toast for the first field the
 * server flags. Transport failures are only logged.
 */
package com.quanelia.brashout.activities.activities.register;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quanelia.brashout.activities.activities.message_contact_companyActivity;
import com.quanelia.brashout.activities.models.register.user_register_model;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.webservices.WebService;
import com.google.gson.Gson;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class registerViewModel extends ViewModel {
    /**
     * Package-private so registerActivity can observe it; set only when the server reports a
     * successful status.
     */
    MutableLiveData<user_register_model> userRegisterModelMutableLiveData = new MutableLiveData<>();
    GlobalPrefrencies globalPrefrencies;


    public void onClickRegister(String user_name,
                         String user_phone,
                         String user_address,
                         String user_identity_front_image,
                         String user_identity_back_image,
                         String user_passport_image,
                         final Context context) {

        // Created for each call from the Context passed in.
        globalPrefrencies = new GlobalPrefrencies(context);
        Log.e("xxData", "1-" + user_name);
        Log.e("xxData", "2-" + user_phone);
        Log.e("xxData", "3-" + user_address);

        // Each log call builds its own part; the parts actually sent are built again in the
        // request below.
        Log.e("xxData", "4-" + prepareFiles2(user_identity_front_image, 1));
        Log.e("xxData", "5-" + prepareFiles2(user_identity_back_image, 2));
        Log.e("xxData", "6-" + prepareFiles2(user_passport_image, 3));

        WebService.getInstance().getApi()
                .register(
                        ConvertStringToReqBody(user_name),
                        ConvertStringToReqBody(user_phone),
                        ConvertStringToReqBody(user_address),
                        prepareFiles2(user_identity_front_image, 1),
                        prepareFiles2(user_identity_back_image, 2),
                        prepareFiles2(user_passport_image, 3)
                )
                .enqueue(new Callback<user_register_model>() {

                    @Override
                    public void onResponse(Call<user_register_model> call, Response<user_register_model> response) {
                        // Runs before the success check, so error replies with no body log "null".
                        Log.e("response register body", "" + new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            // Assumes a successful reply always has a body.
                            if (response.body().getStatus()) {
                                userRegisterModelMutableLiveData.setValue(response.body());
                                Log.e("send_dataNotNull", "" + response.body().getStatus());

                                Toast.makeText(context, "تم التسجيل بنحاج", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(context, message_contact_companyActivity.class);
                                // NEW_TASK lets the given Context start the activity, and
                                // CLEAR_TASK drops the sign-up screens from the back stack.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        | Intent.FLAG_ACTIVITY_NEW_TASK);

                                context.startActivity(intent);
                            } else {

                                Log.e("send_data status", "" + response.body().getStatus());
                                // Same order as in registerActivity: address, name, mobile, front
                                // image, back image, with one toast at most.
                                if (response.body().getMessages().getAddress() != null) {
                                    Toast.makeText(context, "العنوان غير متاح", Toast.LENGTH_SHORT).show();
                                }
                                else if (response.body().getMessages().getName() != null) {
                                    Toast.makeText(context, "الاسم غير متاح", Toast.LENGTH_SHORT).show();
                                }
                                else if (response.body().getMessages().getMobile() != null) {
                                    Toast.makeText(context, "رقم الهاتف مستخدم من قبل", Toast.LENGTH_SHORT).show();
                                }
                               else if (response.body().getMessages().getImage1() != null) {
                                    Toast.makeText(context, "صورة البطاقه الأماميه غير متاحه", Toast.LENGTH_SHORT).show();
                                }
                               else if (response.body().getMessages().getImage2() != null ){
                                    Toast.makeText(context, "صورة البطاقه الخلفية غير متاحه", Toast.LENGTH_SHORT).show();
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
     * Wraps a form value as a text/plain body.
     */
    private RequestBody ConvertStringToReqBody(String strTitle) {
        return RequestBody.create(MediaType.parse("text/plain"), strTitle);
    }

    /**
     * Builds a part named "image" from a file, sending only the file's name.
     */
    private MultipartBody.Part changeFileToMultiPart(File imgFile) {
        File file = new File(imgFile.getPath());
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("image", file.getName(), requestFile);
    }

    private MultipartBody.Part prepareFiles2(String filePath, int x) {
        File file = new File(filePath);

        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);

        // part named "image" + x, with the full path sent as the file name
        return MultipartBody.Part.createFormData("image" + String.valueOf(x), file.getPath(), requestBody);
    }

}
