/*
 * Opens a chat room about a job candidate, and creates the chat group first when none exists yet.
 * gotoChatGroup is the entry point. With an empty group id it prompts for a first message and
 * creates the group through the chat daemon; otherwise it looks the group up by id. Both paths
 * post a CandidateUpdatedEvent with the candidate's updated group id and start ChatActivity,
 * passing along the from value. Both requests are bound to the presenter and show a progress
 * dialog until they end.
 */
package com.selvedor.part.presenter;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedor.part.R;
import com.selvedor.part.activity.ChatActivity;
import com.selvedor.part.app.BasePresenter;
import com.selvedor.part.event.CandidateUpdatedEvent;
import com.selvedor.part.model.Job;
import com.selvedor.part.model.JobCandidate;
import com.selvedor.part.model.Profile;
import com.selvedor.part.model.chat.ChatGroup;
import com.selvedor.part.view.ViewHelper;

public class ChatPresenter extends BasePresenter {

    private final Context context;
    /**
     * Passed to ChatActivity on every launch; setFrom changes it only for later launches.
     */
    private String from;

    public ChatPresenter(Context context, String from) {
        this.context = context;
        this.from = from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Opens the room without focus.
     */
    private void gotoChatRoom(ChatGroup chatGroup) {
        gotoChatRoom(chatGroup, false);
    }

    private void gotoChatRoom(ChatGroup chatGroup, Boolean focus) {
        context.startActivity(ChatActivity.createIntent(context, chatGroup, focus, from));
    }

    /**
     * The prompt depends on who is viewing. When the candidate is the signed-in user, the text
     * names the job title. Anyone else gets text that addresses the candidate by username, using
     * the "her" wording only for Female and the "him" wording for every other gender value.
     */
    private void showCreateChatGroupDialog(final JobCandidate jobCandidate, Job job) {
        String userId = bean().accountDaemon.getAccount().getUserId();
        final String desc;

        if (jobCandidate.getUserId().equals(userId)) {
            desc = context.getString(R.string.chat_candidate_send_first_message, job.getTitle());
        } else {
            desc = jobCandidate.getUser().getProfile().getGender() == Profile.Gender.Female ?
                    context.getString(R.string.chat_employer_send_first_message_to_her, jobCandidate.getUsername()) :
                    context.getString(R.string.chat_employer_send_first_message_to_him, jobCandidate.getUsername());
        }

        new MaterialDialog.Builder(context)
                .title(R.string.system_report_title)
                .content(desc)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input(context.getString(R.string.chat_input_text_view_placeholder), "", new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        // Runs on the positive action with the typed text, which becomes the
                        // group's initial message.
                        createChatGroup(input.toString(), jobCandidate);
                    }
                })
                .positiveText(R.string.chat_send)
                .negativeText(R.string.cancel)
                .show();
    }

    private void createChatGroup(String initialMessage, JobCandidate jobCandidate) {
        // doOnTerminate dismisses the progress dialog on both success and error.
        final MaterialDialog progressBarDialog = ViewHelper.showProgressBar(context);
        bind(bean().chatDaemon.createChatGroup(jobCandidate.getId(), initialMessage))
                .doOnTerminate(progressBarDialog::dismiss)
                .subscribe(
                        (ChatGroup chatGroup) -> {
                            // The event is posted before navigation here, while gotoChatGroup
                            // navigates first and then posts it.
                            bean().postRxEvent(new CandidateUpdatedEvent(jobCandidate.updateChatGroupId(chatGroup.getId())));
                            gotoChatRoom(chatGroup);
                        },
                        (Throwable error) -> ViewHelper.showError(context, error));
    }

    public void gotoChatGroup(String chatGroupId, JobCandidate jobCandidate, Job job) {
        gotoChatGroup(chatGroupId, jobCandidate, job, false);
    }

    /**
     * TextUtils.isEmpty treats both null and "" as no group yet; on that path the focus argument
     * is not used.
     */
    public void gotoChatGroup(String chatGroupId, JobCandidate jobCandidate, Job job, Boolean focus) {
        if (TextUtils.isEmpty(chatGroupId)) {
            showCreateChatGroupDialog(jobCandidate, job);
        } else {
            final MaterialDialog progressBarDialog = ViewHelper.showProgressBar(context);
            bind(bean().chatDaemon.findChatGroupWithId(chatGroupId))
                    .doOnTerminate(progressBarDialog::dismiss)
                    .subscribe(
                            (ChatGroup chatGroup) -> {
                                // A lookup that fails shows the error and neither opens the room
                                // nor posts the event.
                                gotoChatRoom(chatGroup, focus);
                                bean().postRxEvent(new CandidateUpdatedEvent(jobCandidate.updateChatGroupId(chatGroup.getId())));
                            },
                            (Throwable error) -> ViewHelper.showError(context, error));
        }
    }
}
