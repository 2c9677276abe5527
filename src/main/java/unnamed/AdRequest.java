/*
 * Plain holder for one ad request: position, chain, scene and config ids, the position's config
 * and its AdWorker.
 */
package unnamed;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.core.AdWorker;

public final class AdRequest {
    public String positionId;
    public String adChainId;
    public String sceneId;
    public PositionConfigBean positionConfig;
    public AdWorker adWorker;
    public String chainConfigId;
    public String globalConfigId;
}
