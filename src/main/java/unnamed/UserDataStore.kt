/*
 * Process-wide object. packages maps a commodity id to its package-list bean, and getBean returns
 * null for an absent id. getUserInfo always returns the same UserInfo instance.
 */
package unnamed

import com.obraren.tools.bean.OuterCommodityBean

/** The signed-in user's data. Billing and membership are stand-ins: no package bought, not a member. */
object UserDataStore {
    class UserInfo {
        var isMember = false
    }

    private val userInfo = UserInfo()
    val packages = HashMap<String, OuterCommodityBean.OuterCommodityIdToPackageListBean>()

    fun getBean(commodityId: String): OuterCommodityBean.OuterCommodityIdToPackageListBean? = packages[commodityId]

    fun getUserInfo(): UserInfo = userInfo
}
