/*
 * Holds two AdLoader references, loader and nextLoader; both can be changed and are null until
 * set.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

public final class LoaderSlot {
    public AdLoader loader;
    public AdLoader nextLoader;
}
