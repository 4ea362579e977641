/*
 * Declares the chainable setters for a candidate row model: each call returns the builder, so the
 * id, avatar URL, text fields, status flag, click listener and lifecycle listeners can all be set
 * in one chain. Name, job title, attendance, applied-at and status text each accept a resource id,
 * a resource with format arguments, literal text, or a plural resource picked by quantity. The
 * listener generics tie every callback to LatestCandidateViewModel_ and the LatestCandidateView it
 * drives.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.net.URL;

/**
 * A builder interface to ensure that all the attributes of the source class are added to a
 * model
 */
@EpoxyBuildScope
public interface LatestCandidateViewModelBuilder {
    /**
     * Every id overload produces the same kind of row identity. Keep it stable for a given
     * candidate and distinct between rows shown together, so that rebuilds update the right view.
     */
    LatestCandidateViewModelBuilder id(long id);

    LatestCandidateViewModelBuilder id(long id1, long id2);

    LatestCandidateViewModelBuilder id(CharSequence key);

    LatestCandidateViewModelBuilder id(CharSequence key, long id);

    LatestCandidateViewModelBuilder id(CharSequence key, CharSequence... otherKeyValues);

    LatestCandidateViewModelBuilder id(Number... ids);

    LatestCandidateViewModelBuilder statusBgResId(int statusBgResId);

    /**
     * Either a plain View.OnClickListener, or an OnModelClickListener that also receives the model
     * and view that were clicked.
     */
    LatestCandidateViewModelBuilder clickListener(View.OnClickListener clickListener);
    LatestCandidateViewModelBuilder clickListener(OnModelClickListener<LatestCandidateViewModel_, LatestCandidateView> clickListener);

    /**
     * Takes a java.net.URL rather than a string, so callers must build a valid URL object before
     * setting the avatar.
     */
    LatestCandidateViewModelBuilder avatarURL(URL avatarURL);

    LatestCandidateViewModelBuilder name(int nameRes);

    LatestCandidateViewModelBuilder name(int nameRes, Object... formatArgs);

    LatestCandidateViewModelBuilder name(CharSequence name);

    /**
     * Quantity selects the plural string of nameRes, and formatArgs fill its placeholders.
     */
    LatestCandidateViewModelBuilder nameQuantityRes(int nameRes, int quantity,
            Object... formatArgs);

    LatestCandidateViewModelBuilder genderResId(int genderResId);

    LatestCandidateViewModelBuilder jobTitle(int jobTitleRes);

    LatestCandidateViewModelBuilder jobTitle(int jobTitleRes, Object... formatArgs);

    LatestCandidateViewModelBuilder jobTitle(CharSequence jobTitle);

    LatestCandidateViewModelBuilder jobTitleQuantityRes(int jobTitleRes, int quantity,
            Object... formatArgs);

    LatestCandidateViewModelBuilder attendanceString(int attendanceStringRes);

    LatestCandidateViewModelBuilder attendanceString(int attendanceStringRes, Object... formatArgs);

    LatestCandidateViewModelBuilder attendanceString(CharSequence attendanceString);

    LatestCandidateViewModelBuilder attendanceStringQuantityRes(int attendanceStringRes, int quantity,
            Object... formatArgs);

    LatestCandidateViewModelBuilder appliedAt(int appliedAtRes);

    LatestCandidateViewModelBuilder appliedAt(int appliedAtRes, Object... formatArgs);

    LatestCandidateViewModelBuilder appliedAt(CharSequence appliedAt);

    LatestCandidateViewModelBuilder appliedAtQuantityRes(int appliedAtRes, int quantity,
            Object... formatArgs);

    /**
     * Set independently of statusString and statusBgResId; this builder does not link the flag to
     * either of them.
     */
    LatestCandidateViewModelBuilder showStatus(boolean showStatus);

    LatestCandidateViewModelBuilder statusString(int statusStringRes);

    LatestCandidateViewModelBuilder statusString(int statusStringRes, Object... formatArgs);

    LatestCandidateViewModelBuilder statusString(CharSequence statusString);

    LatestCandidateViewModelBuilder statusStringQuantityRes(int statusStringRes, int quantity,
            Object... formatArgs);

    /**
     * Bind and unbind listeners receive the model and its LatestCandidateView, so callers can act
     * when the row is attached to or detached from a view.
     */
    LatestCandidateViewModelBuilder onBind(OnModelBoundListener<LatestCandidateViewModel_, LatestCandidateView> onModelBoundListener);

    LatestCandidateViewModelBuilder onUnbind(OnModelUnboundListener<LatestCandidateViewModel_, LatestCandidateView> onModelUnboundListener);

    /**
     * Receives the row's visibility state transitions as an int state code.
     */
    LatestCandidateViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LatestCandidateViewModel_, LatestCandidateView>
                    onModelVisibilityStateChangedListener);

    /**
     * Receives the visible fraction and the visible pixel size of the row, for both height and
     * width.
     */
    LatestCandidateViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LatestCandidateViewModel_, LatestCandidateView>
                    onModelVisibilityChangedListener);

    LatestCandidateViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
