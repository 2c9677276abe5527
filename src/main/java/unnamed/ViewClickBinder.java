package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewClickBinder {
    private ViewClickBinder() {
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void bindClick(View view, Function0<Unit> action) {
        view.setOnClickListener(v -> action.invoke());
    }
}
