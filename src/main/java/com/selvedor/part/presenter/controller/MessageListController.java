/*
 * Builds the chat message list for Epoxy from a list of message view models and a flag for the
 * load-earlier header. When the flag is true, one header row goes first and its click is forwarded
 * to the callback. Each message then becomes one row keyed by its identity, in list order.
 */
package com.selvedor.part.presenter.controller;

import com.airbnb.epoxy.Typed2EpoxyController;
import com.selvedor.part.presenter.view.ChatMessageRowViewModel_;
import com.selvedor.part.presenter.view.EarlierMessageHeaderViewModel_;
import com.selvedor.part.presenter.viewmodel.ChatMessageViewModel;

import java.util.List;

public class MessageListController extends Typed2EpoxyController<List<ChatMessageViewModel>, Boolean> {

    public interface MessageListControllerCallback {
        void clickMessage();

        void onClickLoadEarlierMessage();
    }

    final MessageListControllerCallback callbacks;

    public MessageListController(MessageListControllerCallback callbacks) {
        // Epoxy drops any later model whose id repeats one already added, so two messages with the
        // same identity show once instead of failing the build.
        setFilterDuplicates(true);
        this.callbacks = callbacks;
    }

    @Override
    protected void buildModels(List<ChatMessageViewModel> data, Boolean showEarlierLoading) {
        new EarlierMessageHeaderViewModel_()
                .id("loadEarlier")
                .clickListener(v -> callbacks.onClickLoadEarlierMessage())
                .addIf(showEarlierLoading, this);

        // When the header is present, every message row sits one position below its index in data.
        for (ChatMessageViewModel viewModel: data) {
            new ChatMessageRowViewModel_()
                    .id(viewModel.getIdentity())
                    .content(viewModel.getContent())
                    .createdAt(viewModel.getCreatedAt())
                    .showDate(viewModel.getShowDate())
                    .messageDate(viewModel.getMessageDate())
                    .isOutMessage(viewModel.isOutMessage())
                    .addTo(this);
        }
    }
}
