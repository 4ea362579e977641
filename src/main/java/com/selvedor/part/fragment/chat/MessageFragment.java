/*
 * Base chat screen: it inflates the chat layout, binds its views with ButterKnife and wires a
 * MessageListController whose adapter backs a bottom-stacked RecyclerView. Subclasses implement
 * MessageFragmentImplement, and this class turns taps on send, view job, view candidate and load
 * earlier into those calls. It also gives subclasses helpers to replace the list data with or
 * without scrolling, toggle the loading overlay, choose a top bar style and scroll after sending
 * or receiving. The setup order in onCreateView matters, because the controller must exist before
 * the RecyclerView takes its adapter.
 */
package com.selvedor.part.fragment.chat;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvedor.part.R;
import com.selvedor.part.app.BaseFragmentV4;
import com.selvedor.part.presenter.controller.MessageListController;
import com.selvedor.part.presenter.viewmodel.ChatMessageViewModel;
import com.selvedor.part.view.ViewHelper;

import java.util.Date;
import java.util.List;

public abstract class MessageFragment extends BaseFragmentV4 implements MessageFragmentImplement {

    /**
     * Style codes accepted by setTopBarStyle.
     */
    public static final int TOP_BAR_STYLE_ONLY_JOB = 0;
    public static final int TOP_BAR_STYLE_SHOW_BOTH = 1;
    public static final int TOP_BAR_STYLE_HIDE_ALL = 2;

    protected View rootView;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.inputEditText)
    EditText inputEditText;
    @BindView(R.id.sendButton)
    ImageButton sendButton;
    @BindView(R.id.topBarLayout)
    View topBarLayout;
    @BindView(R.id.viewJobButton)
    Button viewJobButton;
    @BindView(R.id.viewCandidateButton)
    Button viewCandidateButton;
    @BindView(R.id.progressBarLayout)
    View progressBarLayout;

    /**
     * Created in onCreateView; its adapter is the single data source for recyclerView and for
     * every item-count check below.
     */
    protected MessageListController controller;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_chat_view, container, false);
        // Fills the @BindView fields and attaches the @OnClick handlers; it must run before any
        // setup method touches a view.
        ButterKnife.bind(this, this.rootView);

        setUpToolBar();
        setUpController();
        setUpRecyclerView();
        setUpInputEditText();
        setUpSendButton();


        return this.rootView;
    }

    private void setUpController() {

        // A tap on the load-earlier row is forwarded to the subclass's
        // onClickEarlierMessageButton; taps on message rows do nothing.
        this.controller = new MessageListController(new MessageListController.MessageListControllerCallback() {
            @Override
            public void onClickLoadEarlierMessage() {
                MessageFragment.this.onClickEarlierMessageButton();
            }

            @Override
            public void clickMessage() {

            }
        });
    }

    /**
     * Replaces all rows, then scrolls to the last one.
     */
    protected void resetMessage(List<ChatMessageViewModel> messages, boolean canLoadEarlierMessage) {
        updateController(messages, canLoadEarlierMessage);
        scrollToBottom();
    }

    private void scrollToBottom() {

        // The scroll is posted to the main thread, so it runs after the adapter has handled the
        // data just set.
        new Handler().post(() -> {
            recyclerView.scrollToPosition(controller.getAdapter().getItemCount() - 1);
        });
    }

    /**
     * Replaces the rows without scrolling, so the visible position holds when an earlier page is
     * added above it.
     */
    protected void updateMessages(List<ChatMessageViewModel> messages, boolean canLoadEarlierMessage) {
        updateController(messages, canLoadEarlierMessage);
    }

    private void updateController(List<ChatMessageViewModel> messages, boolean canLoadEarlierMessage) {
        controller.setData(messages, canLoadEarlierMessage);
    }

    private void setUpSendButton() {

        // Sets the initial state only; the TextWatcher below keeps the button in step as the user
        // types.
        sendButton.setEnabled(inputEditText.getText().length() > 0);
    }

    private void setUpInputEditText() {
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text enables sending, including text made only of spaces.
                sendButton.setEnabled(s.length() > 0);
            }
        });
    }

    protected void showLoadingMessages() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    protected void hideLoadingMessage() {
        progressBarLayout.setVisibility(View.GONE);
    }

    private void setUpToolBar() {
        toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(getActivity()));
        toolbar.setNavigationOnClickListener(view -> {
            // The toolbar's up arrow behaves like the back button.
            getActivity().onBackPressed();
        });
    }

    private void setUpRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Stacking from the end keeps a short conversation pinned to the bottom of the screen.
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(controller.getAdapter());
    }

    /**
     * HIDE_ALL only hides the container and leaves the button visibilities as they were. Any other
     * value changes nothing.
     */
    protected void setTopBarStyle(int style) {

        if (TOP_BAR_STYLE_SHOW_BOTH == style) {

            topBarLayout.setVisibility(View.VISIBLE);
            viewJobButton.setVisibility(View.VISIBLE);
            viewCandidateButton.setVisibility(View.VISIBLE);
        } else if (style == TOP_BAR_STYLE_ONLY_JOB) {

            topBarLayout.setVisibility(View.VISIBLE);
            viewJobButton.setVisibility(View.VISIBLE);
            viewCandidateButton.setVisibility(View.GONE);
        } else if (TOP_BAR_STYLE_HIDE_ALL == style) {

            topBarLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.sendButton)
    public void clickSendButton(View v) {
        // Passes the raw, untrimmed text and the current time. The field is cleared only when
        // finishSendingMessage runs.
        onClickSendButton(inputEditText.getText().toString(), new Date());
    }

    @OnClick(R.id.viewJobButton)
    public void clickViewJobButton(View v) {
        onClickViewJobButton();
    }

    @OnClick(R.id.viewCandidateButton)
    public void clickViewCandidate(View v) {
        onClickViewCandidateButton();
    }


    protected void finishSendingMessage() {
        inputEditText.setText("");
        // Scrolls only when the adapter has rows, jumping straight to the last one.
        if (controller.getAdapter().getItemCount() > 0) recyclerView.scrollToPosition(controller.getAdapter().getItemCount() - 1);
    }

    /**
     * Passing true animates the scroll and false jumps; both skip an empty list.
     */
    protected void finishReceivingMessage(boolean smooth) {
        if (smooth) {
            if (controller.getAdapter().getItemCount() > 0) {
                recyclerView.smoothScrollToPosition(controller.getAdapter().getItemCount() - 1);
            }
        } else {
            if (controller.getAdapter().getItemCount() > 0) {
                recyclerView.scrollToPosition(controller.getAdapter().getItemCount() - 1);
            }
        }
    }
}
