/*
 * An empty ARouter IProvider type for a module widget service.
 */
package com.obraren.tools.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IModuleWidgetService extends IProvider {
}
