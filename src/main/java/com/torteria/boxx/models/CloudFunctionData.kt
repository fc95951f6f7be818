package com.torteria.boxx.models

/**
 * Representation of the data necessary to call a cloud function
 */
data class CloudFunctionData(
    var action: String,
    var data: Any
)
