// Stand-in for Realm Java's io.realm.Realm (Realm's native core does not run on a JVM host), written
// from its callers: MyApplication (init, setDefaultConfiguration, getDefaultInstance), the
// repositories (where), ContentfulSyncManager (executeTransactionAsync) and the createOrUpdate
// extension (where, createObject).
package io.realm

import android.content.Context

/**
 * A handle on an in-memory store: one store per configuration name, shared by every handle opened
 * on it, starting empty. Objects are the model instances themselves; they are created only inside a
 * write transaction and found again with [where].
 */
class Realm private constructor(internal val store: RealmStore) {

    @Volatile
    private var closed = false

    /** Starts a query over the stored objects of [clazz]. */
    fun <E : RealmObject> where(clazz: Class<E>): RealmQuery<E> {
        checkOpen()
        return RealmQuery(this, clazz)
    }

    /**
     * Makes a new object of [clazz] with its no-argument constructor, sets its [io.realm.annotations.PrimaryKey]
     * field to [primaryKeyValue] and stores it. Only inside a transaction; throws when the class has
     * no primary key or an object with that key exists.
     */
    fun <E : RealmObject> createObject(clazz: Class<E>, primaryKeyValue: Any?): E {
        checkOpen()
        return store.insert(clazz, primaryKeyValue)
    }

    /** Runs [transaction] in a write transaction: committed when it returns, cancelled if it throws. */
    fun executeTransaction(transaction: Transaction) {
        checkOpen()
        store.beginTransaction()
        try {
            transaction.execute(this)
        } catch (e: Throwable) {
            store.cancelTransaction()
            throw e
        }
        store.commitTransaction()
    }

    /**
     * Runs [transaction] like [executeTransaction], here on the calling thread, then calls
     * [onSuccess]; when the transaction throws it is cancelled and [onError] gets the exception.
     */
    fun executeTransactionAsync(transaction: Transaction, onSuccess: Transaction.OnSuccess, onError: Transaction.OnError) {
        checkOpen()
        try {
            executeTransaction(transaction)
        } catch (e: Throwable) {
            onError.onError(e)
            return
        }
        onSuccess.onSuccess()
    }

    /** Closes this handle; the store and its objects stay for other handles. */
    fun close() {
        closed = true
    }

    internal fun checkOpen() {
        check(!closed) { "This Realm instance has already been closed, making it unusable." }
    }

    /** Work done in a write transaction. */
    fun interface Transaction {
        fun execute(realm: Realm)

        /** Called after an asynchronous transaction committed. */
        fun interface OnSuccess {
            fun onSuccess()
        }

        /** Called with the exception of an asynchronous transaction that failed. */
        fun interface OnError {
            fun onError(error: Throwable)
        }
    }

    companion object {
        @Volatile
        private var initialized = false

        @Volatile
        private var defaultConfiguration: RealmConfiguration? = null

        /** Readies Realm; the first call sets the default configuration (`default.realm`, version 0). */
        @JvmStatic
        @Synchronized
        fun init(context: Context) {
            if (!initialized) {
                initialized = true
                defaultConfiguration = RealmConfiguration.Builder().build()
            }
        }

        /** The configuration [getDefaultInstance] opens. */
        @JvmStatic
        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        /** A handle on the store of the default configuration (migrating it on first open if needed). */
        @JvmStatic
        fun getDefaultInstance(): Realm {
            val configuration = defaultConfiguration
                ?: throw IllegalStateException("Call `Realm.init(Context)` before calling this method.")
            return Realm(RealmStore.open(configuration))
        }

        internal fun checkInitialized(what: String) {
            check(initialized) { "Call `Realm.init(Context)` before $what." }
        }
    }
}
