/*
 * Contract for a discoverable entry that exposes a read-only id, title and image as strings.
 */
package com.torteria.boxx.interfaces

interface DiscoverItem {
    val id: String
    val title: String
    val image: String
}
