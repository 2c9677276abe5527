/*
 * Provides IModuleMossService; init takes the context and does no work.
 */
package unnamed;

import android.content.Context;

import com.obraren.tools.arouter.IModuleMossService;

public class ModuleMossProvider implements IModuleMossService {
    @Override
    public void init(Context context) {
    }
}
