/*
 * LinearLayout that inflates the item_vendor_dashboard layout into itself and binds three
 * DashboardElementView children: account status, posting quota and stick-top quota. Each public
 * setter forwards a title, a content text or a click listener to exactly one of those children.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;

public class VendorDashboardItemView extends LinearLayout {
    @BindView(R.id.accountStatus)
    DashboardElementView accountStatus;

    @BindView(R.id.postingQuota)
    DashboardElementView postingQuota;

    @BindView(R.id.stickTopQuota)
    DashboardElementView stickTopQuota;

    public VendorDashboardItemView(Context context) {
        super(context);
        // init ignores attrs, so passing null here makes no difference.
        init(null);
    }

    public VendorDashboardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflation has to happen before ButterKnife.bind, because bind looks up the three ids in
        // the views just inflated and would fail if they were not there yet.
        inflate(getContext(), R.layout.item_vendor_dashboard, this);
        ButterKnife.bind(this);
    }

    public void setAccountStatusTitle(CharSequence title) {
        accountStatus.setTitle(title);
    }

    public void setAccountStatusContent(CharSequence content) {
        accountStatus.setContent(content);
    }

    /**
     * The listener goes on the whole account-status element, not on one of its parts.
     */
    public void setAccountElementClickListener(OnClickListener listener) {
        accountStatus.setOnClickListener(listener);
    }

    public void setPostingQuotaTitle(CharSequence title) {
        postingQuota.setTitle(title);
    }

    public void setPostingQuotaContent(CharSequence content) {
        postingQuota.setContent(content);
    }

    public void setPostingQuotaElementClickListener(OnClickListener listener) {
        postingQuota.setOnClickListener(listener);
    }

    public void setStickTopQuotaTitle(CharSequence title) {
        stickTopQuota.setTitle(title);
    }

    /**
     * Sets the content of the stickTopQuota element, the same element that setStickTopQuotaTitle
     * writes to.
     */
    public void setStickTopContent(CharSequence content) {
        stickTopQuota.setContent(content);
    }

    public void setStickTopQuotaElementClickListener(OnClickListener listener) {
        stickTopQuota.setOnClickListener(listener);
    }
}
