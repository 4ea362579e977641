/*
 * Builds a non-deletable TagView tag with text size 16 and the filter layout color, styled as
 * selected or unselected.
 */
package com.selvedor.part.fragment.filter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.cunoraz.tagview.Tag;
import com.selvedor.part.R;

public class FilterTagUtil {
    public static Tag createTag(Context context, String tagText, boolean isSelected) {
        Tag tag = new Tag(tagText);
        tag.isDeletable = false;
        tag.layoutColor = ContextCompat.getColor(context, R.color.post_job_color);
        tag.tagTextSize = 16f;

        // Selected tags get white text on the selected background drawable; unselected ones get
        // the primary text color on the plain filter background.
        if (isSelected) {
            tag.tagTextColor = ContextCompat.getColor(context, R.color.white);
            tag.background = ContextCompat.getDrawable(context, R.drawable.bg_filter_tag_drawable_selected);
        } else {
            tag.tagTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
            tag.background = ContextCompat.getDrawable(context, R.drawable.bg_filter_tag_drawable);
        }

        return tag;
    }
}
