// Stands in for the vvalidator library's FieldError (com.afollestad.vvalidator.field.FieldError):
// one failed assertion of one field.
package com.afollestad.vvalidator.field

data class FieldError(
    val id: Int,
    val name: String,
    val description: String,
    val assertionType: String
) {
    override fun toString(): String = description
}
