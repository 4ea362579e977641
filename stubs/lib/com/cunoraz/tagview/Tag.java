/*
 * Stand-in for TagView (com.cunoraz.tagview), which is not served here: one tag and how it looks.
 */
package com.cunoraz.tagview;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class Tag {

    public final String text;
    /** Whether the tag shows a delete mark; a click on the mark removes the tag. */
    public boolean isDeletable = false;
    /** Fill colour, used when no background drawable is set. */
    public int layoutColor = Color.parseColor("#AED581");
    /** In sp. */
    public float tagTextSize = 14f;
    public int tagTextColor = Color.WHITE;
    public Drawable background;

    public Tag(String text) {
        this.text = text;
    }
}
