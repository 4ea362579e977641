/*
 * Shows a dialog of tappable category tags built from a CategorySelectionData passed in through
 * the fragment arguments, and reports the tapped category to a registered callback. newInstance
 * stores the data in the Bundle, onCreateView binds the views, reads the data back and builds the
 * tags, and onStart sizes the dialog window. The tags and data.getCategories() share indices, so a
 * tag's click position maps straight to its category. Taps are ignored until setCallbacks has been
 * called.
 */
package com.selvedor.part.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseDialogFragment;
import com.selvedor.part.fragment.filter.FilterTagUtil;
import com.selvedor.part.model.Category;
import com.selvedor.part.model.CategorySelectionData;

public class CategorySelectionDialogFragment extends BaseDialogFragment {

  @BindView(R.id.tagGroupView) TagView tagGroupView;

  public static final String DATA_KEY = "DATA_KEY";
  private CategorySelectionData data;

  private CategorySelectionDialogFragmentCallbacks callbacks;

  /**
   * Stores the data as a Parcelable argument so it is restored with the fragment; onCreateView
   * reads it back under DATA_KEY.
   */
  public static CategorySelectionDialogFragment newInstance(CategorySelectionData data) {

    CategorySelectionDialogFragment fragment = new CategorySelectionDialogFragment();

    Bundle bundle = new Bundle();
    bundle.putParcelable(DATA_KEY, data);

    fragment.setArguments(bundle);

    return fragment;

  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // The title must be removed here, before any content is set, because requestFeature fails once
    // the window has content.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  @Override public void onStart() {
    super.onStart();

    Dialog dialog = getDialog();
    if (dialog != null) {
      // Sizing happens in onStart, once the window exists; for example, a 1080x1920 screen gives a
      // 972x960 dialog.
      int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
      int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.5);
      dialog.getWindow().setLayout(width, height);
    }
  }

  @Nullable
  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    View fragmentView = inflater.inflate(R.layout.dialog_fragment_category_selection, container, false);

    ButterKnife.bind(this, fragmentView);

    // Read after binding and before setUpCategoryTags, which needs both tagGroupView and data.
    this.data = getArguments().getParcelable(DATA_KEY);

    setUpCategoryTags();

    return fragmentView;
  }

  private void setUpCategoryTags() {

    // Empties the tag view of any tags from an earlier view first, so tag positions start at zero
    // and line up with the category list.
    int tagCount = tagGroupView.getTags().size();
    for (int i = 0; i < tagCount; i++) {
      tagGroupView.remove(0);
    }
    tagGroupView.removeAll();

    // Adds one tag per category in list order, which the click listener relies on; isDefault
    // decides which tag is marked as the default.
    for (Category category : data.getCategories()) {
      Tag tag = FilterTagUtil.createTag(getActivity(), category.getName(), isDefault(category));
      tagGroupView.addTag(tag);
    }
    tagGroupView.setOnTagClickListener(new TagView.OnTagClickListener() {
      @Override
      public void onTagClick(Tag tag, int position) {
        if (callbacks != null) {
          // The position indexes the category list directly, which holds because the tags were
          // added one per category in the same order.
          callbacks.onClickCategory(data.getCategories().get(position));
        }
      }
    });
  }

  /**
   * With no default category set, the dummy category counts as the default; otherwise a category
   * matches when its id equals the default's id.
   */
  private boolean isDefault(Category category) {
    if (data.getDefaultCategory() == null) {
      return Category.Companion.isDummyCategory(category);
    }
    else {
      return data.getDefaultCategory().getCategoryId().equals(category.getCategoryId());
    }
  }

  // ================================================================================
  // Setter / Getter
  // ================================================================================

  public void setCallbacks(CategorySelectionDialogFragmentCallbacks callbacks) {
    // Read when a tag is tapped, so it can be set after the tags are built.
    this.callbacks = callbacks;
  }

  // ================================================================================
  // Interfaces
  // ================================================================================

  public interface CategorySelectionDialogFragmentCallbacks {
    void onClickCategory(Category category);
  }

}
