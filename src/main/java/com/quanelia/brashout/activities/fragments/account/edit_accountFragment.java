/*
 * Shows a form prefilled from the User passed to newInstance, lets the delegate pick a new
 * picture, and sends the edits through accountViewModel.onUpdateUser. The save handler keeps the
 * trimmed name and phone in fields, and the observer of updateUserMutableLiveData later writes
 * those same values to GlobalPrefrencies once the reply's status is true. The picked image travels
 * as a file path in imagePath from onActivityResult to the save click; when nothing was picked it
 * stays null and the update goes without a picture.
 */
package com.quanelia.brashout.activities.fragments.account;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.models.UserData.GetUserData;
import com.quanelia.brashout.activities.models.orders_delgate.User;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.RealPathUtil;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.FragmentEditAccountBinding;

import java.io.IOException;

/**
 * Edits name, mobile, address and, when one is picked, the picture. A saved edit stores the new
 * name and phone and goes back to accountFragment.
 */
public class edit_accountFragment extends Fragment {
    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    private static final int RESULT_LOAD_IMG = 1;
    private static final int STORAGE_PERMISSION_CODE = 123;
    private FragmentEditAccountBinding binding;
    private accountViewModel mViewModel;
    private GlobalPrefrencies globalPrefrencies;
    /**
     * imagePath is set only by a successful pick; name and phone hold what the last save sent, so
     * the reply observer stores exactly those values.
     */
    private String imagePath, name, phone;

    /**
     * Stores the User as a Serializable argument under the key user, which onActivityCreated reads
     * back; fragment arguments survive recreation.
     */
    public static edit_accountFragment newInstance(User user) {
        edit_accountFragment fragment = new edit_accountFragment();
        Bundle args = new Bundle();
        args.putSerializable("user", user);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_account, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(accountViewModel.class);
        binding.setLifecycleOwner(this);
        globalPrefrencies = new GlobalPrefrencies(getContext());
        Utils.setLocale(getContext(), globalPrefrencies.getLanguage());

        User user = getArguments() != null ? (User) getArguments().getSerializable("user") : null;
        // Prefill happens only on first creation: after a recreation the EditTexts can restore
        // what the delegate had typed, and setting the User's values again would overwrite it.
        if (user != null && savedInstanceState == null) {
            binding.enterName.setText(user.getName());
            binding.enterPhone.setText(user.getMobile());
            binding.enterAddress.setText(user.getAddress());
            // Glide shows the logo while the picture loads, and also when loading fails or the
            // image address is null.
            Glide.with(this).load(user.getImage()).placeholder(R.drawable.logo).into(binding.imageUser);
        }

        binding.editImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The permission request is made just before the picker opens; the picker starts
                // in the same click in either case.
                requestStoragePermission();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), RESULT_LOAD_IMG);
            }
        });

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The && chain stops at the first empty field, so only that field gets an error
                // and focus; with name filled and phone blank, phone is flagged and address is not
                // checked.
                if (isFilled(binding.enterName, R.string.enter_name)
                        && isFilled(binding.enterPhone, R.string.enter_phone)
                        && isFilled(binding.enterAddress, R.string.enter_address)) {
                    // Kept in fields because the reply arrives later in the observer below, which
                    // stores these values.
                    name = binding.enterName.getText().toString().trim();
                    phone = binding.enterPhone.getText().toString().trim();
                    mViewModel.onUpdateUser(getContext(), name, phone,
                            binding.enterAddress.getText().toString().trim(), imagePath);
                }
            }
        });

        // Observing with the view lifecycle owner stops delivery once the view is destroyed, such
        // as after popBackStack.
        mViewModel.updateUserMutableLiveData.observe(getViewLifecycleOwner(), new Observer<GetUserData>() {
            @Override
            public void onChanged(GetUserData model) {
                // On success, name and phone are saved locally so other screens reading
                // GlobalPrefrencies see the change, then the previous screen returns; address and
                // image are not stored here.
                if (model.getStatus()) {
                    globalPrefrencies.storeUserName(name);
                    globalPrefrencies.storeUserPhone(phone);
                    Toast.makeText(getContext(), R.string.edit_account_saved, Toast.LENGTH_SHORT).show();
                    getFragmentManager().popBackStack();
                } else {
                    Toast.makeText(getContext(), R.string.edit_account_failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Returns false for empty or whitespace-only text, after showing the given string resource as
     * the field's error and moving focus to it.
     */
    private boolean isFilled(EditText field, int error) {
        if (field.getText().toString().trim().isEmpty()) {
            field.setError(getString(error));
            Utils.requestFocus(field, getActivity().getWindow());
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker's own request code, a confirmed choice and a non-null uri; a
        // cancelled pick leaves imagePath as it was.
        if (requestCode == RESULT_LOAD_IMG && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri filePath = data.getData();
            // accountViewModel builds a File from a path, so the content uri is turned into a file
            // path here.
            imagePath = RealPathUtil.getRealPath(getContext(), filePath);
            Log.e("edit_user_photo_path", imagePath + "");
            // The preview is decoded from the uri; if decoding fails only the stack trace is
            // printed and imagePath stays set, so the picture is still sent on save.
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), filePath);
                binding.imageUser.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns at once when read access to external storage is already granted; otherwise asks for
     * it.
     */
    private void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED)
            return;
        requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
    }
}
