/*
 * Immutable pair holding a purchase sku and its token.
 */
package com.torteria.boxx.models

class Subscription(val sku: String, val token: String)
