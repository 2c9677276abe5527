/*
 * Pairs an added flag with a loader; both start false and null.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

public final class AdLoadResult {
    public boolean added;
    public AdLoader loader;
}
