/*
 * A reusable title bar made of a back button, a title, a menu text and an underline inside a
 * RelativeLayout. The constructor inflates common_action_bar into the bar itself and keeps the
 * four child views. Every setter works on those children, while the background setters act on the
 * bar itself.
 */
package com.obraren.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obraren.weather.R;

public class CommonActionBar extends RelativeLayout {
    private final ImageView backButton;
    private final TextView title;
    private final TextView menu;
    private final View underLine;

    public CommonActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the inflated views as children of the bar, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.common_action_bar, this);
        backButton = findViewById(R.id.back_button);
        title = findViewById(R.id.title_bar_title);
        menu = findViewById(R.id.title_bar_menu);
        underLine = findViewById(R.id.title_bar_under_line);
    }

    /**
     * Gives a white bar, a black title and a visible underline. setTitleColor or
     * setUnderLineVisibility can override parts of this afterwards.
     */
    public void applyDefaultStyle() {
        setBackgroundColor(Color.WHITE);
        title.setTextColor(Color.BLACK);
        underLine.setVisibility(VISIBLE);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /** A colour such as "#RRGGBB"; an empty one keeps the current colour. */
    public void setTitleColor(String color) {
        // A null colour throws before any parsing, and a string Color.parseColor cannot read
        // throws IllegalArgumentException.
        if (!color.isEmpty()) title.setTextColor(Color.parseColor(color));
    }

    public void setUnderLineVisibility(int visibility) {
        underLine.setVisibility(visibility);
    }

    public void setActionBarBackgroundResource(int resId) {
        setBackgroundResource(resId);
    }

    public void setBackButtonOnClickListener(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getMenu() {
        return menu;
    }
}
