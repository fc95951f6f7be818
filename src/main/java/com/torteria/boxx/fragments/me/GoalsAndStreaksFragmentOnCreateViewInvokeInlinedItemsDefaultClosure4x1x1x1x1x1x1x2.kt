package com.torteria.boxx.fragments.me

// Maps a lazy-list index to the key of the item at that index
class GoalsAndStreaksFragmentOnCreateViewInvokeInlinedItemsDefaultClosure4x1x1x1x1x1x1x2(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * The index must lie within items, or this throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
