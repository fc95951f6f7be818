package com.torteria.boxx.extensions

import android.content.SharedPreferences
import com.google.gson.Gson

/** Stores [value] as its JSON form (read back with Gson). */
fun SharedPreferences.Editor.putObject(key: String, value: Any): SharedPreferences.Editor =
    putString(key, Gson().toJson(value))
