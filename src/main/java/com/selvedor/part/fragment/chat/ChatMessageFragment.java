/*
 * Shows the conversation of one chat group. onCreate reads the group, the top-bar flag and the
 * analytics source from the arguments, then builds a list view model for the current user and
 * registers the group as active with the chat daemon. onViewCreated subscribes to bus events and
 * asks for the latest messages. Each received batch goes into the view model, whose message list
 * is then pushed to the inherited list controller through resetMessage or updateMessages. Sending
 * goes through the daemon and appends the returned message, and onDestroy clears the active group.
 */
package com.selvedor.part.fragment.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.selvedor.part.R;
import com.selvedor.part.activity.AppliedJobDetailActivity;
import com.selvedor.part.activity.CandidateActivity;
import com.selvedor.part.activity.PostedJobDetailActivity;
import com.selvedor.part.event.CandidateUpdatedEvent;
import com.selvedor.part.event.ChatClientConnectedEvent;
import com.selvedor.part.event.chat.ChatGroupUpdatedEvent;
import com.selvedor.part.event.chat.ReceivedNewMessageEvent;
import com.selvedor.part.event.chat.ReceivedOldMessagesEvent;
import com.selvedor.part.model.JobCandidate;
import com.selvedor.part.model.chat.ChatGroup;
import com.selvedor.part.model.chat.ChatMessage;
import com.selvedor.part.view.ViewHelper;
import com.selvedor.part.view.chat.ChatMessageListViewModel;

import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

import timber.log.Timber;

public class ChatMessageFragment extends MessageFragment implements MessageFragmentImplement {
    /**
     * Argument bundle keys: newInstance writes them and onCreate reads them back.
     */
    private static final String CHAT_GROUP_KEY = "CHAT_GROUP_KEY";
    private static final String SHOW_TOP_BAR_KEY = "SHOW_TOP_BAR_KEY";
    private static final String ANALYTICS_FROM_KEY = "ANALYTICS_FROM_KEY";

    /**
     * The current user's id, taken from the account in onCreate. When it is empty, both onCreate
     * and onViewCreated return early, so chatGroup and viewModel stay unset.
     */
    @Nullable
    private String _senderId;

    private ChatGroup chatGroup;
    private ChatMessageListViewModel viewModel;
    private boolean showTopBar;
    /**
     * Stays true until the first old-messages batch for this group is handled. It picks the
     * initial-load branch in addOldMessage and stops onResume from fetching again before that
     * batch arrives.
     */
    private boolean first = true;

    /**
     * Values go into the arguments bundle rather than constructor fields, so the framework can
     * restore them when it recreates the fragment.
     */
    public static ChatMessageFragment newInstance(ChatGroup chatGroup, boolean showTopBar, String from) {
        ChatMessageFragment fragment = new ChatMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CHAT_GROUP_KEY, chatGroup);
        bundle.putBoolean(SHOW_TOP_BAR_KEY, showTopBar);
        bundle.putString(ANALYTICS_FROM_KEY, from);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The chat-room entry is logged before the account check, so it is recorded even when the
        // activity is then finished.
        String analyticsFrom = getArguments().getString(ANALYTICS_FROM_KEY);
        bean().analyticsDaemon.enterChatRoom(analyticsFrom);

        _senderId = bean().accountDaemon.getAccount().getUserId();
        // With no user id, the host activity is finished and the method returns before chatGroup
        // and viewModel are assigned.
        if (TextUtils.isEmpty(_senderId)) {
            requireActivity().finish();
            return;
        }

        chatGroup = getArguments().getParcelable(CHAT_GROUP_KEY);
        showTopBar = getArguments().getBoolean(SHOW_TOP_BAR_KEY, false);

        viewModel = new ChatMessageListViewModel(getActivity(), chatGroup, senderId());
        // Pairs with setActiveChatGroup(null) in onDestroy.
        bean().chatDaemon.setActiveChatGroup(chatGroup);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Repeats onCreate's guard, because without a sender id none of the fields used below were
        // set.
        if (TextUtils.isEmpty(_senderId)) {
            return;
        }

        if (showTopBar) {
            // When the current user is this group's job candidate, only the job button is shown;
            // any other user gets both buttons.
            if (chatGroup.getJobJobCandidate().getUserId().equals(senderId())) {
                setTopBarStyle(TOP_BAR_STYLE_ONLY_JOB);
            } else {
                setTopBarStyle(TOP_BAR_STYLE_SHOW_BOTH);
            }
        } else {
            setTopBarStyle(TOP_BAR_STYLE_HIDE_ALL);
        }

        // The subscription is registered before fetchLatestMessages, so the message events the
        // daemon posts in reply have a listener.
        setUpRxEvent();
        bean().chatDaemon.fetchLatestMessages(chatGroup);

        setUpToolbar();
        // The loading overlay stays visible until the first new-message or old-message event calls
        // hideLoadingMessage.
        showLoadingMessages();
    }

    private void setUpToolbar() {
        // Other members' names come first in parentheses, then the job title: names "X" and title
        // "Y" give "(X)Y".
        String title = String.format("(%s)%s", chatGroup.getNameOfOthers(bean().accountDaemon.getAccount().getUserId()), chatGroup.getJob().getTitle());

        toolbar.setTitle(title);
    }

    private void setUpRxEvent() {

        // One subscription handles four event types. A reconnect refetches the latest messages,
        // and message events hide the overlay and pass their group id on. A candidate update
        // replaces chatGroup and broadcasts the new group.
        bind(bean().getSubject(ChatClientConnectedEvent.class, ReceivedNewMessageEvent.class, ReceivedOldMessagesEvent.class, CandidateUpdatedEvent.class)).subscribe(baseEvent -> {

            if (baseEvent instanceof ChatClientConnectedEvent) {
                bean().chatDaemon.fetchLatestMessages(chatGroup);
            } else if (baseEvent instanceof ReceivedNewMessageEvent) {
                hideLoadingMessage();
                ReceivedNewMessageEvent receivedNewMessageEvent = (ReceivedNewMessageEvent) baseEvent;
                // Unlike addOldMessage, addNewMessages does no group-id check of its own; the id
                // goes to the view model as is.
                addNewMessages(receivedNewMessageEvent.chatMessages, receivedNewMessageEvent.chatGroupId);
            } else if (baseEvent instanceof ReceivedOldMessagesEvent) {
                hideLoadingMessage();
                ReceivedOldMessagesEvent receivedNewMessageEvent = (ReceivedOldMessagesEvent) baseEvent;
                addOldMessage(receivedNewMessageEvent.chatMessages, receivedNewMessageEvent.chatGroupId);
            } else if (baseEvent instanceof CandidateUpdatedEvent) {
                CandidateUpdatedEvent candidateUpdatedEvent = (CandidateUpdatedEvent) baseEvent;
                JobCandidate candidate = candidateUpdatedEvent.getJobCandidate();
                // updateJobCandidate returns a group that replaces the field, so later job and
                // candidate button taps read the updated candidate.
                chatGroup = chatGroup.updateJobCandidate(candidate);
                bean().postRxEvent(new ChatGroupUpdatedEvent(chatGroup));

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because onViewCreated has already fetched. After the initial
        // batch arrives, each later resume fetches the latest messages again.
        if (!first) {
            bean().chatDaemon.fetchLatestMessages(chatGroup);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the active group before the base teardown runs.
        bean().chatDaemon.setActiveChatGroup(null);

        super.onDestroy();
    }

    private void addOldMessage(List<ChatMessage> messages, String chatGroupId) {

        Timber.d("addOldMessage: " + messages);
        // Batches for other chat groups on the shared bus are ignored.
        if (!chatGroupId.equals(chatGroup.getId())) return;

        // Initial load: the list is filled, then jumps to the bottom without animation, and the
        // newest message is marked as read.
        if (first) {
            first = false;

            viewModel.addOldMessage(messages, chatGroupId);
            resetMessage(viewModel.getMessageViewModels(), viewModel.canLoadEarlierMessages());

            bean().chatDaemon.markAsReadMessage(viewModel.getNewestMessage());

            finishReceivingMessage(false);

        } else {

            // The current oldest message is read before the batch is added, so the comparison
            // below uses the list as it stood.
            ChatMessage oldestMessage = viewModel.getOldestMessage();

            // An earlier page ends before the current oldest message: update in place without scrolling
            boolean isUpdate = false;
            // Example: the oldest shown message is at 10:00. A batch whose last message is at
            // 09:58 is an earlier page and takes the update branch. A batch ending at 10:05 resets
            // the list and smooth-scrolls. An empty batch or an empty list also takes the reset
            // path.
            if (messages.size() > 0 && oldestMessage != null) {
                isUpdate = messages.get(messages.size() - 1).getCreatedAt().before(oldestMessage.getCreatedAt());
            }

            if (isUpdate) {
                viewModel.addOldMessage(messages, chatGroupId);
                updateMessages(viewModel.getMessageViewModels(), viewModel.canLoadEarlierMessages());
            } else {
                viewModel.addOldMessage(messages, chatGroupId);
                resetMessage(viewModel.getMessageViewModels(), viewModel.canLoadEarlierMessages());
                finishReceivingMessage(true);
            }
        }
    }

    private void addNewMessages(List<ChatMessage> messages, String chatGroupId) {
        Timber.d("addNewMessages: " + messages);
        // The view model merges the batch, then the whole list is pushed to the controller and
        // scrolled to the end.
        viewModel.addNewMessages(messages, chatGroupId);
        resetMessage(viewModel.getMessageViewModels(), viewModel.canLoadEarlierMessages());

        finishReceivingMessage(true);
    }


    @Override
    public void onClickSendButton(String message, Date createdAt) {

        // Only the text and the group go to the daemon; createdAt is not used here. On success the
        // returned message is appended, the list resets and the input clears. On error the error
        // is shown and the typed text stays.
        bind(bean().chatDaemon.sendMessage(message, chatGroup, senderId())).subscribe(chatMessage -> {
            viewModel.addMessage(chatMessage);
            resetMessage(viewModel.getMessageViewModels(), viewModel.canLoadEarlierMessages());

            finishSendingMessage();
        }, throwable -> ViewHelper.showError(getActivity(), throwable));
    }

    @Override
    public void onClickEarlierMessageButton() {
        // Asks for the page before the current oldest message. The reply arrives as a
        // ReceivedOldMessagesEvent and goes through addOldMessage's update branch.
        bean().chatDaemon.fetchMessageBeforeMessage(viewModel.getOldestMessage(), chatGroup);
    }

    @Override
    public void onClickViewJobButton() {
        // The group's employer sees the posted-job screen; anyone else sees the applied-job screen
        // with the candidate's apply answer.
        if (chatGroup.getEmployer().getUserId().equals(senderId())) {
            startActivity(PostedJobDetailActivity.createIntent(getActivity(), chatGroup.getJob()));
        } else {
            startActivity(AppliedJobDetailActivity.createIntent(getActivity(), chatGroup.getJob(),
                                                                chatGroup.getJobJobCandidate().getApplyAnswer()));
        }
    }

    @Override
    public void onClickViewCandidateButton() {
        // The candidate screen opens with a fade transition, set right after startActivity.
        startActivity(CandidateActivity.createIntent(getActivity(), chatGroup.getJobJobCandidate(),
                                                     chatGroup.getJob(), false, "chat_room", true));
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public String senderId() {
        return _senderId;
    }
}
