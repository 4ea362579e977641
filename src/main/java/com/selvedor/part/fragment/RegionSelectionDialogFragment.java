/*
 * Shows a dialog with a distance tag group, a region tag group and a footer holding a location
 * description and a change-location action, all built from a RegionSelectionData kept in the
 * fragment arguments. onCreateView binds the views, reads the data back and fills the distances,
 * regions and footer in that order. A tap on a tag is turned back into its list value by position
 * and passed to the callbacks object; nothing is reported while that object is null. The data's
 * list type decides which group, if any, marks a default tag.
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
import com.selvedor.part.fragment.filter.DistanceFooterView;
import com.selvedor.part.fragment.filter.DistanceViewModel;
import com.selvedor.part.fragment.filter.FilterTagUtil;
import com.selvedor.part.model.RegionSelectionData;

import java.util.List;

public class RegionSelectionDialogFragment extends BaseDialogFragment {

    public static final String DATA_KEY = "DATA_KEY";

    public interface RegionSelectionDialogFragmentCallbacks {
        void onClickChangeLocation();

        void onDistanceClick(int distance);

        void onRegionClick(String region);
    }

    /**
     * The data goes into the arguments bundle rather than a field so that it survives the fragment
     * being recreated; onCreateView reads it back under the same key.
     */
    public static RegionSelectionDialogFragment newInstance(RegionSelectionData data) {
        RegionSelectionDialogFragment fragment = new RegionSelectionDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(DATA_KEY, data);
        fragment.setArguments(args);
        return fragment;
    }


    @BindView(R.id.distanceTagGroupView)
    TagView distanceTagGroupView;
    @BindView(R.id.cityTagGroupView)
    TagView cityTagGroupView;
    @BindView(R.id.distanceFooterView)
    DistanceFooterView distanceFooterView;
    /**
     * Stays null until setCallbacks is called and is not stored in the arguments, so taps made
     * before then, or on a recreated fragment, are ignored.
     */
    private RegionSelectionDialogFragmentCallbacks callbacks;
    private RegionSelectionData data;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before the dialog's content is set, which is why this
        // happens here and not in onCreateView or onStart.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Sizes the window to 90% of screen width and 70% of height, truncated to whole
            // pixels: a 1080x1920 display gives 972x1344. getDialog is null when the fragment is
            // not shown as a dialog, so the resize is skipped then.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.7);
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_region_selection, container, false);
        ButterKnife.bind(this, view);

        // Read after binding and before the setUp calls, because each of them dereferences both
        // data and the bound views.
        data = getArguments().getParcelable(DATA_KEY);

        setUpDistanceTags();
        setUpRegionTags();
        setUpFooter();
        return view;
    }

    private void setUpFooter() {
        distanceFooterView.setLocationDesc(data.getLocationDesc());
        distanceFooterView.setChangeMyLocationClickListener(view -> {
            if (callbacks != null) {
                callbacks.onClickChangeLocation();
            }
        });
    }

    private void resetCityTags(List<String> cities) {
        // Clears the existing tags before adding new ones, so a second call replaces the group
        // instead of appending to it.
        int size = cityTagGroupView.getTags().size();
        for (int i = 0; i < size; i++) {
            cityTagGroupView.remove(0);
        }
        cityTagGroupView.removeAll();
        for (String city : cities) {
            Tag tag = FilterTagUtil.createTag(getActivity(), city, isDefaultRegion(city));
            cityTagGroupView.addTag(tag);
        }
        cityTagGroupView.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(Tag tag, int position) {
                if (callbacks != null) {
                    // The position is looked up in data.getRegions(), not in the cities argument,
                    // so the list passed in must be in the same order for a tap to report the
                    // right region.
                    callbacks.onRegionClick(data.getRegions().get(position));
                }
            }
        });
    }


    public void resetDistanceTag(List<Integer> distances) {
        int size = distanceTagGroupView.getTags().size();
        for (int i = 0; i < size; i++) {
            distanceTagGroupView.remove(0);
        }
        distanceTagGroupView.removeAll();
        for (Integer distance : distances) {
            Tag tag = FilterTagUtil.createTag(getActivity(), DistanceViewModel.displayStringForDistance(distance), isDefaultDistance(distance));
            distanceTagGroupView.addTag(tag);
        }
        distanceTagGroupView.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(Tag tag, int position) {
                if (callbacks != null) {
                    // Indexes data.getDistances(), so the same ordering rule applies as for
                    // regions; the Integer is unboxed for the int callback.
                    callbacks.onDistanceClick(data.getDistances().get(position));
                }
            }
        });
    }

    private boolean isDefaultRegion(String region) {
        // list type 1: regions
        if (1 == data.getListType()) {
            // Only list type 1 marks a region as default; for any other type, no region tag is
            // highlighted.
            return data.getDefaultRegion().equals(region);
        }
        return false;
    }

    private boolean isDefaultDistance(Integer distance) {
        // A null entry can never be the default, and this check must come first because the
        // comparison below calls equals on distance.
        if (distance == null) {
            return false;
        }
        // list type 2: distances
        if (2 == data.getListType()) {
            return distance.equals(data.getDefaultDistance());
        }
        return false;
    }

    private void setUpRegionTags() {
        resetCityTags(data.getRegions());
    }

    private void setUpDistanceTags() {
        resetDistanceTag(data.getDistances());
    }

    public void setCallbacks(RegionSelectionDialogFragmentCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
