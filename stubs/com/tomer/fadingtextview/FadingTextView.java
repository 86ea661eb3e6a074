/*
 * Stand-in for FadingTextView (not served): a plain TextView.
 */
package com.tomer.fadingtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class FadingTextView extends TextView {
    /**
     * Unlike the library, this ignores app:texts, so the view shows only android:text.
     */
    public FadingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
