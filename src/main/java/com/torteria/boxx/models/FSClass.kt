package com.torteria.boxx.models

import java.util.Date

/**
 * A firestore class model which holds generic class information
 *
 * @property classID string representation of the class id
 * @property date scheduled timestamp of this class
 * @property type the type, or category, of this class
 * @property metadata optional [ClassMetadata] of this class
 * @constructor
 * Create a new instance of [FSClass]
 */
class FSClass(
    var classID: String = "",
    var date: Date = Date(),
    var type: String = "",
    var metadata: ClassMetadata? = null,
)
