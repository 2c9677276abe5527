/*
 * A fixed three-row RecyclerView adapter in which the view type equals the position. Row 0 is a
 * text entry that starts HealthTestActivity, row 1 is a tips block and row 2 is an insert ad
 * holder. Only the tips row is bound: each bind sets its title from cityName and sends a fresh
 * request for tips, refilling the list when the answer arrives. Ad holders are kept in adHolders
 * so that pause can reach them.
 */
package com.obraren.keephealth.adapter

import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.obraren.keephealth.activity.HealthTestActivity
import com.obraren.tool.network.response.IResponse
import com.obraren.weather.R
import com.obraren.weather.holder.HomeInsertADHolder
import unnamed.ApiClient
import unnamed.LocationProvider

/** The health list: the health test's entry, the located city's health tips (asked for by its code on each bind) and an insert ad. */
class KeepHealthAdapter(
    activityEntrance: String?, activitySource: String?, fragmentManager: FragmentManager,
    private val activity: FragmentActivity?, var cityName: String?, cityCode: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keyed by view type. With three fixed rows, only key 2 is ever stored.
     */
    val adHolders = HashMap<Int, RecyclerView.ViewHolder>()

    /**
     * Wraps a title and a vertical tips list in a vertical LinearLayout of its own, padded 32 by
     * 24 in raw pixels rather than dp.
     */
    class TipsHolder(val title: TextView, val tips: LinearLayout) : RecyclerView.ViewHolder(LinearLayout(title.context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(32, 24, 32, 24)
        addView(title)
        addView(tips)
    })

    override fun getItemCount() = 3

    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return when (viewType) {
            0 -> object : RecyclerView.ViewHolder(TextView(context).apply {
                setPadding(32, 32, 32, 32)
                setText(R.string.health_test_entry)
                // Does nothing when activity is null.
                setOnClickListener { activity?.startActivity(Intent(activity, HealthTestActivity::class.java)) }
            }) {}
            1 -> TipsHolder(TextView(context), LinearLayout(context).apply { orientation = LinearLayout.VERTICAL })
            else -> HomeInsertADHolder(TextView(context).apply {
                setPadding(32, 32, 32, 32)
                setText(R.string.ad_placeholder)
            }).also { adHolders[viewType] = it }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows 0 and 2 need no binding, because their content is set when they are created.
        if (holder !is TipsHolder) return
        holder.title.text = holder.itemView.context.getString(R.string.health_tips_title, cityName)
        ApiClient.getInstance().requestHealthTips(LocationProvider.getCityCode(), object : IResponse {
            override fun onSuccess(result: Any?) {
                // Earlier tips are cleared first, so repeated binds replace the list instead of
                // appending to it. Each element becomes one TextView through toString.
                holder.tips.removeAllViews()
                for (tip in result as List<*>) {
                    holder.tips.addView(TextView(holder.tips.context).apply {
                        setPadding(0, 12, 0, 12)
                        text = tip.toString()
                    })
                }
            }

            // A failure leaves whatever tips are already shown.
            override fun onFailure(code: String?, message: String?) {}
        })
    }

    fun pause() {
        adHolders.values.forEach { (it as? HomeInsertADHolder)?.pause() }
    }
}
