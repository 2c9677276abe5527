/*
 * Builds a rain-remind dialog from weather page data parsed with fastjson, shows it in a plain
 * activity, and checks the drawables and text it picks for the given weather.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RainRemindDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private RainRemindDialog show(int temperature, String humidity) {
        // Max and min sit 2 above and below the temperature, so 35 gives 37 and 33. fastjson
        // accepts this single-quoted form with unquoted keys.
        return show("{weatherType: 'Sunny', temperature: '" + temperature + "', maxTemperature: '" + (temperature + 2)
                + "', minTemperature: '" + (temperature - 2) + "', humidity: '" + humidity + "'}");
    }

    private RainRemindDialog show(String realTime) {
        WPageDataBean page = JSON.parseObject("{realTimeWeather: " + realTime + ", forecast15DayWeathers: {forecast15DayWeathers: []}}",
                WPageDataBean.class);
        RainRemindDialog dialog = new RainRemindDialog(activity, page);
        dialog.show();
        return dialog;
    }

    private static int shown(ImageView view) {
        // Compares by the resource id the drawable was inflated from, which Robolectric records.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void illustrationAndAdviceFollowTheWeatherAndLikeToggles() {
        RainRemindDialog hot = show(35, "70%");
        ImageView illustration = hot.findViewById(R.id.iv_template_des);
        assertEquals(R.drawable.rain_remain_hot2, shown(illustration));
        assertEquals(R.drawable.rain_remain_hot, shadowOf(hot.findViewById(R.id.template_layout).getBackground()).getCreatedFromResId());
        // The advice text ends with the weather type followed by an ideographic full stop.
        assertTrue(((TextView) hot.findViewById(R.id.tv_template_detail)).getText().toString().endsWith("Sunny\u3002"));

        ImageView like = hot.findViewById(R.id.iv_like);
        // Clicking the like row swaps its icon.
        hot.findViewById(R.id.ll_like).performClick();
        assertEquals(R.drawable.rain_remain_like, shown(like));

        RainRemindDialog cold = show(-10, "20%");
        assertEquals(R.drawable.rain_remain_cold1, shown(cold.findViewById(R.id.iv_template_des)));
        // Data without max and min fields still lets the dialog show.
        assertTrue(show("{weatherType: 'Rain', temperature: '20', humidity: '80%'}").isShowing());
    }
}
