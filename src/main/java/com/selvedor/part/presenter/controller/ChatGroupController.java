/*
 * Builds the chat group list as an optional empty-state row followed by one row per chat group,
 * each reporting taps to the callback by adapter position.
 */
package com.selvedor.part.presenter.controller;

import com.airbnb.epoxy.Typed2EpoxyController;
import com.selvedor.part.R;
import com.selvedor.part.presenter.view.ChatGroupRowViewModel_;
import com.selvedor.part.presenter.view.EmptyListViewModel_;
import com.selvedor.part.presenter.viewmodel.ChatGroupViewModel;

import java.util.List;

public class ChatGroupController extends Typed2EpoxyController<List<ChatGroupViewModel>, Boolean> {

    final ChatGroupControllerCallback callback;

    public ChatGroupController(ChatGroupControllerCallback callback){
        this.callback = callback;
    }

    @Override
    protected void buildModels(List<ChatGroupViewModel> chatGroupViewModels, Boolean showEmptyView) {

        // addIf adds the empty row only when showEmptyView is true. The caller decides when the
        // list counts as empty, and a null Boolean throws when it is unboxed here.
        new EmptyListViewModel_()
                .id("emptyView")
                .title(R.string.chat_no_chat_group)
                .addIf(showEmptyView, this);

        // Each row's Epoxy id is its chat group's id, so ids must be distinct and must not equal
        // "emptyView".
        for(ChatGroupViewModel viewModel : chatGroupViewModels){
            new ChatGroupRowViewModel_()
                    .id(viewModel.getChatGroup().getId())
                    .avatar(viewModel.getAvatarUrl())
                    .jobTitle(viewModel.getJobTitle())
                    .lastMessage(viewModel.getLastMessage())
                    .updatedAt(viewModel.getLastUpdateTime())
                    .name(viewModel.getDisplayName())
                    .bold(viewModel.getBold())
                    .clickListener((model_, parentView, clickedView, position) -> {
                        // The position is the adapter position, so while the empty row is shown,
                        // list item i arrives as i + 1.
                        callback.clickAt(position);
                    })
                    .addTo(this);
        }
    }

    public interface ChatGroupControllerCallback{
        void clickAt(int position);
    }
}
