/*
 * Footer row showing a location description and a relocate button. It inflates its own layout into
 * itself, and its two setters only forward text and a click listener to the bound views, so they
 * work only after construction.
 */
package com.selvedor.part.fragment.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;

public class DistanceFooterView extends LinearLayout {
    @BindView(R.id.locationDescTextView)
    TextView locationDescTextView;
    @BindView(R.id.relocateButton)
    TextView relocateButton;

    public DistanceFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflating with this as root attaches the layout's views under this LinearLayout; binding
        // must come after so both TextView fields resolve.
        inflate(getContext(), R.layout.view_distance_footer, this);
        ButterKnife.bind(this);
    }

    public void setChangeMyLocationClickListener(View.OnClickListener listener) {
        relocateButton.setOnClickListener(listener);
    }

    public void setLocationDesc(String locationDesc) {
        locationDescTextView.setText(locationDesc);
    }

}
