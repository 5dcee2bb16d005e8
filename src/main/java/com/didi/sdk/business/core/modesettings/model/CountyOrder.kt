/*
 * Models a Gson-parsed settings tree for choosing counties (CountyOrder → SettingItems →
 * CountyRegion → CountyInfo → ChooseCountyInfo → CountyModel list), plus text and JSON helpers
 * over it. Display text comes from a server pattern or a resource fallback, formatted with county
 * descriptions. An H5 page gets the current selection from getH5CallbackCountyInfoJson, and its
 * reply is written back through updateCountyInfoByH5, which replaces chooseCountyInfo in place.
 * getSubmitSelectCountyValues serializes that selection only while the region's switch reports
 * isOpen.
 */
package com.didi.sdk.business.core.modesettings.model

import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.tools.utils.SpannableUtils
import com.didi.sdk.tools.utils.ktx.getString
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 越县单配置
 */
class CountyOrder(@SerializedName("setting_items") val settingItems: SettingItems?) : Serializable {

    class SettingItems(@SerializedName("county_region") val countyRegion: CountyRegion?) : Serializable

    class CountyRegion(@SerializedName("open_button_desc") val openButtonDesc: String?,
                       @SerializedName("open_recommend_icon") val openRecommendIcon: String?,
                       @SerializedName("county_info") val countyInfo: CountyInfo?) : Switch(), Serializable {

        /**
         * 构造越县开启按钮文案：文案为空时使用默认文案，并填入市场区县描述
         */
        fun getOpenButtonDescResult(): String? {
            // A null or blank server text falls back to the resource string, and the chosen text
            // is then used as a format pattern.
            val buttonDesc = if (!SpannableUtils.isEmpty(openButtonDesc)) {
                openButtonDesc
            } else {
                getString(R.string.hh_modesettings_open_button_desc)
            }

            // Any missing link in the chain gives "", so the pattern gets an empty argument rather
            // than "null".
            val marketCountyDesc = countyInfo?.chooseCountyInfo?.marketCountyInfo?.countyDesc ?: ""

            return if (buttonDesc != null) {
                // For example, the pattern "Open %s" with description "A" gives "Open A".
                String.format(buttonDesc, marketCountyDesc)
            } else {
                null
            }
        }
    }

    class CountyInfo(@SerializedName("link") val link: String?,
                     @SerializedName("choose_county_desc") var chooseCountyDesc: String?,
                     @SerializedName("choose_county_info") var chooseCountyInfo: ChooseCountyInfo?
    ) : Serializable {

        /**
         * 构造选定的越县列表文案
         */
        fun getChooseCountyDescResult(): String? {
            // The local copy shadows the property, so the fallback never overwrites the stored
            // field.
            var chooseCountyDesc = chooseCountyDesc
            if (chooseCountyDesc == null || SpannableUtils.isEmpty(chooseCountyDesc)) {
                chooseCountyDesc = getString(R.string.hh_modesettings_selected_county_desc)
            }
            val selectedCountDesc = chooseCountyInfo?.getSelectValues()

            // With no selected names (null or empty), the result is "" rather than the bare
            // pattern.
            return if (!SpannableUtils.isEmpty(selectedCountDesc)) {
                String.format(chooseCountyDesc, selectedCountDesc)
            } else {
                ""
            }
        }
    }

    class ChooseCountyInfo(@SerializedName("market_county_info") val marketCountyInfo: CountyModel?,
                           @SerializedName("county_region_list") val countyRegionList: ArrayList<CountyModel>?
    ) : Serializable {

        /**
         * 获取已选择的区县文案，以“、”拼接成字符串
         */
        fun getSelectValues(): String? {
            // A null list gives null, while an empty list gives "" from joinToString.
            if (countyRegionList == null) return null

            // For example, entries "A", blank and "B" give "A、B", because blank descriptions are
            // dropped before joining.
            return countyRegionList
                .filter { !SpannableUtils.isEmpty(it.countyDesc) }
                .joinToString(separator = "、") { it.countyDesc.toString() }
        }
    }

    class CountyModel(@SerializedName("county_id") val countyId: String?,
                      @SerializedName("county_desc") val countyDesc: String?
    ) : Serializable

    /**
     * 解析H5回调的Json数据，更新countyInfo中的chooseCountyInfo
     *
     * @param countyInfoJson 回调的Json数据
     */
    fun updateCountyInfoByH5(countyInfoJson: String?) {
        // Null and blank input both mean that nothing is updated.
        val countyInfoJsonResult = if (countyInfoJson != null && !SpannableUtils.isEmpty(countyInfoJson)) {
            countyInfoJson
        } else {
            null
        }

        countyInfoJsonResult?.let {
            val h5CallbackObj = Gson().fromJson(it, CountyH5BridgeInfo::class.java)
            // The selection is replaced only when the parsed object has one, and the assignment is
            // skipped if any parent node is null.
            h5CallbackObj?.chooseCountyInfo?.let { chooseCountyInfo ->
                settingItems?.countyRegion?.countyInfo?.chooseCountyInfo = chooseCountyInfo
            }
        }
    }

    /**
     * 获取H5回调需要赋值的Model（取countyInfo节点数据）转为json，回传给H5
     */
    fun getH5CallbackCountyInfoJson(): String? {
        // A failed serialization returns "", while a null selection still serializes the wrapper
        // object.
        return try {
            val gson = Gson()

            val chooseCountyInfoRequest = settingItems?.countyRegion?.countyInfo?.chooseCountyInfo
            val countyInfoRequest = CountyH5BridgeInfo(chooseCountyInfoRequest)

            gson.toJson(countyInfoRequest)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 获取提交选择的越县单字符串，开关未开启时返回空串
     */
    fun getSubmitSelectCountyValues(): String {
        settingItems?.countyRegion?.let {
            // A closed switch returns "" even when a selection exists.
            if (!it.isOpen()) {
                return ""
            }

            it.countyInfo?.chooseCountyInfo?.let { chooseCountyInfo ->
                return try {
                    Gson().toJson(chooseCountyInfo)
                } catch (e: Exception) {
                    ""
                }
            }
        }

        // This is reached when the region or its selection is missing.
        return ""
    }
}
