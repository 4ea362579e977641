/*
 * Backs a spinner of region names using its own list rather than ArrayAdapter's storage, with
 * different row layouts for the closed spinner and the drop-down. reset copies the incoming list
 * and redraws, while getRegions and getRegionsArray expose the current contents.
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

import java.util.ArrayList;
import java.util.List;

public class RegionSpinnerAdapter extends ArrayAdapter<String> {
    /**
     * Replaced by a copy in reset, so later changes to the caller's list do not reach the spinner.
     */
    private List<String> regions = new ArrayList<>();
    private final LayoutInflater inflater;

    public RegionSpinnerAdapter(@NonNull Context context) {
        super(context, R.layout.spinner_row);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Returns the internal list itself, so changes through it affect what the spinner shows on its
     * next redraw.
     */
    public List<String> getRegions(){
        return regions;
    }

    @Override
    public int getCount() {
        return regions.size();
    }

    @Override
    public String getItem(int position) {
        return regions.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // Drop-down rows use their own layout, separate from the closed-spinner row, and a row is
        // inflated on every call because convertView is ignored.
        View row = inflater.inflate(R.layout.item_region_spinner_dropdown_view, parent, false);
        TextView textView = (TextView) row.findViewById(R.id.textView);
        textView.setText(regions.get(position));
        return row;
    }

    @Override
    public int getPosition(String item) {
        // Matches by String equality and returns -1 when the region is not present.
        return regions.indexOf(item);
    }

    private View getCustomView(int position, ViewGroup parent) {
        @SuppressLint("ViewHolder")
        View row = inflater.inflate(R.layout.item_region_spinner_default_view, parent, false);
        TextView textView = (TextView) row.findViewById(R.id.textView);
        textView.setText(regions.get(position));
        return row;
    }

    public void reset(final List<String> regions) {
        // Copying shields the adapter from later edits to the argument, and notifyDataSetChanged
        // makes the spinner re-read the count and rows.
        this.regions = new ArrayList<>(regions);
        notifyDataSetChanged();
    }

    public String[] getRegionsArray(){
        // A correctly sized array lets toArray fill it directly, and an empty list gives an empty
        // array.
        return regions.toArray(new String[regions.size()]);
    }


}
