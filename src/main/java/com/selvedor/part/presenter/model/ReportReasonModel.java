package com.selvedor.part.presenter.model;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.selvedor.part.R;
import com.selvedor.part.presenter.view.BaseEpoxyHolder;

/**
 * One report reason: its name, with the click handler on the whole row.
 */
public abstract class ReportReasonModel extends EpoxyModelWithHolder<ReportReasonModel.ReportReasonViewHolder> {
    @EpoxyAttribute String name;
    @EpoxyAttribute View.OnClickListener clickListener;

    @Override
    public void bind(ReportReasonViewHolder holder) {
        super.bind(holder);
        holder.nameTextView.setText(name);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(ReportReasonViewHolder holder) {
        // A recycled row must not keep calling this model's listener.
        holder.itemView.setOnClickListener(null);
        super.unbind(holder);
    }

    public static class ReportReasonViewHolder extends BaseEpoxyHolder {
        @BindView(R.id.itemView)
        FrameLayout itemView;
        @BindView(R.id.nameTextView)
        TextView nameTextView;
    }
}
