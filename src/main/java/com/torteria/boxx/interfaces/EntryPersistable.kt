/*
 * Contract for types that fill their own state from a Contentful CDAEntry passed to parse.
 */
package com.torteria.boxx.interfaces

import com.contentful.java.cda.CDAEntry

interface EntryPersistable {
    fun parse(cdaEntry: CDAEntry)
}
