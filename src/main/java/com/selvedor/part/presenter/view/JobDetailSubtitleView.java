/*
 * Inflates its layout into itself from either constructor, binds the two text views, and then
 * takes values through setters that the Epoxy annotations expose as model props. The text setters
 * write straight to the bound views, setActionable picks one of two colour resources for the
 * subtitle, and the click listener goes on the whole row.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.CallbackProp;
import com.airbnb.epoxy.ModelProp;
import com.airbnb.epoxy.TextProp;
import com.selvedor.part.R;

/**
 * Job detail row with a title and a subtitle. An actionable row shows its subtitle in the primary
 * colour, as a hint that tapping the row does something.
 */
public class JobDetailSubtitleView extends LinearLayout {

    @BindView(R.id.titleTextView)
    AppCompatTextView titleTextView;
    @BindView(R.id.subtitleTextView)
    AppCompatTextView subtitleTextView;

    public JobDetailSubtitleView(Context context) {
        super(context);
        init();
    }

    public JobDetailSubtitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflate must come before ButterKnife.bind, since bind finds the text views among the
     * children inflation has just added; both constructors run this, so the fields are set before
     * any setter.
     */
    private void init() {
        inflate(getContext(), R.layout.view_job_detail_subtitle, this);
        ButterKnife.bind(this);
    }

    @TextProp
    public void setTitle(CharSequence title) {
        titleTextView.setText(title);
    }

    @TextProp
    public void setSubtitle(CharSequence subtitle) {
        subtitleTextView.setText(subtitle);
    }

    @ModelProp
    public void setActionable(boolean actionable) {
        if (actionable) {
            subtitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            subtitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_text_color));
        }
    }

    @CallbackProp
    public void setClickListener(@Nullable OnClickListener clickListener) {
        setOnClickListener(clickListener);
    }
}
