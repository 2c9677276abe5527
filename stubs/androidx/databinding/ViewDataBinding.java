// Stand-in for the data-binding runtime's ViewDataBinding (a type only here).
package androidx.databinding;

/**
 * Empty, unlike the library's class, which has getRoot and executePendingBindings.
 */
public abstract class ViewDataBinding {
}
