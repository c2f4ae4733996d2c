/*
 * Captures Map<String, Any> as a Gson TypeToken so its generic type survives erasure.
 */
package com.welsalia.common.util

import com.google.gson.reflect.TypeToken

class MapResponseType : TypeToken<Map<String, Any>>()
