package com.didi.sdk.business.core.carstatus.api.boom.model

import com.didi.sdk.tools.widgets.tag.TagFlowLayout

/**
 * A tag of a privilege row.
 */
class TagInfo(override val text: String?) : TagFlowLayout.Tag
