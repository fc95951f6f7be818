/*
 * Names the kinds of user detail, from name and birth date to workout type.
 */
package com.torteria.boxx.enums

enum class UserDetailType {
    NAME, DOB, HEIGHT, WEIGHT, LEVEL, STANCE, GOALS, WORKOUT_TYPE
}
