/*
 * A city and its address; only Address is Serializable.
 */
package com.didi.sdk.business.core.sfc.selectcity.model.bean

import java.io.Serializable

/**
 * A city of the city list.
 */
class CityItem(val address: Address?) {

    class Address(val name: String?) : Serializable
}
