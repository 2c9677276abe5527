/*
 * Shows a centred dialog that cannot be cancelled and fills a view binding from one weather page
 * snapshot. It sets today's date label, an illustration and background chosen by temperature band,
 * a text built from the day's temperature and humidity, and a line for the first hour in the
 * 24-hour forecast whose weather type matches. It then wires a like toggle and a close button,
 * loads a banner ad when AdConfig allows it, and logs an event. All of this runs once inside
 * onCreate, so binding is null until then and every view access goes through safe calls.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.Gravity

import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.base.common.ad.SceneAdRequest
import com.xm.ark.common.CustomDialog
import com.obraren.tools.bean.WPageDataBean
import com.obraren.weather.R
import com.obraren.weather.databinding.DialogRainRemindBinding

import java.text.SimpleDateFormat
import java.util.Calendar

import org.joda.time.LocalDate

/**
 * activity is also the context handed to AdWorker, and pageData is read once, only during
 * onCreate.
 */
class RainRemindDialog(
    val activity: Activity,
    private val pageData: WPageDataBean
) : CustomDialog(activity, R.style.NoBackGroundDialog, R.layout.dialog_rain_remind) {

    /**
     * This stays null until onCreate binds it to mView.
     */
    private var binding: DialogRainRemindBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        // The back key and outside taps cannot dismiss the dialog, and the close icon's handler
        // calls dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window!!.setGravity(Gravity.CENTER)
        window.attributes = window.attributes
        // This is local to onCreate and captured by the like click lambda, so the toggle starts
        // unliked each time the dialog is created.
        var isLike = false


        val today: LocalDate = LocalDate.now()
        binding = DialogRainRemindBinding.bind(mView)
        // Joda's dayOfWeek runs from 1 (Monday) to 7 (Sunday), so the chain picks a label for 1 to
        // 6 and the else branch covers 7.
        binding?.tvDate?.text =
            "${today.monthOfYear}月${today.dayOfMonth}${StringDecoder.decode("")}${if (today.dayOfWeek == 1) StringDecoder.decode("") else if (today.dayOfWeek == 2) StringDecoder.decode("") else if (today.dayOfWeek == 3) StringDecoder.decode("") else if (today.dayOfWeek == 4) StringDecoder.decode("") else if (today.dayOfWeek == 5) StringDecoder.decode("") else if (today.dayOfWeek == 6) StringDecoder.decode("") else StringDecoder.decode("")}"

        pageData.let {
            // The block runs only when maxTemperature is present, but it reads the current
            // temperature, which toFloat().toInt() truncates toward zero: "27.9" gives 27 and
            // "-4.5" gives -4.
            if (it.realTimeWeather.maxTemperature != null) {
                val temp = it.realTimeWeather.temperature.toFloat().toInt()

                // Illustration and background depend on the current temperature
                val drawableId: Int
                val vectorDrawableId: Int
                // Lower bounds are inclusive and checked from the top, so the first match wins: 33
                // gives hot2 and -5 gives cold1. The four bands from 22 up share the hot
                // background, and the five below share the cold one.
                if (temp >= 38) {
                    drawableId = R.drawable.rain_remain_hot1
                    vectorDrawableId = R.drawable.rain_remain_hot
                } else if (temp >= 33) {
                    drawableId = R.drawable.rain_remain_hot2
                    vectorDrawableId = R.drawable.rain_remain_hot
                } else if (temp >= 28) {
                    drawableId = R.drawable.rain_remain_hot3
                    vectorDrawableId = R.drawable.rain_remain_hot
                } else if (temp >= 22) {
                    drawableId = R.drawable.rain_remain_hot4
                    vectorDrawableId = R.drawable.rain_remain_hot

                } else if (temp >= 15) {
                    drawableId = R.drawable.rain_remain_cold5
                    vectorDrawableId = R.drawable.rain_remain_cold
                } else if (temp >= 8) {
                    drawableId = R.drawable.rain_remain_cold4
                    vectorDrawableId = R.drawable.rain_remain_cold
                } else if (temp >= 2) {
                    drawableId = R.drawable.rain_remain_cold3
                    vectorDrawableId = R.drawable.rain_remain_cold
                } else if (temp >= -4) {
                    drawableId = R.drawable.rain_remain_cold2
                    vectorDrawableId = R.drawable.rain_remain_cold
                } else {
                    drawableId = R.drawable.rain_remain_cold1
                    vectorDrawableId = R.drawable.rain_remain_cold
                }

                binding?.ivTemplateDes?.setImageResource(drawableId)
                binding?.templateLayout?.setBackgroundResource(vectorDrawableId)
            }

            // All four fields must be present before any text is built.
            if (it.forecast15DayWeathers != null && it.realTimeWeather.humidity != null
                && it.realTimeWeather.maxTemperature != null && it.realTimeWeather.minTemperature != null) {
                val dateFormat = SimpleDateFormat(StringDecoder.decode(""))

                // The default is the integer mean of the truncated max and min. For example, max
                // "31.6" and min "24.2" give (31 + 24) / 2 = 27.
                var temp = (it.realTimeWeather.maxTemperature.toFloat().toInt()
                    + it.realTimeWeather.minTemperature.toFloat().toInt()) / 2

                val calendar = Calendar.getInstance()
                // A forecast entry whose date text equals today's date, formatted with dateFormat,
                // replaces the mean with its average; break keeps the first such entry, and with
                // no match the mean stays.
                for (item in it.forecast15DayWeathers.forecast15DayWeathers) {
                    if (item.date.equals(dateFormat.format(calendar.time))) {
                        temp = item.temperature.avg
                        break
                    }
                }

                // The text before the first separator is parsed as an integer, and any failure
                // yields 0, which always falls into the lower-humidity branch.
                val humidity = try {
                    it.realTimeWeather.humidity.split(StringDecoder.decode(""))[0].toInt()
                } catch (e: Exception) {
                    0
                }

                // The humidity threshold depends on the band: 60 at 28 or more, 70 from 13 to 27,
                // and 65 below 13. For example, temp 20 with humidity 72 uses the plain template,
                // while humidity 50 goes through WeatherTextBuilder.appendWeather with the
                // ideographic full stop.
                val content = if (temp >= 28) {
                    if (humidity >= 60) {
                        "${StringDecoder.decode("")}${temp}${StringDecoder.decode("")}${humidity}${StringDecoder.decode("")}"
                    } else {
                        WeatherTextBuilder.appendWeather(
                            it.realTimeWeather,
                            StringBuilder().append(StringDecoder.decode("")).append(temp)
                                .append(StringDecoder.decode("")).append(humidity)
                                .append(StringDecoder.decode("")),
                            '\u3002'
                        )
                    }
                } else if (temp >= 13) {
                    if (humidity >= 70) {
                        "${StringDecoder.decode("")}${temp}${StringDecoder.decode("")}${humidity}${StringDecoder.decode("")}"
                    } else {
                        WeatherTextBuilder.appendWeather(
                            it.realTimeWeather,
                            StringBuilder().append(StringDecoder.decode("")).append(temp)
                                .append(StringDecoder.decode("")).append(humidity)
                                .append(StringDecoder.decode("")),
                            '\u3002'
                        )
                    }
                } else {
                    if (humidity >= 65) {
                        "${StringDecoder.decode("")}${temp}${StringDecoder.decode("")}${humidity}${StringDecoder.decode("")}"
                    } else {
                        WeatherTextBuilder.appendWeather(
                            it.realTimeWeather,
                            StringBuilder().append(StringDecoder.decode("")).append(temp)
                                .append(StringDecoder.decode("")).append(humidity)
                                .append(StringDecoder.decode("")),
                            '\u3002'
                        )
                    }
                }


                binding?.tvTemplateDetail?.text = content
            }

            // Hours are scanned in forecast order, and only one of five decoded weather types
            // qualifies.
            it.forecast24HourWeather?.let {
               for (hour in it.forecast24HourWeathers) {
                   if (hour.weatherType == StringDecoder.decode("") || hour.weatherType == StringDecoder.decode("") || hour.weatherType == StringDecoder.decode("") || hour.weatherType == StringDecoder.decode("") || hour.weatherType == StringDecoder.decode("")) {
                       val weather = when (hour.weatherType) {
                           StringDecoder.decode("") -> StringDecoder.decode("")
                           StringDecoder.decode("") -> StringDecoder.decode("")
                           StringDecoder.decode("") -> StringDecoder.decode("")
                           StringDecoder.decode("") -> StringDecoder.decode("")
                           StringDecoder.decode("") -> StringDecoder.decode("")
                           else -> StringDecoder.decode("")
                       }
                       // This takes the token after the first space of the date text, so that text
                       // must contain a space.
                       val time = hour.date.split(" ")[1]

                       val content = "${StringDecoder.decode("")}${time}${StringDecoder.decode("")}${weather}${StringDecoder.decode("")}"
                       binding?.tvWeatherDetail?.text = content
                       // Stopping here keeps the earliest matching hour; with no match,
                       // tvWeatherDetail keeps its layout text.
                       break
                   }
                }
            }

        }

        binding?.llLike?.clickNoRepeat {
            // The image is chosen from the old state before flipping, so the first tap shows the
            // like image and sets isLike to true.
            binding?.ivLike?.setImageResource(
                if (isLike) R.drawable.rain_remain_dislike else R.drawable.rain_remain_like
            )
            isLike = !isLike
        }

        binding?.ivClose.clickNoRepeat {
            dismiss()
        }

        // The ad is loaded into the flAd banner container, and the listener receives this dialog,
        // the worker and the same position string used for the request.
        if (AdConfig.isEnabled()) {
            val adWorkerParams = AdWorkerParams()
            adWorkerParams.bannerContainer = binding?.flAd
            val adPosition = StringDecoder.decode("")
            val adWorker = AdWorker(activity, SceneAdRequest(adPosition), adWorkerParams, null)
            adWorker.setAdListener(RainRemindAdListener(this, adWorker, adPosition))
            adWorker.load()
        }

        // This logs one event per onCreate with five decoded values.
        EventLogger.log(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
    }

}
