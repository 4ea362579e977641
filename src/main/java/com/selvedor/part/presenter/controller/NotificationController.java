/*
 * Renders notifications as Epoxy rows, then adds a load-more footer only when the second argument
 * is true. A row tap passes the notification's own view model, not its position, to a callback
 * that is set after construction through setCallback.
 */
package com.selvedor.part.presenter.controller;

import com.airbnb.epoxy.Typed2EpoxyController;
import com.selvedor.part.presenter.view.LoadMoreViewModel_;
import com.selvedor.part.presenter.view.NotificationItemViewModel_;
import com.selvedor.part.view.viewmodel.NotificationViewModel;

import java.util.List;

public class NotificationController extends Typed2EpoxyController<List<NotificationViewModel>, Boolean> {
    public interface NotificationControllerCallbacks {
        void clickNotification(NotificationViewModel notification);

    }

    /**
     * Stays null until setCallback is called, and the listener skips the call while it is null.
     */
    private NotificationControllerCallbacks callback;

    @Override
    protected void buildModels(List<NotificationViewModel> data, Boolean canLoadMore) {

        for (NotificationViewModel viewModel : data) {
            new NotificationItemViewModel_()
                    .id(viewModel.getId())
                    .title(viewModel.getMessage())
                    .cover(viewModel.getCover())
                    .bgRes(viewModel.getBgResId())
                    .updatedAt(viewModel.getUpdateTime())
                    .clickListener((model, parentView, clickedView, position) -> {
                        // The field is read at click time, so a callback set after the build still
                        // receives clicks without rebuilding.
                        if (callback != null) {
                            callback.clickNotification(viewModel);
                        }
                    })
                    .addTo(this);
        }

        // The footer is added after every item, so it always sits at the end of the list.
        new LoadMoreViewModel_()
                .id("loadMore")
                .addIf(canLoadMore, this);
    }

    public void setCallback(NotificationControllerCallbacks callback) {
        this.callback = callback;
    }
}
