/*
 * Binds the item_posted_job layout, a LinearLayout card for one posted job with text views for
 * title, status, hits, candidate count, publication, expiry, stick-to-top and rejection details,
 * plus primary, secondary and tertiary buttons and a stick-to-top button. The inflate overloads
 * create the view, optionally attach it to a parent and delegate to bind, which resolves fourteen
 * children in the order of the fields and fails on the first one absent. The root is exposed
 * twice, through getRoot and through the itemView field, so callers can address the whole card
 * under either name.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;
import com.selvedor.part.view.custom.JobStatusTextView;

public final class ItemPostedJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView candidateCountTextView;

  @NonNull
  public final AppCompatTextView expiredAtTextView;

  @NonNull
  public final AppCompatTextView fulfilHintTextView;

  @NonNull
  public final AppCompatTextView hitsTextView;

  /**
   * Refers to the same LinearLayout as rootView; bind fills it by casting the root rather than by
   * a child lookup, so it is never a separate view.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final JobStatusTextView jobStatusTextView;

  @NonNull
  public final AppCompatTextView jobTitleTextView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final AppCompatTextView publishedAtTextView;

  @NonNull
  public final LinearLayout publishedInfoLayout;

  @NonNull
  public final TextView rejectedReasonTextView;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button stickToTopButton;

  @NonNull
  public final AppCompatTextView stickTopUntilTextView;

  @NonNull
  public final Button tertiaryButton;

  /**
   * Takes every view already resolved; since the constructor is private, bind is the only path
   * that creates an instance, so each field is non-null once built.
   */
  private ItemPostedJobBinding(@NonNull LinearLayout rootView,
      @NonNull TextView candidateCountTextView, @NonNull AppCompatTextView expiredAtTextView,
      @NonNull AppCompatTextView fulfilHintTextView, @NonNull AppCompatTextView hitsTextView,
      @NonNull LinearLayout itemView, @NonNull JobStatusTextView jobStatusTextView,
      @NonNull AppCompatTextView jobTitleTextView, @NonNull Button primaryButton,
      @NonNull AppCompatTextView publishedAtTextView, @NonNull LinearLayout publishedInfoLayout,
      @NonNull TextView rejectedReasonTextView, @NonNull Button secondaryButton,
      @NonNull Button stickToTopButton, @NonNull AppCompatTextView stickTopUntilTextView,
      @NonNull Button tertiaryButton) {
    this.rootView = rootView;
    this.candidateCountTextView = candidateCountTextView;
    this.expiredAtTextView = expiredAtTextView;
    this.fulfilHintTextView = fulfilHintTextView;
    this.hitsTextView = hitsTextView;
    this.itemView = itemView;
    this.jobStatusTextView = jobStatusTextView;
    this.jobTitleTextView = jobTitleTextView;
    this.primaryButton = primaryButton;
    this.publishedAtTextView = publishedAtTextView;
    this.publishedInfoLayout = publishedInfoLayout;
    this.rejectedReasonTextView = rejectedReasonTextView;
    this.secondaryButton = secondaryButton;
    this.stickToTopButton = stickToTopButton;
    this.stickTopUntilTextView = stickTopUntilTextView;
    this.tertiaryButton = tertiaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostedJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostedJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the returned view is the card itself; when
    // attachToParent is true it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_posted_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostedJobBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup so that, when the block is left early, id names the
    // first missing view; for example, if only stickToTopButton is absent, the eleven earlier
    // lookups succeed and the message names that id.
    missingId: {
      id = R.id.candidateCountTextView;
      // findChildViewById looks through the root's children and their descendants, so each view
      // may sit at any depth below the root, but the root itself is never matched.
      TextView candidateCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (candidateCountTextView == null) {
        break missingId;
      }

      id = R.id.expiredAtTextView;
      AppCompatTextView expiredAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiredAtTextView == null) {
        break missingId;
      }

      id = R.id.fulfilHintTextView;
      AppCompatTextView fulfilHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (fulfilHintTextView == null) {
        break missingId;
      }

      id = R.id.hitsTextView;
      AppCompatTextView hitsTextView = ViewBindings.findChildViewById(rootView, id);
      if (hitsTextView == null) {
        break missingId;
      }

      // The item view is the root itself, taken by cast because a child lookup would not match the
      // root; no id is set here, so a failure at this step is a ClassCastException, not a
      // missing-view error.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.jobStatusTextView;
      JobStatusTextView jobStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobStatusTextView == null) {
        break missingId;
      }

      id = R.id.jobTitleTextView;
      AppCompatTextView jobTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleTextView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.publishedAtTextView;
      AppCompatTextView publishedAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishedAtTextView == null) {
        break missingId;
      }

      id = R.id.publishedInfoLayout;
      LinearLayout publishedInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishedInfoLayout == null) {
        break missingId;
      }

      id = R.id.rejectedReasonTextView;
      TextView rejectedReasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (rejectedReasonTextView == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.stickToTopButton;
      Button stickToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (stickToTopButton == null) {
        break missingId;
      }

      id = R.id.stickTopUntilTextView;
      AppCompatTextView stickTopUntilTextView = ViewBindings.findChildViewById(rootView, id);
      if (stickTopUntilTextView == null) {
        break missingId;
      }

      id = R.id.tertiaryButton;
      Button tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same object,
      // so itemView and getRoot always agree.
      return new ItemPostedJobBinding((LinearLayout) rootView, candidateCountTextView,
          expiredAtTextView, fulfilHintTextView, hitsTextView, itemView, jobStatusTextView,
          jobTitleTextView, primaryButton, publishedAtTextView, publishedInfoLayout,
          rejectedReasonTextView, secondaryButton, stickToTopButton, stickTopUntilTextView,
          tertiaryButton);
    }
    // Reached only by a break, when id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
