/*
 * Shows a centred text that previews one widget id. The id travels in the fragment's arguments, so
 * the fragment survives being recreated with the id intact.
 */
package com.obraren.weather.setting

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obraren.weather.R

/** A preview of one home-screen widget style, by its id. */
class WidgetViewItemFragment : Fragment() {
    /**
     * requireArguments throws if the fragment was made without newInstance. A bundle that lacks
     * the key yields 0.
     */
    fun getWidgetId(): Int = requireArguments().getInt(KEY_WIDGET_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            text = getString(R.string.widget_preview, getWidgetId())
        }

    companion object {
        private const val KEY_WIDGET_ID = "widget_id"

        /**
         * The only place that sets the arguments; create the fragment through this method.
         */
        @JvmStatic
        fun newInstance(id: Int): WidgetViewItemFragment =
            WidgetViewItemFragment().apply { arguments = Bundle().apply { putInt(KEY_WIDGET_ID, id) } }
    }
}
