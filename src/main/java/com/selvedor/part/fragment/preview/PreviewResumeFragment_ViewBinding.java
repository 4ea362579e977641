/*
 * Connects PreviewResumeFragment's annotated fields to views in its inflated layout and wires the
 * mask and close views to clickBg and closeFragment. The constructor runs when the fragment calls
 * ButterKnife.bind. unbind reverses the work by clearing every field and listener. A second unbind
 * call throws.
 */
package com.selvedor.part.fragment.preview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvedor.part.R;
import com.selvedor.part.view.custom.NonSwipeableViewPager;

public class PreviewResumeFragment_ViewBinding implements Unbinder {

    private PreviewResumeFragment target;

    /**
     * Kept so unbind can detach its click listener.
     */
    private View maskView;

    private View closeImageView;

    /**
     * Each findRequired lookup throws if the id is missing from source, and the quoted text names
     * the field or method in that error.
     */
    public PreviewResumeFragment_ViewBinding(final PreviewResumeFragment target, View source) {
        this.target = target;

        target.viewPager =
                Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'",
                        NonSwipeableViewPager.class);
        target.stepsBar = Utils.findRequiredView(source, R.id.stepsBar, "field 'stepsBar'");
        target.step1View = Utils.findRequiredView(source, R.id.step1View, "field 'step1View'");
        target.step2View = Utils.findRequiredView(source, R.id.step2View, "field 'step2View'");
        target.step1Number =
                Utils.findRequiredViewAsType(source, R.id.step1Number, "field 'step1Number'",
                        TextView.class);
        target.step2Number =
                Utils.findRequiredViewAsType(source, R.id.step2Number, "field 'step2Number'",
                        TextView.class);
        target.step3Number =
                Utils.findRequiredViewAsType(source, R.id.step3Number, "field 'step3Number'",
                        TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.maskView, "method 'clickBg'");
        maskView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so one burst of taps posts a
        // single ClickMaskViewEvent.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBg(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.closeImageView, "method 'closeFragment'");
        closeImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeFragment(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target first makes any later unbind hit the "already cleared" check instead of
        // clearing twice.
        PreviewResumeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewPager = null;
        target.stepsBar = null;
        target.step1View = null;
        target.step2View = null;
        target.step1Number = null;
        target.step2Number = null;
        target.step3Number = null;

        // Removing the listeners stops the views holding anonymous handlers that point back to the
        // fragment.
        maskView.setOnClickListener(null);
        maskView = null;
        closeImageView.setOnClickListener(null);
        closeImageView = null;
    }
}
