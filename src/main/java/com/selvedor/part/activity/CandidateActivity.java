/*
 * Shows one job candidate's resume and apply answer, with buttons to reject, invite or chat. The
 * intent built by createIntent carries the candidate, the job, two button flags and an origin tag.
 * onCreate reads them, records a view event, then wires the close button, presenter, resume and
 * control bar. Reject, invite and chat each hand off to the presenter or an event, then close the
 * screen. The status bar is black while this screen is in front and is reset on pause.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.event.ClickChatOnCandidateResumeEvent;
import com.selvedor.part.layout.JobAnswerLayout;
import com.selvedor.part.layout.ResumeLayout;
import com.selvedor.part.model.Job;
import com.selvedor.part.model.JobCandidate;
import com.selvedor.part.presenter.CandidatePresenter;
import com.selvedor.part.presenter.viewmodel.ResumeViewModel;
import com.selvedor.part.view.ViewHelper;

public class CandidateActivity extends BaseAppCompatActivity {

    /**
     * Intent extra keys shared by createIntent and onCreate; both must use the same names for the
     * values to round-trip.
     */
    static final String JOB_KEY = "JOB_KEY";
    static final String CANDIDATE_KEY = "CANDIDATE_KEY";
    static final String SHOW_REJECT_BUTTON_KEY = "SHOW_REJECT_BUTTON_KEY";
    static final String SHOW_CHAT_BUTTON_KEY = "SHOW_CHAT_BUTTON_KEY";

    static final String VIEW_CANDIDATE_FROM = "VIEW_CANDIDATE_FROM";

    @BindView(R.id.resumeLayout)
    ResumeLayout resumeLayout;
    @BindView(R.id.jobAnswerLayout)
    JobAnswerLayout jobAnswerLayout;

    @BindView(R.id.chatButton)
    Button chatButton;
    @BindView(R.id.rejectButton)
    Button rejectButton;
    @BindView(R.id.inviteButton)
    Button inviteButton;

    @BindView(R.id.buttonsLayout)
    View buttonsLayout;

    @BindView(R.id.closeImageView)
    ImageView closeImageView;

    /**
     * Copied from the intent in onCreate; these flags only hide or show the reject and chat
     * buttons, they never disable them.
     */
    boolean showRejectButton;
    boolean showChatButton;

    CandidatePresenter candidatePresenter;

    Job job;
    /**
     * Replaced after a rejection by the candidate the presenter returns, so the control bar and
     * resume redraw from the new state.
     */
    JobCandidate jobCandidate;
    /**
     * Origin tag filled in sendAnalytics; it also selects the reject analytics tag and travels
     * with the chat event.
     */
    private String viewCandidateFrom;

    /**
     * Candidate and job go in as parcelables; viewCandidateFrom may be null, which the reject tag
     * lookup maps to "resume".
     */
    public static Intent createIntent(Context context, JobCandidate jobCandidate, Job job, boolean withChatButton, String viewCandidateFrom, boolean withRejectButton) {
        Intent resumeIntent = new Intent(context, CandidateActivity.class);
        resumeIntent.putExtra(CANDIDATE_KEY, jobCandidate);
        resumeIntent.putExtra(JOB_KEY, job);
        resumeIntent.putExtra(SHOW_CHAT_BUTTON_KEY, withChatButton);
        resumeIntent.putExtra(SHOW_REJECT_BUTTON_KEY, withRejectButton);
        resumeIntent.putExtra(VIEW_CANDIDATE_FROM, viewCandidateFrom);
        return resumeIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_candidate);
        ButterKnife.bind(this);

        // Must run before setUpCandidatePresenter, because it is what fills viewCandidateFrom;
        // moved later, every rejection would be tagged "resume". It also runs when the screen then
        // closes for a missing candidate.
        sendAnalytics();

        jobCandidate = getIntent().getParcelableExtra(CANDIDATE_KEY);
        job = getIntent().getParcelableExtra(JOB_KEY);

        // A missing flag defaults to true, so an intent not built by createIntent shows both
        // buttons.
        showChatButton = getIntent().getBooleanExtra(SHOW_CHAT_BUTTON_KEY, true);
        showRejectButton = getIntent().getBooleanExtra(SHOW_REJECT_BUTTON_KEY, true);

        // With no candidate nothing can be drawn, so the screen closes before any view is wired.
        if (jobCandidate == null) {
            finish();
            return;
        }

        // The presenter must exist before the control bar's click handlers can fire, and the
        // resume and control bar both read jobCandidate set above.
        setUpCloseButton();
        setUpCandidatePresenter();
        setUpResumeLayout();
        setUpControlBar();

        // Pairs the job's apply question with this candidate's answer to it.
        jobAnswerLayout.setQuestionAndAnswer(job.getApplyQuestion(), jobCandidate.getApplyAnswer());
    }

    private void setUpCloseButton() {
        // Routes through onBackPressed so the close icon gets the same exit transition as the back
        // key.
        closeImageView.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause restores the primary dark color, so the screen underneath does not keep the
        // black bar.
        changeStatusBarColor(ContextCompat.getColor(this, R.color.black));
    }

    @Override
    protected void onPause() {
        super.onPause();
        changeStatusBarColor(ContextCompat.getColor(this, R.color.primary_dark_color));
    }

    private void setUpCandidatePresenter() {
        candidatePresenter = new CandidatePresenter(this, getRejectCandidateFromAnalyticsTag());
    }

    /**
     * Null-safe because the literal is the receiver: a null or any other origin gives "resume",
     * and only "chat_room" gives "chat_room_resume".
     */
    private String getRejectCandidateFromAnalyticsTag() {
        if ("chat_room".equals(viewCandidateFrom)) {
            return "chat_room_resume";
        }
        return "resume";
    }

    private void sendAnalytics() {
        viewCandidateFrom = getIntent().getStringExtra(VIEW_CANDIDATE_FROM);
        bean().analyticsDaemon.viewCandidate(viewCandidateFrom);
    }

    private void changeStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    private void setUpControlBar() {
        rejectButton.setOnClickListener(view -> rejectCandidate());
        chatButton.setOnClickListener(view -> gotoChatRoom());
        inviteButton.setOnClickListener(view -> inviteCandidate());

        updateControlBar();
    }

    private void inviteCandidate() {
        candidatePresenter.inviteCandidate(jobCandidate, job);
        // Closes without waiting for the presenter, so the invited state is never redrawn on this
        // screen.
        finish();
    }

    private void updateControlBar() {
        // A rejected candidate gets a disabled button labelled as rejected; showRejectButton only
        // controls visibility, independent of that state.
        rejectButton.setEnabled(!jobCandidate.isRejected());
        rejectButton.setText(jobCandidate.isRejected() ? R.string.candidate_rejected : R.string.candidate_reject);
        rejectButton.setVisibility(showRejectButton ? View.VISIBLE : View.GONE);

        // Invite is always shown; only its enabled state and label follow the invited flag.
        inviteButton.setVisibility(View.VISIBLE);
        inviteButton.setEnabled(!jobCandidate.inInvited());
        inviteButton.setText(jobCandidate.inInvited() ? R.string.candidate_invited : R.string.candidate_invite);

        chatButton.setVisibility(showChatButton ? View.VISIBLE : View.GONE);
    }

    private void rejectCandidate() {
        // The callback receives the candidate the presenter hands back; the screen redraws from it
        // and then closes.
        candidatePresenter.rejectCandidate(job.getJobId(), jobCandidate, candidate -> {
            updateCandidate(candidate);
            finish();
        });
    }

    private void updateCandidate(JobCandidate candidateSubtracted) {
        // The stored candidate becomes the result of updateJob on the returned one, then both the
        // resume and the buttons redraw from it.
        jobCandidate = candidateSubtracted.updateJob(job);
        updateResumeLayout();
        updateControlBar();
    }

    private void updateResumeLayout() {
        // Rebuilds the whole view model from the current candidate plus the account's education
        // list.
        resumeLayout.resetResume(ResumeViewModel.Companion.create(jobCandidate, this, bean().accountDaemon.getEducations()));
    }

    private void gotoChatRoom() {
        // Chat is opened by whatever handles this event, not here; the origin tag rides along and
        // this screen closes.
        bean().postRxEvent(new ClickChatOnCandidateResumeEvent(jobCandidate, viewCandidateFrom));
        finish();
    }

    private void setUpResumeLayout() {
        // Mobile and email are read from jobCandidate at click time, so a candidate swapped in by
        // updateCandidate is the one used.
        updateResumeLayout();
        resumeLayout.setOnAvatarClickListener(view -> showPhotoActivity());

        resumeLayout.setLinkListener(new ResumeLayout.ResumeLinkListener() {
            @Override
            public void onClickMobile() {
                showMobileOptions(jobCandidate.getUser().getProfile().getMobile());
            }

            @Override
            public void onClickEmail() {
                showEmailOptions(jobCandidate.getUser().getEmail());
            }
        });
    }

    void showMobileOptions(String mobile) {
        String makeCall = getString(R.string.job_make_a_call);
        String copyPhoneNumber = getString(R.string.job_copy_phone);
        final String[] options = new String[]{makeCall, copyPhoneNumber};

        // The tapped row is matched back to its label by text, so if both labels were equal only
        // the call branch could run. Example: which is 1, options[1] is the copy label, so the
        // number goes to the clipboard.
        new MaterialDialog.Builder(this).items(options)
                                        .title(mobile)
                                        .itemsCallback((dialog, itemView, which, text) -> {
                                            if (makeCall.equals(options[which])) {
                                                ViewHelper.makeCall(this, mobile, null);
                                                bean().analyticsDaemon.callCandidate();
                                            } else if (copyPhoneNumber.equals(options[which])) {
                                                ViewHelper.copyString(this, mobile);
                                                bean().analyticsDaemon.copyString("phone");
                                            }
                                        })
                                        .show();
    }

    void showEmailOptions(String email) {
        String sendEmail = getString(R.string.job_send_email);
        String copyEmail = getString(R.string.job_copy_email);
        final String[] options = new String[]{sendEmail, copyEmail};

        // Same label-matching as the phone dialog, choosing between the email chooser and copying
        // the address.
        new MaterialDialog.Builder(this).items(options)
                                        .title(email)
                                        .itemsCallback((dialog, itemView, which, text) -> {
                                            if (sendEmail.equals(options[which])) {
                                                ViewHelper.showEmailChooser(this, email, null);
                                                bean().analyticsDaemon.sendEmailToCandidate();
                                            } else if (copyEmail.equals(options[which])) {
                                                ViewHelper.copyString(this, email);
                                                bean().analyticsDaemon.copyString("email");
                                            }
                                        })
                                        .show();
    }

    private void showPhotoActivity() {
        bean().analyticsDaemon.viewCandidatesAvatar();
        // The avatar URL is passed on as a string together with the username.
        startActivity(SinglePhotoActivity.createIntent(this, jobCandidate.getAvatarURL()
                                                                         .toString(), jobCandidate.getUsername()));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Swaps the default exit animation for the none and fade_out animation resources.
        overridePendingTransition(R.anim.none, R.anim.fade_out);
    }
}
