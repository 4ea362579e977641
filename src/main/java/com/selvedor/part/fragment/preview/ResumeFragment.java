/*
 * First preview step: shows the account's resume in ResumeLayout, built by ResumeViewModel from
 * the account and its educations. Next advances with PreviewResumeNextStepEvent only when the
 * account daemon reports every resume field filled. Otherwise a dialog lists the missing required
 * columns and offers to open the profile. The other button opens the profile editor directly.
 * onResume rebuilds the layout, so edits made in ProfileActivity show when the user returns.
 */
package com.selvedor.part.fragment.preview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedor.part.R;
import com.selvedor.part.activity.ProfileActivity;
import com.selvedor.part.app.BaseFragmentV4;
import com.selvedor.part.app.daemon.AccountDaemon;
import com.selvedor.part.event.PreviewResumeNextStepEvent;
import com.selvedor.part.layout.ControlBarLayout;
import com.selvedor.part.layout.ResumeLayout;
import com.selvedor.part.presenter.viewmodel.ResumeViewModel;

import java.util.List;

public class ResumeFragment extends BaseFragmentV4 {

    @BindView(R.id.resumeLayout)
    ResumeLayout resumeLayout;
    @BindView(R.id.controlBar)
    ControlBarLayout controlBarLayout;

    private AccountDaemon accountDaemon;

    public static ResumeFragment newInstance() {
        return new ResumeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resume, container, false);
        ButterKnife.bind(this, view);
        // The daemon must be cached before updateResumeLayout, which reads it.
        this.accountDaemon = bean().accountDaemon;
        updateResumeLayout();
        controlBarLayout.setPositiveTitle(R.string.resume_next)
                .setNegativeTitle(R.string.resume_edit_profile)
                .setPositiveClickListener(v -> {
                    if (canNext()) {
                        postEvent();
                    } else {
                        showError();
                    }
                })
                .setNegativeClickListener(v -> editProfile())
                .setSeparatorVisible(true);
        return view;

    }

    private void postEvent() {
        bean().postRxEvent(new PreviewResumeNextStepEvent());
    }

    /**
     * Joins the missing column names with commas; for example ["Name","Phone"] gives "Name,Phone".
     * An empty list shows no dialog.
     */
    private void showError() {
        List<String> error = accountDaemon.checkRequiredColumn(getActivity());
        if (!error.isEmpty()) {
            showRequiredColumnAlert(TextUtils.join(",", error));
        }
    }

    /**
     * Only the positive button has a callback, which opens the profile; the negative button leads
     * nowhere else.
     */
    private void showRequiredColumnAlert(String errorMessage) {
        String message = getString(R.string.detail_unfinish_message, errorMessage);
        new MaterialDialog.Builder(getActivity()).title(message)
                .positiveText(R.string.detail_fill_required_column)
                .negativeText(R.string.detail_do_not_apply)
                .negativeColor(ContextCompat.getColor(getActivity(), R.color.warning_color))
                .onPositive((MaterialDialog dialog, DialogAction which) -> showProfileActivity())
                .show();
    }

    private void showProfileActivity() {
        Intent intent = ProfileActivity.createIntent(getActivity());
        startActivity(intent);
    }

    private boolean canNext() {
        return accountDaemon.isResumeAllFilled();
    }

    private void updateResumeLayout() {
        resumeLayout.resetResume(
                ResumeViewModel.Companion.create(accountDaemon.getAccount(), requireContext(),
                        accountDaemon.getEducations()));
    }

    private void editProfile() {
        bean().analyticsDaemon.editProfile("preview");
        Intent intent = ProfileActivity.createIntent(getActivity());
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        controlBarLayout.clearCallBacks();
        super.onDestroy();
    }

    /**
     * The layout is rebuilt on every resume, including right after onCreateView.
     */
    @Override
    public void onResume() {
        updateResumeLayout();
        super.onResume();
    }
}
