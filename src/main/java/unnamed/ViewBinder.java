/*
 * Gives an implementer a picker's root view so it can bind the child views.
 */
package unnamed;

import android.view.View;

public interface ViewBinder {
    void bindPickerViews(View pickerView);
}
