/*
 * A LinearLayout that inflates the company page content layout into itself, binds six child views
 * with ButterKnife, and offers setters that push company details into them. The name and VAT
 * setters write straight to their text views. The web site, Facebook and address setters hide
 * their link row when given null or empty text and show it otherwise. The logo is handled in two
 * steps: setLogoImage only stores the URL, and setUpView loads it, so setUpView must run after
 * setLogoImage for a new logo to appear.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvedor.part.R;

public class CompanyPageContentView extends LinearLayout {

    @BindView(R.id.logoImageView)
    AppCompatImageView logoImageView;
    @BindView(R.id.vatNumberTextView)
    AppCompatTextView vatNumberTextView;
    @BindView(R.id.nameTextView)
    AppCompatTextView nameTextView;
    @BindView(R.id.webSiteLinkView)
    CompanyPageLinkView webSiteLinkView;
    @BindView(R.id.facebookLinkView)
    CompanyPageLinkView facebookLinkView;
    @BindView(R.id.addressLinkView)
    CompanyPageLinkView addressLinkView;

    /**
     * Holds the URL from setLogoImage until setUpView reads it; it stays null until a URL is set.
     */
    String logoUrl;

    public CompanyPageContentView(Context context) {
        super(context);
        init(null);
    }

    public CompanyPageContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * attrs is accepted but not read. The layout must be inflated before ButterKnife.bind, because
     * binding looks up the inflated children by id and throws if any of them is missing.
     */
    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.item_company_page_content_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Nothing is loaded here; the image only changes when setUpView runs.
     */
    public void setLogoImage(String url) {
        this.logoUrl = url;
    }

    public void setVatNumber(CharSequence vatNumber) {
        vatNumberTextView.setText(vatNumber);
    }

    public void setCompanyName(CharSequence companyName) {
        nameTextView.setText(companyName);
    }

    public void setWebSite(CharSequence webSite) {
        // TextUtils.isEmpty is true for both null and zero length, so "" hides the row just as
        // null does; a later non-empty value makes it visible again.
        if (TextUtils.isEmpty(webSite)) {
            webSiteLinkView.setVisibility(GONE);
        } else {
            webSiteLinkView.setVisibility(VISIBLE);
            webSiteLinkView.setLink(webSite);
        }
    }

    /**
     * The Integer is handed unchanged to the link view, which owns how the icon is shown.
     */
    public void setWebIcon(@DrawableRes Integer icon) {
        webSiteLinkView.setIconImage(icon);
    }

    public void setFacebookLink(CharSequence fbLink) {
        if (TextUtils.isEmpty(fbLink)) {
            facebookLinkView.setVisibility(GONE);
        } else {
            facebookLinkView.setVisibility(VISIBLE);
            facebookLinkView.setLink(fbLink);
        }
    }

    public void setAddressString(CharSequence address) {
        if (TextUtils.isEmpty(address)) {
            addressLinkView.setVisibility(GONE);
        } else {
            addressLinkView.setVisibility(VISIBLE);
            addressLinkView.setLink(address);
        }
    }

    public void setFBIcon(@DrawableRes Integer icon) {
        facebookLinkView.setIconImage(icon);
    }

    public void setAddressIcon(@DrawableRes Integer icon) {
        addressLinkView.setIconImage(icon);
    }

    public void setWebSiteClickListener(View.OnClickListener cl) {
        webSiteLinkView.setClickListener(cl);
    }

    public void setFacebookClickListener(View.OnClickListener cl) {
        facebookLinkView.setClickListener(cl);
    }

    public void setAddressClickListener(View.OnClickListener cl) {
        addressLinkView.setClickListener(cl);
    }

    /**
     * When logoUrl is null or empty no load starts, so the image view keeps whatever it showed
     * before; otherwise Glide loads the URL into logoImageView asynchronously.
     */
    public void setUpView() {
        if (!TextUtils.isEmpty(logoUrl)) {
            Glide.with(getContext()).load(logoUrl).into(logoImageView);
        }
    }
}
