package com.welsalia.common.util

import com.welsalia.base.net.convert.TypeToken

/**
 * Subclassing fixes Map<String, Any> as the TypeToken type argument.
 */
class MapResponseType : TypeToken<Map<String, Any>>()
