// Stand-in for Realm Java's io.realm.RealmResults (Realm's native core does not run on a JVM host),
// written from its callers: the repositories return it and the view models and screens read it as a
// List (size, get, iteration, firstOrNull, map, shuffled ...).
package io.realm

/**
 * The matches of a query, as a read-only [List]. Like Realm's, it is live: after the store changes
 * (an object created, a transaction committed) the next read runs the query again.
 */
class RealmResults<E> internal constructor(private val plan: QueryPlan<E>) : AbstractList<E>() {

    private var seenVersion = -1L
    private var items: List<E> = emptyList()

    @Synchronized
    private fun current(): List<E> {
        val version = plan.store.version
        if (version != seenVersion) {
            items = plan.run()
            seenVersion = version
        }
        return items
    }

    override val size: Int get() = current().size

    override fun get(index: Int): E = current()[index]
}
