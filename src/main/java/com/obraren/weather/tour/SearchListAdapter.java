/*
 * A BaseQuickAdapter for scenic-spot search results. It uses the same item_scenic_spot row as the
 * recommend list, so both lists look alike, and it shows only each result's area name.
 */
package com.obraren.weather.tour;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obraren.tools.bean.ScenicSpotSearchBean;
import com.obraren.weather.R;

public class SearchListAdapter extends BaseQuickAdapter<ScenicSpotSearchBean.SearchResultBean, BaseViewHolder> {
    public SearchListAdapter() {
        super(R.layout.item_scenic_spot);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenicSpotSearchBean.SearchResultBean item) {
        // Runs again for every recycled row, overwriting the previous name.
        helper.setText(R.id.tv_name, item.areaName);
    }
}
