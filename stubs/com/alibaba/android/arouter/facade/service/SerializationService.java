// Stand-in for ARouter's SerializationService: the provider type that syringes ask for.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Has none of the library's methods, such as object2Json and parseObject.
 */
public interface SerializationService extends IProvider {
}
