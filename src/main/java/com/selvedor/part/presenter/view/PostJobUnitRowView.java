/*
 * Builds a list row holding a company spinner and a "create company" text view from its own
 * inflated layout. Callers first store the company list, an optional default index and two
 * listeners through the setters, and only then call setUp, which pushes that state into the views.
 * Setters alone change nothing on screen. A spinner selection reaches the caller as a plain
 * position through OnSpinnerItemClickListener.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;
import com.selvedor.part.layout.PostJobSpinnerFieldLayout;
import com.selvedor.part.view.CompanySpinnerAdapter;
import com.selvedor.part.view.viewmodel.DisplayCompanyViewModel;

import java.util.List;

public class PostJobUnitRowView extends FrameLayout {

    @BindView(R.id.companySpinnerLayout)
    PostJobSpinnerFieldLayout companySpinnerLayout;
    @BindView(R.id.createCompanyTextView) TextView createCompanyTextView;

    List<DisplayCompanyViewModel> companies;
    /**
     * A null value leaves the spinner's selection to the adapter; a value is passed unchanged to
     * setSelection.
     */
    Integer defaultIndex;
    View.OnClickListener createCompanyClickListener;
    OnSpinnerItemClickListener itemClickListener;

    public PostJobUnitRowView(Context context) {
        super(context);
        init(null);
    }

    public PostJobUnitRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet set) {
        // The layout must be attached to this frame before ButterKnife.bind, or the @BindView
        // fields would have no views to resolve.
        inflate(getContext(), R.layout.view_post_job_unit_row, this);
        ButterKnife.bind(this);
    }

    public void setDisplayCompanies(List<DisplayCompanyViewModel> companies) {
        this.companies = companies;
    }

    public void setDefaultIndex(Integer defaultIndex) {
        this.defaultIndex = defaultIndex;
    }

    public void setCreateCompanyClickListener(View.OnClickListener createCompanyClickListener) {
        this.createCompanyClickListener = createCompanyClickListener;
    }

    public void setItemClickListener(OnSpinnerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * This can be called again after new setter calls, because each run builds a fresh adapter
     * from the current fields instead of changing the old one.
     */
    public void setUp() {
        // The listener is taken off while the adapter and selection are replaced, and put back
        // only once both are in place.
        removeItemSelectedListener();

        CompanySpinnerAdapter adapter = new CompanySpinnerAdapter(getContext());
        adapter.reset(companies);
        companySpinnerLayout.getSpinner().setAdapter(adapter);
        if (defaultIndex != null) {
            companySpinnerLayout.getSpinner().setSelection(defaultIndex);
        }

        addItemSelectedListener();

        createCompanyTextView.setOnClickListener(createCompanyClickListener);
    }

    /**
     * The listener field is read each time a selection arrives, so a later setItemClickListener
     * applies without another setUp. With no listener set, a selection is ignored.
     */
    AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            if (itemClickListener != null) {
                itemClickListener.onItem(position);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

    };

    private void addItemSelectedListener() {
        companySpinnerLayout.getSpinner().setOnItemSelectedListener(itemSelectedListener);
    }

    private void removeItemSelectedListener() {
        companySpinnerLayout.getSpinner().setOnItemSelectedListener(null);
    }

    /**
     * The position is the spinner's adapter index, so picking the first company reports 0.
     */
    public interface OnSpinnerItemClickListener {

        void onItem(int position);

    }

}
