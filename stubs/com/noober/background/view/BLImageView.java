// Stand-in for noober BackgroundLibrary's BLImageView: the plain AppCompatImageView; it reads none of the library's bl_ attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BLImageView extends AppCompatImageView {
    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
