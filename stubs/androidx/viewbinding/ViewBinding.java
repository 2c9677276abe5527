// Stand-in for androidx.viewbinding's ViewBinding (the view-binding runtime is not served).
package androidx.viewbinding;

public interface ViewBinding { android.view.View getRoot(); }
