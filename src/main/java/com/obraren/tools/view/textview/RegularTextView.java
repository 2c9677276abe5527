/*
 * Only the two-argument constructor exists, so the view can be inflated from XML but not built in
 * code from a context alone.
 */
package com.obraren.tools.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view in the app's regular type. */
public class RegularTextView extends AppCompatTextView {
    public RegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
