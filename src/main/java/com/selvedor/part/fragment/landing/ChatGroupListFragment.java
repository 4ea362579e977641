/*
 * Landing tab that lists the user's chat groups, or shows a log-in hint when logged out. The list
 * lives in a ChatGroupListViewModel that is replaced whole on each change: by the first fetch, by
 * chat-group events from the shared subject, or by log-in. updateController then pushes its rows
 * to a ChatGroupController whose adapter backs the RecyclerView. Tapping a row opens ChatActivity
 * for that group. The progress bar shows while logged-in data loads and hides when a fetch ends or
 * a groups-updated event arrives.
 */
package com.selvedor.part.fragment.landing;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;
import com.selvedor.part.activity.ChatActivity;
import com.selvedor.part.activity.LogInAndSignUpActivity;
import com.selvedor.part.activity.viewmodel.ChatGroupListViewModel;
import com.selvedor.part.event.chat.ChatGroupUpdatedEvent;
import com.selvedor.part.event.chat.ChatGroupsClearedEvent;
import com.selvedor.part.event.chat.ChatGroupsUpdatedEvent;
import com.selvedor.part.model.chat.ChatGroup;
import com.selvedor.part.presenter.controller.ChatGroupController;
import com.selvedor.part.view.ToolbarBadgeButton;
import com.selvedor.part.view.ViewHelper;
import com.selvedor.part.view.custom.LogInHintView;

import java.util.List;

public class ChatGroupListFragment extends BaseLandingFragment {
    /**
     * Argument key read in setUpNotificationButton; the fragment must be made through newInstance,
     * or getArguments() returns null there.
     */
    public static final String SHOW_NOTIFICATION_BUTTON_KEY = "SHOW_NOTIFICATION_BUTTON_KEY";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.logInHintLayout)
    LogInHintView logInHintLayout;
    @BindView(R.id.toolbarTitleTextView)
    TextView toolbarTitleTextView;
    @BindView(R.id.notificationBadgeButton)
    ToolbarBadgeButton notificationButton;

    /**
     * Starts empty so rows can be read before any data arrives.
     */
    ChatGroupListViewModel viewModel = ChatGroupListViewModel.Companion.createEmpty();
    ChatGroupController controller;
    LinearLayoutManager layoutManager;

    public static ChatGroupListFragment newInstance(boolean showNotificationButton) {
        ChatGroupListFragment fragment = new ChatGroupListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(SHOW_NOTIFICATION_BUTTON_KEY, showNotificationButton);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_group_list, container, false);
        ButterKnife.bind(this, view);

        setUpListViewModel();
        setUpToolbar();
        setUpLogInHintView();
        // The controller must exist before setUpRecyclerView, which installs its adapter.
        setUpController();
        setUpRecyclerView();
        setUpRxEvent();
        setUpNotificationButton();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only a logged-in user triggers a fetch; otherwise just the hint is shown.
        if (bean().accountDaemon.isLoggedIn()) {
            showLoggedInUI();
            fetchChatGroups();
        } else {
            showIdleUI();
        }
    }

    @Override
    protected void onUserLoggedOut() {
        super.onUserLoggedOut();
        showIdleUI();
    }

    @Override
    protected void onUserLoggedIn() {
        super.onUserLoggedIn();
        // No fetch starts here: the list is reset to empty and the progress bar stays up until a
        // ChatGroupsUpdatedEvent or a later fetch hides it.
        showLoggedInUI();
        updateController();
    }

    private void setUpLogInHintView() {
        logInHintLayout.setActionButtonClickListener(view -> {
            startActivity(LogInAndSignUpActivity.createIntent(getActivity(), "chat_room"));
        });
    }

    private void setUpRxEvent() {
        bind(bean().getSubject(ChatGroupsUpdatedEvent.class, ChatGroupUpdatedEvent.class, ChatGroupsClearedEvent.class)).
                subscribe(event -> {
                    if (event instanceof ChatGroupsUpdatedEvent) {
                        hideProgressBar();
                        // The list is taken from the daemon, not from the event, and the whole
                        // model is rebuilt.
                        resetChatGroups(bean().chatDaemon.getChatGroups());

                    } else if (event instanceof ChatGroupUpdatedEvent) {
                        updateChatGroup(((ChatGroupUpdatedEvent) event).getChatGroup());

                    } else if (event instanceof ChatGroupsClearedEvent) {
                        clearChatGroup();
                    }
                });
    }


    private void setUpNotificationButton() {
        boolean showButton = getArguments().getBoolean(SHOW_NOTIFICATION_BUTTON_KEY);
        notificationButton.setVisibility(showButton ? View.VISIBLE : View.GONE);
    }

    private void showLoggedInUI() {
        viewModel = ChatGroupListViewModel.Companion.createEmpty();
        logInHintLayout.setVisibility(View.GONE);
        showProgressBar();
    }

    private void showIdleUI() {
        logInHintLayout.setVisibility(View.VISIBLE);
    }

    private void setUpListViewModel() {
        if (bean().accountDaemon.isLoggedIn()) {
            viewModel = ChatGroupListViewModel.Companion.createEmpty();
        }
    }

    private void fetchChatGroups() {
        showProgressBar();
        // doOnTerminate hides the bar whether the stream completes or fails; on failure the error
        // is shown and the list is left as it was.
        bind(bean().chatDaemon.listChatGroups()).
                doOnTerminate(this::hideProgressBar).
                subscribe(this::resetChatGroups, error -> {
                    ViewHelper.showError(getActivity(), error);
                });
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    private void setUpToolbar() {
        toolbarTitleTextView.setText(R.string.tabBar_inbox);
    }

    private void resetChatGroups(List<ChatGroup> chatGroups) {
        // Each reset builds a fresh model from the given groups and the current user ID, then
        // schedules the controller update.
        viewModel = ChatGroupListViewModel.Companion.create(getActivity(), chatGroups, getMyUserId());
        updateController();
    }

    private String getMyUserId() {
        if (bean().accountDaemon.isLoggedIn()) {
            return bean().accountDaemon.getAccount().getUserId();
        }

        // Logged-out callers get an empty string, not null.
        return "";
    }

    private void setUpController() {
        controller = new ChatGroupController(index -> {
            // The index refers to the current viewModel, whose items are ChatGroupViewModels.
            gotoChatGroup(viewModel.getViewModels().get(index).getChatGroup(), "chat_groups");
        });

        controller.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Only inserts at the top scroll the list: a group inserted at position 0 while
                // the user is scrolled down brings the list back to the top, while inserts further
                // down keep the position.
                if (positionStart == 0) {
                    recyclerView.scrollToPosition(0);
                }
            }
        });
    }

    private void gotoChatGroup(ChatGroup chatGroup, String fromPage) {
        startActivity(ChatActivity.createIntent(getActivity(), chatGroup, true, fromPage));
    }

    private void clearChatGroup() {
        viewModel = ChatGroupListViewModel.Companion.createEmpty();
        updateController();
    }

    private void updateChatGroup(ChatGroup chatGroup) {
        // The daemon is updated first so the rebuilt model, taken from the daemon's full list,
        // includes this change.
        bean().chatDaemon.updateChatGroup(chatGroup);
        viewModel = ChatGroupListViewModel.Companion.create(getActivity(), bean().chatDaemon.getChatGroups(), getMyUserId());
        updateController();
    }

    private void setUpRecyclerView() {
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(controller.getAdapter());
    }

    private void updateController() {
        // Posting defers setData to a later pass of the calling thread's looper; the lambda reads
        // the viewModel field when it runs, not when posted, so each run pushes the newest model.
        new Handler().post(() -> {
            controller.setData(viewModel.getViewModels(), viewModel.getShowEmptyView());
        });
    }

    @Override
    public RecyclerView targetRecyclerView() {
        return recyclerView;
    }

    @Override
    public ToolbarBadgeButton notificationButton() {
        return notificationButton;
    }

    @Override
    public LinearLayout searchView() {
        // This tab has no search bar, so callers get null.
        return null;
    }
}
