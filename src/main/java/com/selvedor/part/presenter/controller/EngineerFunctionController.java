/*
 * Builds a fixed three-row settings list of engineering tools. Two rows send taps to the callback,
 * one to reset flags and one to show full-screen ads. The third row shows the user's A/B testing
 * group as plain text.
 */
package com.selvedor.part.presenter.controller;

import com.airbnb.epoxy.EpoxyController;
import com.selvedor.part.app.daemon.abtesting.ABTestingGroup;
import com.selvedor.part.presenter.view.SettingsNormalRowViewModel_;

public class EngineerFunctionController extends EpoxyController {

    final EngineerFunctionControllerCallback callback;

    public EngineerFunctionController(EngineerFunctionControllerCallback callback){
        this.callback = callback;
    }

    @Override
    protected void buildModels() {
        // Titles are literal strings rather than string resources, so these rows are not
        // translated.
        new SettingsNormalRowViewModel_()
                .id("resetFlag")
                .title("Reset flag")
                .clickListener(view -> {
                    callback.onClickResetFlag();
                })
                .addTo(this);

        new SettingsNormalRowViewModel_()
                .id("showFullScreen")
                .title("Show full screen ads")
                .clickListener(view -> {
                    callback.onClickShowFullScreen();
                })
                .addTo(this);

        // The group is read at build time, so the label changes only when models are built again.
        // This row has no click listener.
        new SettingsNormalRowViewModel_()
                .id("userGroup")
                .title("You are group: " + ABTestingGroup.getUserGroup())
                .addTo(this);
    }

    public interface EngineerFunctionControllerCallback{
        void onClickResetFlag();
        void onClickShowFullScreen();
    }
}
