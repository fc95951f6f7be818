package com.torteria.boxx.compose.me

// Maps an item index to the key of the item at that position.
class GoalsMonthlyViewGoalsMonthlyViewInvokeInlinedItemsDefaultClosure1x2x2(
    val key: (Any?) -> Any?,
    val items: List<*>
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException; null elements reach key unchanged.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
