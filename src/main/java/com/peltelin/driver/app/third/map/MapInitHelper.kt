/*
 * Registers the suggestion manager with the Application and a fixed source type. Driver details
 * are not copied at init but come from a provider callback. Whenever the manager calls the
 * provider, it builds a fresh SugDriverInfo from the current session, city and app info, plus
 * fixed key, product id and case values.
 */
package com.peltelin.driver.app.third.map

import android.app.Application
import com.didi.map.sug.business.data.SugDriverInfo
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.CityInfo
import com.didi.sdk.business.api.SugConfig.SugConfigBuilder
import com.didi.sdk.business.api.SugManager
import com.didi.sdk.business.api.UserSession
import com.didi.sdk.foundation.protobuf.SourceType

/**
 * 地图 SDK 初始化辅助类
 */
object MapInitHelper {

    // 地图 SDK 配置
    private const val MAP_ACCESS_KEY = "YOUR_MAP_ACCESS_KEY"
    private const val MAP_PRODUCT_ID = 598

    /**
     * 初始化地图 SDK
     * @param app Application 实例
     */
    @JvmStatic
    fun init(app: Application) {
        SugManager.getInstance().init(
            SugConfigBuilder()
                .setApp(app)
                .setSourceType(SourceType.SourceTypeRalterix)
                .setDriverInfoProvider { buildMapRouterDriverInfo() }
                .build()
        )
    }

    /**
     * 构造司机信息（提供给 SDK）
     */
    @JvmStatic
    private fun buildMapRouterDriverInfo(): SugDriverInfo {
        // A new object is built on each call, so session values reflect the state when the manager
        // asks rather than at init.
        val result = SugDriverInfo()
        val session = UserSession.getInstance()

        // No null defaulting is done here; session values are copied as returned.
        result.token = session.getToken()
        result.driverId = session.getDriverId()
        result.driverPhoneNum = session.getDriverPhoneNum()
        result.ticket = session.getTicket()
        result.cityName = CityInfo.getInstance().getCityName()
        result.bizType = AppInfo.getInstance().getBizType()
        result.roadDestDist = 3000

        // 地图 SDK 密钥
        result.accKey = MAP_ACCESS_KEY
        // These fixed constants sit alongside the key id, company and channel, which are read from
        // AppInfo on each call.
        result.productId = MAP_PRODUCT_ID
        result.accessKeyId = AppInfo.getInstance().getAccessKeyId()
        result.companyId = AppInfo.getInstance().getCompanyId()
        result.appMarketChannel = AppInfo.getInstance().getAppMarketChannel()
        result.caseId = "1"

        result.textCursorColor = AppInfo.getInstance().getTextCursorColor()

        return result
    }
}
