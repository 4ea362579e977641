/*
 * Shows one form row with a title, a required-field star and a spinner of choices, and passes each
 * chosen position to a listener. The setters only store the entries, the default count and the
 * listener. setUpView later builds the spinner from those stored values, so it has to run after
 * they are set. The selection callback reads whatever listener is stored at the moment an item is
 * picked.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;

public class PostJobNumberNeededRowView extends FrameLayout {
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.requireStarTextView)
    TextView requireStarTextView;
    @BindView(R.id.spinner)
    AppCompatSpinner spinner;
    @BindView(R.id.errorTextView)
    TextView errorTextView;

    /**
     * The starting value of required in PostJobNumberNeededRowViewModel_, which also returns to it
     * on reset.
     */
    static final boolean REQUIRED_DEFAULT_VALUE = true;

    public PostJobNumberNeededRowView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public PostJobNumberNeededRowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    CharSequence[] entries;
    int defaultCount;
    PostJobUnitRowView.OnSpinnerItemClickListener itemClickListener;
    /**
     * Inflates the row layout into this frame and then binds the annotated fields. The fields stay
     * null until ButterKnife.bind has run, so every setter depends on both constructors calling
     * init.
     */
    private void init(@Nullable AttributeSet attrs) {
        inflate(getContext(), R.layout.view_post_job_number_needed_row, this);
        ButterKnife.bind(this);
    }

    /**
     * Uses GONE rather than INVISIBLE, so the star takes up no space when the field is optional.
     */
    public void setRequired(boolean required) {
        requireStarTextView.setVisibility(required ? View.VISIBLE : View.GONE);
    }

    public void setTitle(int titleResId) {
        titleTextView.setText(titleResId);
    }

    /**
     * Only stored here; setUpView applies it when it builds the spinner.
     */
    public void setDefaultCount(int defaultCount) {
        this.defaultCount = defaultCount;
    }

    public void setEntries(CharSequence[] entries) {
        this.entries = entries;
    }

    public void setItemClickListener(PostJobUnitRowView.OnSpinnerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Reads itemClickListener at each event, so a listener replaced or cleared later takes effect
     * without being reattached.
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

    void setUpView() {
        // Detaches the old adapter and listener first, so the adapter swap runs with no listener
        // attached.
        spinner.setAdapter(null);
        spinner.setOnItemSelectedListener(null);

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(getContext(), R.layout.support_simple_spinner_dropdown_item, entries);
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // defaultCount is 1-based: a value of 3 selects index 2, while 0 or 1 leaves the first
        // item selected. The post moves the selection to a later pass of this thread's looper,
        // after the listener below has been attached.
        if (defaultCount > 1) {
            new Handler().post(() -> spinner.setSelection(defaultCount - 1, true));
        }
        spinner.setOnItemSelectedListener(itemSelectedListener);
    }
}
