package com.torteria.boxx.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The object's non-null properties by name, as Gson writes them. */
fun Any.serializeToMap(): Map<String, Any?> {
    val gson = Gson()
    return gson.fromJson(gson.toJson(this), object : TypeToken<Map<String, Any?>>() {}.type)
}
