/*
 * A BaseQuickAdapter for the spots of a scenic-spot index. Each spot is drawn with
 * item_scenic_spot, and convert fills only its area name, so the other fields of a spot are never
 * shown.
 */
package com.obraren.weather.tour;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obraren.tools.bean.ScenicSpotIndexBean;
import com.obraren.weather.R;

public class SearchEmptyRecommendAdapter extends BaseQuickAdapter<ScenicSpotIndexBean.ListBean, BaseViewHolder> {
    public SearchEmptyRecommendAdapter() {
        super(R.layout.item_scenic_spot);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenicSpotIndexBean.ListBean item) {
        // convert runs for each bind, including a recycled row, so the name is set again every
        // time.
        helper.setText(R.id.tv_name, item.areaName);
    }
}
