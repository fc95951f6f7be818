// Stand-in for Realm Java's io.realm.FieldAttribute (Realm's native core does not run on a JVM host),
// written from its callers: utils/Migration.kt passes it to RealmObjectSchema.addField.
package io.realm

/** Extra attributes of a field added in a migration. */
enum class FieldAttribute {
    /** The field is the class's primary key (String or integer; at most one per class). */
    PRIMARY_KEY,

    /** The field cannot hold null. */
    REQUIRED,
}
