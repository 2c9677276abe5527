/*
 * Adds nothing to ViewFlipper but the XML constructor, so flipping, animation and interval come
 * from layout attributes or callers.
 */
package com.obraren.tools.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ViewFlipper;

/** The realtime card's line of notices. */
public class UPMarqueeView extends ViewFlipper {
    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
