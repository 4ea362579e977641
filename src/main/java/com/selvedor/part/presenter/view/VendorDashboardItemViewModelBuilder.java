/*
 * Builder interface for the Epoxy model of VendorDashboardItemView. Each property can be given as
 * a string resource, a formatted resource, a plain CharSequence or a quantity (plural) resource,
 * and every call returns the builder so calls can be chained. Apart from stickTopContent, the
 * property names match the view's setters, for example accountStatusTitle and
 * setAccountStatusTitle.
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

/**
 * A Dashboard view provide information related to
 * - Account status
 * - Posting quota
 * - Stick-top quota
 */
@EpoxyBuildScope
public interface VendorDashboardItemViewModelBuilder {
  /**
   * Two forms of click listener. The OnModelClickListener form receives the model and view types
   * declared here; the View.OnClickListener form receives only the clicked view.
   */
  VendorDashboardItemViewModelBuilder accountElementClickListener(OnModelClickListener<VendorDashboardItemViewModel_, VendorDashboardItemView> v);

  VendorDashboardItemViewModelBuilder accountElementClickListener(View.OnClickListener v);

  /**
   * Four ways to give the content: a string resource id, the same id with format arguments, a
   * literal CharSequence, or a quantity resource whose quantity picks the plural form, for example
   * 1 against 5.
   */
  VendorDashboardItemViewModelBuilder accountStatusContent(int contentRes);

  VendorDashboardItemViewModelBuilder accountStatusContent(int contentRes,
      Object... formatArgs);

  VendorDashboardItemViewModelBuilder accountStatusContent(CharSequence content);

  VendorDashboardItemViewModelBuilder accountStatusContentQuantityRes(int contentRes,
      int quantity, Object... formatArgs);

  /**
   * The title setters follow the same four forms as the content setters.
   */
  VendorDashboardItemViewModelBuilder accountStatusTitle(int titleRes);

  VendorDashboardItemViewModelBuilder accountStatusTitle(int titleRes,
      Object... formatArgs);

  VendorDashboardItemViewModelBuilder accountStatusTitle(CharSequence title);

  VendorDashboardItemViewModelBuilder accountStatusTitleQuantityRes(int titleRes,
      int quantity, Object... formatArgs);

  /**
   * The id overloads give the row a stable identity for diffing. Numbers, char sequences or a mix
   * of both can be combined into one id.
   */
  VendorDashboardItemViewModelBuilder id(long id);

  VendorDashboardItemViewModelBuilder id(long id1, long id2);

  VendorDashboardItemViewModelBuilder id(CharSequence key);

  VendorDashboardItemViewModelBuilder id(CharSequence key1, long id2);

  VendorDashboardItemViewModelBuilder id(CharSequence key1, CharSequence... keys);

  VendorDashboardItemViewModelBuilder id(Number... ids);

  /**
   * Lifecycle listeners receive the concrete model and view types, so callbacks can read fields
   * without casting.
   */
  VendorDashboardItemViewModelBuilder onBind(
      OnModelBoundListener<VendorDashboardItemViewModel_, VendorDashboardItemView> listener);

  VendorDashboardItemViewModelBuilder onUnbind(
      OnModelUnboundListener<VendorDashboardItemViewModel_, VendorDashboardItemView> listener);

  VendorDashboardItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VendorDashboardItemViewModel_, VendorDashboardItemView> listener);

  VendorDashboardItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VendorDashboardItemViewModel_, VendorDashboardItemView> listener);

  /**
   * The posting-quota setters repeat the account-status pattern: four content forms, two listener
   * forms and four title forms.
   */
  VendorDashboardItemViewModelBuilder postingQuotaContent(int contentRes);

  VendorDashboardItemViewModelBuilder postingQuotaContent(int contentRes,
      Object... formatArgs);

  VendorDashboardItemViewModelBuilder postingQuotaContent(CharSequence content);

  VendorDashboardItemViewModelBuilder postingQuotaContentQuantityRes(int contentRes,
      int quantity, Object... formatArgs);

  VendorDashboardItemViewModelBuilder postingQuotaElementClickListener(
      OnModelClickListener<VendorDashboardItemViewModel_, VendorDashboardItemView> v);

  VendorDashboardItemViewModelBuilder postingQuotaElementClickListener(View.OnClickListener v);

  VendorDashboardItemViewModelBuilder postingQuotaTitle(int titleRes);

  VendorDashboardItemViewModelBuilder postingQuotaTitle(int titleRes,
      Object... formatArgs);

  VendorDashboardItemViewModelBuilder postingQuotaTitle(CharSequence title);

  VendorDashboardItemViewModelBuilder postingQuotaTitleQuantityRes(int titleRes,
      int quantity, Object... formatArgs);

  /**
   * Lets the caller decide how many grid spans the row takes, instead of the model's default.
   */
  VendorDashboardItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The content setters for the stick-top element are named stickTopContent, while its title and
   * listener setters use stickTopQuota.
   */
  VendorDashboardItemViewModelBuilder stickTopContent(int contentRes);

  VendorDashboardItemViewModelBuilder stickTopContent(int contentRes,
      Object... formatArgs);

  VendorDashboardItemViewModelBuilder stickTopContent(CharSequence content);

  VendorDashboardItemViewModelBuilder stickTopContentQuantityRes(int contentRes,
      int quantity, Object... formatArgs);

  VendorDashboardItemViewModelBuilder stickTopQuotaElementClickListener(
      OnModelClickListener<VendorDashboardItemViewModel_, VendorDashboardItemView> v);

  VendorDashboardItemViewModelBuilder stickTopQuotaElementClickListener(View.OnClickListener v);

  /**
   * The stick-top title forms match the title forms of the other two elements.
   */
  VendorDashboardItemViewModelBuilder stickTopQuotaTitle(int titleRes);

  VendorDashboardItemViewModelBuilder stickTopQuotaTitle(int titleRes,
      Object... formatArgs);

  VendorDashboardItemViewModelBuilder stickTopQuotaTitle(CharSequence title);

  VendorDashboardItemViewModelBuilder stickTopQuotaTitleQuantityRes(int titleRes,
      int quantity, Object... formatArgs);
}
