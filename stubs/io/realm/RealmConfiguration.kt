// Stand-in for Realm Java's io.realm.RealmConfiguration (Realm's native core does not run on a JVM
// host), written from its callers: MyApplication builds one with
// Builder().assetFile(..).name(..).schemaVersion(..).migration(..).build().
package io.realm

/**
 * Which store a [Realm] opens ([name]) and at which schema version. Stores live in memory, one per
 * name, for the life of the process.
 */
class RealmConfiguration private constructor(
    internal val name: String,
    internal val assetFile: String?,
    internal val schemaVersion: Long,
    internal val migration: RealmMigration?,
) {

    /** Builds a [RealmConfiguration]; like Realm's, it needs [Realm.init] to have been called. */
    class Builder {
        private var name = DEFAULT_NAME
        private var assetFile: String? = null
        private var schemaVersion = 0L
        private var migration: RealmMigration? = null

        init {
            Realm.checkInitialized("creating a RealmConfiguration")
        }

        /** The name of the store (default `default.realm`). */
        fun name(filename: String): Builder = apply {
            require(filename.isNotEmpty()) { "A non-empty filename must be provided" }
            name = filename
        }

        /**
         * The asset the store is first copied from. The stand-in does not read the asset (its data is
         * native Realm format); it takes the store to start empty at schema version 0, as a shipped
         * file that the configured [migration] upgrades.
         */
        fun assetFile(assetFile: String): Builder = apply {
            require(assetFile.isNotEmpty()) { "A non-empty asset file path must be provided" }
            this.assetFile = assetFile
        }

        /** The schema version the app expects; an older store is migrated up to it. */
        fun schemaVersion(schemaVersion: Long): Builder = apply {
            require(schemaVersion >= 0) { "Realm schema version numbers must be 0 (zero) or higher. Yours was: $schemaVersion" }
            this.schemaVersion = schemaVersion
        }

        /** The migration run when the store's schema version is older than [schemaVersion]. */
        fun migration(migration: RealmMigration): Builder = apply { this.migration = migration }

        fun build(): RealmConfiguration = RealmConfiguration(name, assetFile, schemaVersion, migration)
    }

    override fun toString(): String =
        "RealmConfiguration(name=$name, assetFile=$assetFile, schemaVersion=$schemaVersion, migration=$migration)"

    internal companion object {
        const val DEFAULT_NAME = "default.realm"
    }
}
