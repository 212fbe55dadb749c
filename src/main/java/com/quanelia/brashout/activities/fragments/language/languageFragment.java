/*
 * Switches the app language between Arabic and English. Each button passes its code to
 * change_language, which saves it, applies it to the application context and starts HomeActivity
 * as the root of a fresh task. Other screens read the stored value back through
 * GlobalPrefrencies.getLanguage when they apply their locale.
 */
package com.quanelia.brashout.activities.fragments.language;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.home.HomeActivity;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.FragmentLanguageBinding;

/**
 * Arabic or English: the choice is stored, applied, and home restarts on a cleared task.
 */
public class languageFragment extends Fragment {
    private FragmentLanguageBinding binding;
    private GlobalPrefrencies globalPrefrencies;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setLifecycleOwner(this);
        globalPrefrencies = new GlobalPrefrencies(getContext());
        Utils.setLocale(getContext(), globalPrefrencies.getLanguage());

        binding.arabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_language("ar");
            }
        });
        binding.english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_language("en");
            }
        });
    }

    private void change_language(String language) {
        Log.e("language", language);
        // Saved before the restart so the new HomeActivity and its fragments read the new code.
        globalPrefrencies.storeLanguage(language);
        // The application's resources outlive this activity, so the new home inflates in the new language.
        Utils.setLocale(getActivity().getApplicationContext(), language);
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        // NEW_TASK with CLEAR_TASK finishes every activity in the task, this fragment's host
        // included, so no screen in the old language stays on the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
