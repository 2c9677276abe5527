// Stand-in for SmartRefreshLayout's RefreshContent (the wrapped content view), under the name the app's code gives it.
package unnamed;

import android.view.View;

public interface LayoutContent {
    View getView();
}
