/*
 * Gives typed access to the item_company_page_content_view layout, whose root is a
 * ConstraintLayout holding three CompanyPageLinkView rows, a logo image inside its own
 * FrameLayout, and two AppCompatTextViews. The inflate overloads create the view tree and delegate
 * to bind, the one place where instances are built. bind resolves the seven children in a fixed
 * order: address, facebook, logo, logo layout, name, VAT number and web site. It stops at the
 * first one that is missing. The private constructor only stores references, so every check on the
 * layout's shape happens in bind.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;
import com.selvedor.part.presenter.view.CompanyPageLinkView;

/**
 * All fields are final and assigned once, so a binding keeps pointing at the views it found at
 * bind time.
 */
public final class ItemCompanyPageContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompanyPageLinkView addressLinkView;

  @NonNull
  public final CompanyPageLinkView facebookLinkView;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final FrameLayout logoImageViewLayout;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView vatNumberTextView;

  @NonNull
  public final CompanyPageLinkView webSiteLinkView;

  /**
   * Parameter order follows the field order, and bind passes the arguments in that same order;
   * reordering one without the other would put views into the wrong fields wherever the types
   * match.
   */
  private ItemCompanyPageContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompanyPageLinkView addressLinkView,
      @NonNull CompanyPageLinkView facebookLinkView, @NonNull AppCompatImageView logoImageView,
      @NonNull FrameLayout logoImageViewLayout, @NonNull AppCompatTextView nameTextView,
      @NonNull AppCompatTextView vatNumberTextView,
      @NonNull CompanyPageLinkView webSiteLinkView) {
    this.rootView = rootView;
    this.addressLinkView = addressLinkView;
    this.facebookLinkView = facebookLinkView;
    this.logoImageView = logoImageView;
    this.logoImageViewLayout = logoImageViewLayout;
    this.nameTextView = nameTextView;
    this.vatNumberTextView = vatNumberTextView;
    this.webSiteLinkView = webSiteLinkView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyPageContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root has no parent and no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyPageContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; passing parent still
    // lets the root's layout params be created for that container type.
    View root = inflater.inflate(R.layout.item_company_page_content_view, parent, false);
    // When attachToParent is true, parent has to be non-null for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyPageContentViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each lookup sets id first, so on a break id holds the ID of the child that could not be
    // found.
    missingId: {
      id = R.id.addressLinkView;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself. The
      // assignment casts the result to CompanyPageLinkView, so a view of another class under this
      // ID throws ClassCastException instead of reaching the null check.
      CompanyPageLinkView addressLinkView = ViewBindings.findChildViewById(rootView, id);
      if (addressLinkView == null) {
        break missingId;
      }

      id = R.id.facebookLinkView;
      CompanyPageLinkView facebookLinkView = ViewBindings.findChildViewById(rootView, id);
      if (facebookLinkView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.logoImageViewLayout;
      FrameLayout logoImageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoImageViewLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.vatNumberTextView;
      AppCompatTextView vatNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (vatNumberTextView == null) {
        break missingId;
      }

      id = R.id.webSiteLinkView;
      CompanyPageLinkView webSiteLinkView = ViewBindings.findChildViewById(rootView, id);
      if (webSiteLinkView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemCompanyPageContentViewBinding((ConstraintLayout) rootView, addressLinkView,
          facebookLinkView, logoImageView, logoImageViewLayout, nameTextView, vatNumberTextView,
          webSiteLinkView);
    }
    // Turns the failing numeric ID into its package:id/entry name, so a layout missing, say,
    // vatNumberTextView reports that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
