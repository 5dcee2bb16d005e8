package com.didi.sdk.business.core.sfc.selectcity.model.city

/**
 * A header of the city list, such as a letter.
 */
class CityHeaderModel(val title: String?)
