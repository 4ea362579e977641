/*
 * Shows a dialog of selectable terms as one tag group, built from a TermSelectionViewModel stored
 * in the arguments under DATA_KEY. onCreateView binds the tag view, reads the model back and fills
 * the group, marking the tag that equals the model's default term. A tap maps its position back to
 * the term at that index and passes it to the callbacks set through setCallbacks, or does nothing
 * if none are set.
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
import com.selvedor.part.model.TermSelectionViewModel;
import com.selvedor.part.model.TermViewModel;

public class TermSelectionDialogFragment extends BaseDialogFragment {

    public static final String DATA_KEY = "DATA_KEY";

    public interface TermSelectionDialogFragmentCallbacks {
        void onClickTerm(TermViewModel term);
    }

    public static TermSelectionDialogFragment newInstance(TermSelectionViewModel data) {
        TermSelectionDialogFragment fragment = new TermSelectionDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(DATA_KEY, data);
        fragment.setArguments(args);
        return fragment;
    }


    @BindView(R.id.tagGroupView)
    TagView tagGroupView;
    private TermSelectionDialogFragmentCallbacks callbacks;
    private TermSelectionViewModel data;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested in onCreateDialog because window features must be set before the dialog's
        // content is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            // Sizes the window to 90% width by 40% height, truncated to whole pixels: a 1080x1920
            // display gives 972x768.
            int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.4);
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_term_selection, container, false);
        ButterKnife.bind(this, view);

        // Must be read before setUpCategoryTags, which uses data both for the tags and for the
        // click listener.
        data = getArguments().getParcelable(DATA_KEY);

        setUpCategoryTags();
        return view;
    }

    private void setUpCategoryTags() {
        // Existing tags are cleared first so the group holds exactly one tag per term, which keeps
        // each tag position equal to its index in data.getTerms().
        int size = tagGroupView.getTags().size();
        for (int i = 0; i < size; i++) {
            tagGroupView.remove(0);
        }
        tagGroupView.removeAll();
        for (TermViewModel term : data.getTerms()) {
            Tag tag = FilterTagUtil.createTag(getActivity(), term.getSelectionName(), isDefault(term));
            tagGroupView.addTag(tag);
        }
        tagGroupView.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(Tag tag, int position) {
                if (callbacks != null) {
                    callbacks.onClickTerm(data.getTerms().get(position));
                }
            }
        });
    }

    private boolean isDefault(TermViewModel term) {
        // Calls equals on the default term, so the model must supply a non-null default, and
        // matching follows TermViewModel.equals.
        return data.getDefaultTerm().equals(term);
    }

    public void setCallbacks(TermSelectionDialogFragmentCallbacks callbacks) {
        this.callbacks = callbacks;
    }

}
