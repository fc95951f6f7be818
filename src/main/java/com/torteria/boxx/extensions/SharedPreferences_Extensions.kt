package com.torteria.boxx.extensions

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Stores [value] as its JSON form (read back with Gson). */
fun SharedPreferences.Editor.putObject(key: String, value: Any): SharedPreferences.Editor =
    putString(key, Gson().toJson(value))

/** The type of the stored string lists (named as the compiled getObjects named it). */
class SharedPreferencesExtensionsGetObjectsListTypeClosure : TypeToken<List<String>>()

/** The string list stored under [key] with [putObject], if any. */
fun SharedPreferences.getObjects(key: String): List<String>? =
    getString(key, null)?.let { Gson().fromJson(it, SharedPreferencesExtensionsGetObjectsListTypeClosure().type) }
