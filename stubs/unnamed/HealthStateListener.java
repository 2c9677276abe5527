// Stand-in for SmartRefreshLayout's OnRefreshListener, under the name the app's code gives it.
package unnamed;

public interface HealthStateListener {
    void onRefresh(RefreshSource source);
}
