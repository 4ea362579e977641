/*
 * Backs a spinner of companies, showing each view model's name in both the closed view and the
 * drop-down. It keeps its own list instead of ArrayAdapter's internal storage, so count, item
 * lookup and position all come from that list, and reset swaps the list and triggers a redraw.
 */
package com.selvedor.part.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvedor.part.R;
import com.selvedor.part.view.viewmodel.DisplayCompanyViewModel;

import java.util.ArrayList;
import java.util.List;

public class CompanySpinnerAdapter extends ArrayAdapter<DisplayCompanyViewModel>{
    /**
     * Replaced by reference in reset, so later changes the caller makes to that list show up here
     * once the spinner redraws.
     */
    private List<DisplayCompanyViewModel> companies = new ArrayList<>();
    private final LayoutInflater inflater;

    public CompanySpinnerAdapter(@NonNull Context context) {
        super(context, R.layout.spinner_row);
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Overridden so the spinner's size follows the companies list while ArrayAdapter's own
        // list stays empty.
        return companies.size();
    }

    @Override
    public DisplayCompanyViewModel getItem(int position) {
        return companies.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, parent);
    }

    @Override
    public int getPosition(DisplayCompanyViewModel item) {
        // Relies on the view model's equals and returns -1 when the item is absent.
        return companies.indexOf(item);
    }

    private View getCustomView(int position, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, hence the suppressed
        // ViewHolder lint warning.
        @SuppressLint("ViewHolder")
        View row = inflater.inflate(R.layout.spinner_row, parent, false);
        TextView textView = (TextView) row.findViewById(R.id.textView);
        textView.setText(companies.get(position).getName());
        return row;
    }

    public void reset(List<DisplayCompanyViewModel> companies){
        this.companies = companies;
        notifyDataSetChanged();
    }


}
