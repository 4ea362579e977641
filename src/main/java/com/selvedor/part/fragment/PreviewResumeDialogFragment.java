/*
 * Shows the current account's resume in a dialog with no title bar, sized to 90% of the screen
 * each way. The layout is filled once in onCreateView from accountDaemon's account and education
 * data. The binder kept from ButterKnife is released in onDestroyView.
 */
package com.selvedor.part.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selvedor.part.R;
import com.selvedor.part.app.BaseDialogFragment;
import com.selvedor.part.layout.ResumeLayout;
import com.selvedor.part.presenter.viewmodel.ResumeViewModel;

public class PreviewResumeDialogFragment extends BaseDialogFragment {

    @BindView(R.id.resumeLayout)
    ResumeLayout resumeLayout;
    private Unbinder bind;

    public static PreviewResumeDialogFragment newInstance() {
        PreviewResumeDialogFragment fragment = new PreviewResumeDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature has to be requested before the dialog's content is set, which is why
        // it is done here.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Runs once the dialog exists; on a 1080×1920 screen this gives 972×1728, with any
            // fraction truncated by the int cast.
            int width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
            int height = (int)(getResources().getDisplayMetrics().heightPixels * 0.9);
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_preview_resume, container, false);
        bind = ButterKnife.bind(this, root);
        updateLayout();
        return root;
    }

    private void updateLayout() {
        resumeLayout.resetResume(ResumeViewModel.Companion.create(
                bean().accountDaemon.getAccount(),
                getActivity(),
                bean().accountDaemon.getEducations()
        ));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binder so its field references to the destroyed view are dropped.
        bind.unbind();
    }
}
