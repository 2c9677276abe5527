/*
 * Sets up a calendar mode picker sheet. It finds the solar and lunar tabs and the cancel and
 * confirm buttons in the given view, styles them using the fragment's context, and gives each one
 * a click listener. The listeners receive this picker, and through it the fragment, rather than
 * the fragment directly.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obraren.calendar.CalendarFragment;
import com.obraren.weather.R;

/**
 * 日历模式选择器
 */
public class CalendarModePicker implements ViewBinder {

    public final CalendarFragment fragment;

    public CalendarModePicker(CalendarFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * 绑定选择器视图
     *
     * @param pickerView 选择器视图
     */
    @Override
    public void bindPickerViews(View pickerView) {
        // These lookups assume the view holds all four ids; a missing id yields null, and the
        // calls below would then throw.
        TextView blueSolar = pickerView.findViewById(R.id.tv_solor);
        TextView whiteLunar = pickerView.findViewById(R.id.tv_lunar);
        TextView cancel = pickerView.findViewById(R.id.tv_cancel);
        TextView confirm = pickerView.findViewById(R.id.tv_confirm);

        CalendarFragment.prepareStyle(fragment);
        // The fragment must be attached here, because resolving the color needs a non-null
        // context.
        confirm.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.blue_tone_text_color));
        CalendarFragment.prepareStyle(fragment);
        // Gives the two tabs different starting shapes: a solid left half for solar and a stroked
        // right half for lunar.
        blueSolar.setBackgroundResource(R.drawable.corner_100_left_half_solid_ff3a9bf6);
        CalendarFragment.prepareStyle(fragment);
        whiteLunar.setBackgroundResource(R.drawable.corner_100_right_half_stoke_ff3a9bf6);

        // Each tab listener is given both tabs, so either listener can reach the pair.
        blueSolar.setOnClickListener(new SolarTabClickListener(this, blueSolar, whiteLunar));
        whiteLunar.setOnClickListener(new LunarTabClickListener(this, blueSolar, whiteLunar));
        
        // The cancel and confirm listeners are given only this picker.
        cancel.setOnClickListener(new CancelClickListener(this));
        confirm.setOnClickListener(new ConfirmClickListener(this));

        // The time check never holds at runtime
        if (Build.BRAND.equals("noah") &&
                System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
