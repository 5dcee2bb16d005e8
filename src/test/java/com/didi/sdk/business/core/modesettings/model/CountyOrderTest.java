/*
 * Checks CountyOrder as parsed by Gson, where order() wraps a county_region fragment inside
 * setting_items. The derived values are built as follows. The open-button text fills %s with the
 * market county's desc. The chosen-county text joins the non-empty descs of the region list. The
 * submit value is the choose_county_info JSON. updateCountyInfoByH5 replaces the chosen info from
 * an H5 JSON string and ignores an empty one. ModeRefreshError.convertToMsg falls back to a
 * generic message for unknown codes.
 */
package com.didi.sdk.business.core.modesettings.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didi.sdk.business.core.modesettings.api.model.ModeRefreshError;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountyOrderTest {

    private static CountyOrder order(String region) {
        return new Gson().fromJson("{\"setting_items\":{\"county_region\":" + region + "}}", CountyOrder.class);
    }

    /**
     * The middle entry has an empty county_desc, so the joined text below shows that empty names
     * are left out.
     */
    private static final String CHOICE = "{\"market_county_info\":{\"county_desc\":\"东城\"},"
            + "\"county_region_list\":[{\"county_id\":\"1\",\"county_desc\":\"西城\"},{\"county_desc\":\"\"},{\"county_desc\":\"南城\"}]}";

    @Test
    public void computesTextsAndSubmitValuesFromTheSettings() {
        CountyOrder order = order("{\"is_open\":true,\"open_button_desc\":\"去%s\",\"county_info\":{\"choose_county_info\":" + CHOICE + "}}");
        CountyOrder.CountyRegion region = order.getSettingItems().getCountyRegion();

        // The %s in open_button_desc receives the market county desc.
        assertEquals("去东城", region.getOpenButtonDescResult());
        // Of the three entries, only the two with non-empty descs appear, joined after the prefix.
        assertEquals("已选择：西城、南城", region.getCountyInfo().getChooseCountyDescResult());
        // With is_open true, the submit value reproduces CHOICE field for field.
        assertEquals("{\"market_county_info\":{\"county_desc\":\"东城\"},\"county_region_list\":[{\"county_id\":\"1\",\"county_desc\":\"西城\"},{\"county_desc\":\"\"},{\"county_desc\":\"南城\"}]}",
                order.getSubmitSelectCountyValues());

        // The H5 string replaces choose_county_info. getSelectValues then reads the new list, and
        // the raw string is kept for getH5CallbackCountyInfoJson.
        order.updateCountyInfoByH5("{\"choose_county_info\":{\"county_region_list\":[{\"county_desc\":\"北城\"}]}}");
        assertEquals("北城", region.getCountyInfo().getChooseCountyInfo().getSelectValues());
        assertEquals("{\"choose_county_info\":{\"county_region_list\":[{\"county_desc\":\"北城\"}]}}",
                order.getH5CallbackCountyInfoJson());
        // An empty H5 string leaves the previous selection in place.
        order.updateCountyInfoByH5("");
        assertEquals("北城", region.getCountyInfo().getChooseCountyInfo().getSelectValues());
    }

    @Test
    public void defaultsAndTheClosedSwitch() {
        CountyOrder order = order("{\"county_info\":{\"choose_county_info\":{\"market_county_info\":{\"county_desc\":\"东城\"}}}}");
        CountyOrder.CountyRegion region = order.getSettingItems().getCountyRegion();

        // Without open_button_desc, a built-in text is placed before the market county name.
        assertEquals("开启越县接单东城", region.getOpenButtonDescResult());
        // With no region list, getSelectValues is null while the desc result is an empty string.
        // The submit value is also empty, with is_open missing.
        assertNull(region.getCountyInfo().getChooseCountyInfo().getSelectValues());
        assertEquals("", region.getCountyInfo().getChooseCountyDescResult());
        assertEquals("", order.getSubmitSelectCountyValues());

        assertEquals("网络请求异常", ModeRefreshError.Companion.convertToMsg(ModeRefreshError.HTTP_ERROR));
        // Code 0 is not a known error, so it gets the generic message.
        assertEquals("其他异常", ModeRefreshError.Companion.convertToMsg(0));
    }
}
