/*
 * Lists named functions from two string arrays, pairing each name with the URI at the same index.
 * The constructor fills the adapter's data once. convert shows only the name, which leaves the uri
 * for whoever handles a row's click.
 */
package com.obraren.weather.fragment.adapter;

import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obraren.weather.R;

/** The "more" tab's functions, each a name and the URI of the page it opens. */
public class TabFunctionAdapter extends BaseQuickAdapter<TabFunctionAdapter.Function, BaseViewHolder> {
    public static class Function {
        public final String name;
        public final String uri;

        public Function(String name, String uri) {
            this.name = name;
            this.uri = uri;
        }
    }

    public TabFunctionAdapter() {
        super(R.layout.item_tab_function);
        // The resources come from the application, so the adapter needs no Context.
        Resources resources = Utils.getApp().getResources();
        String[] names = resources.getStringArray(R.array.more_function_names);
        String[] uris = resources.getStringArray(R.array.more_function_uris);
        // The loop runs over names, so uris must have at least as many entries; an extra uri is
        // ignored. Example: 3 names and 3 uris give 3 rows.
        for (int i = 0; i < names.length; i++) {
            getData().add(new Function(names[i], uris[i]));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Function item) {
        helper.setText(R.id.tv_function_name, item.name);
    }
}
