// Stand-in for SmartRefreshLayout's RefreshLayout interface, under the name the app's code gives it.
package unnamed;

public interface RefreshSource {
}
