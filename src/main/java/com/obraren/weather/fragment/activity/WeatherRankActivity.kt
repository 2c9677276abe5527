/*
 * Reads an int extra when created and uses it as an index into a string array to set the screen
 * title.
 */
package com.obraren.weather.fragment.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obraren.weather.R
import unnamed.StringDecoder

/** A weather ranking page; the degree extra picks which ranking (daily, comfort, selfie, clothes) and its title. */
class WeatherRankActivity : AppCompatActivity() {
    /**
     * Stays 0 when the intent lacks the extra, which selects the array's first name.
     */
    var degree = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        degree = intent.getIntExtra(StringDecoder.decode(""), 0)
        title = resources.getStringArray(R.array.weather_rank_names)[degree]
    }
}
