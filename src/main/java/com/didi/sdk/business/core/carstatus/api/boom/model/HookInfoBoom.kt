package com.didi.sdk.business.core.carstatus.api.boom.model

/**
 * What the order boom intercept shows.
 */
class HookInfoBoom {

    /** A privilege row: its title, its content (braced parts highlighted) and its tags. */
    class PrivilegeInfo(val title: String?, val content: String?, val tags: List<TagInfo>?)
}
