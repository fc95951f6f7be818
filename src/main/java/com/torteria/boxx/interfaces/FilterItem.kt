/*
 * Contract for a filter option described by a read-only id, title and type string.
 */
package com.torteria.boxx.interfaces

interface FilterItem {
    val id: String
    val title: String
    val type: String
}
