/*
 * Upgrades a Realm schema from version 0 by creating the Instructor, Equipment, Goal, Series, Day
 * and Program classes and adding content, scheduling and link fields to the existing Workout
 * class. The steps run in a fixed order because later classes link to earlier ones through
 * schema.get, so each linked class must be created before the class that points at it. Every class
 * created here has a required String id as its primary key.
 */
package com.torteria.boxx.utils

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration
import java.util.Date

class Migration: RealmMigration {
    /**
     * Works on a DynamicRealm, so classes and fields are addressed by string name rather than by
     * model classes; newVersion is not read.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema

        // Only a database at version 0 is migrated; any other oldVersion returns with the schema
        // unchanged.
        if (oldVersion == 0L) {
            // Instructor and Equipment are created before Workout so that Workout's instructor and
            // equipment links can find them with schema.get.
            val instructorSchema = schema.create("Instructor")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("name", String::class.java)
                .addField("image", String::class.java)
                ?.addField("createdAt", Date::class.java)

            val equipmentSchema = schema.create("Equipment")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("name", String::class.java)
                ?.addField("createdAt", Date::class.java)

            // Goal has no createdAt field, unlike Instructor and Equipment.
            val goalSchema = schema.create("Goal")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("name", String::class.java)

            // Workout is fetched rather than created, so it must already exist; if schema.get
            // returns null, every ?. call in the chain is skipped and no Workout field is added.
            // Primitive Double and Boolean fields such as length and punchPods cannot hold null.
            val workoutSchema = schema.get("Workout")
                ?.addField("type", String::class.java)
                ?.addField("description", String::class.java)
                ?.addField("featuredFrom", Date::class.java)
                ?.addField("featuredTo", Date::class.java)
                ?.addField("image", String::class.java)
                ?.addField("heroImage", String::class.java)
                ?.addField("videoUrl", String::class.java)
                ?.addField("visibility", String::class.java)
                ?.addField("level", String::class.java)
                ?.addField("length", Double::class.javaPrimitiveType)
                ?.addField("punchPods", Boolean::class.javaPrimitiveType)
                ?.addField("fightClub", Boolean::class.javaPrimitiveType)
                ?.addField("fightClubStartDate", Date::class.java)
                ?.addField("fightClubEndDate", Date::class.java)
                ?.addField("previewUrl", String::class.java)
                ?.addRealmListField("equipment", schema.get("Equipment"))
                ?.addRealmObjectField("instructor", schema.get("Instructor"))
                ?.addRealmListField("goals", schema.get("Goal"))
                ?.addRealmListField("videoTimestamps", String::class.java)
                ?.addField("workoutOfTheDayFrom", Date::class.java)
                ?.addField("spotifyUri", String::class.java)

            // Series links to Workout, so it is built after the Workout fields are added.
            val seriesSchema = schema.create("Series")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                ?.addField("title", String::class.java)
                ?.addField("description", String::class.java)
                ?.addField("image", String::class.java)
                ?.addField("heroImage", String::class.java)
                ?.addRealmListField("workouts", schema.get("Workout"))
                ?.addField("level", String::class.java)
                ?.addRealmObjectField("instructor", schema.get("Instructor"))
                ?.addRealmListField("equipment", schema.get("Equipment"))
                ?.addField("createdAt", Date::class.java)

            // Day is created before Program, whose days list links to it; day is a required
            // primitive Int.
            val daySchema = schema.create("Day")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("title", String::class.java)
                .addField("day", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)

            val programSchema = schema.create("Program")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("title", String::class.java)
                ?.addField("description", String::class.java)
                ?.addField("image", String::class.java)
                ?.addField("heroImage", String::class.java)
                ?.addRealmListField("days", schema.get("Day"))
                ?.addField("level", String::class.java)
                ?.addRealmObjectField("instructor", schema.get("Instructor"))
                ?.addRealmListField("equipment", schema.get("Equipment"))
                ?.addField("createdAt", Date::class.java)
                ?.addField("previewUrl", String::class.java)

        }
    }


}
