// Stand-in for ARouter's provider template: a service made once and initialised with the app's context.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
