package com.selvedor.part.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvedor.part.R;
import com.selvedor.part.app.BaseDialogFragment;

/**
 * Asks the user to verify a phone number before posting. The verify button only reports to the
 * callback; the caller dismisses the dialog and opens the phone input.
 */
public class PromotePhoneValidationDialogFragment extends BaseDialogFragment {

    public interface PromotePhoneValidationDialogFragmentCallback {

        void onClickVerify();
    }

    PromotePhoneValidationDialogFragmentCallback callback;

    public static PromotePhoneValidationDialogFragment newInstance() {
        return new PromotePhoneValidationDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_promote_validation, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.verifyButton)
    void onClick() {
        // With no callback set, the tap does nothing and the dialog stays open.
        if (callback != null) {
            callback.onClickVerify();
        }
    }

    public void setCallback(PromotePhoneValidationDialogFragmentCallback callback) {
        this.callback = callback;
    }
}
