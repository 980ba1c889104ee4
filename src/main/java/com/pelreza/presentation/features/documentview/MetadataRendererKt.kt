/*
 * Helpers over rendered rows: itemCount counts MetaVMItem and MetaVMItemOneLine rows, and
 * separateViewModelItems adds a MetaVMItemSeparator after each MetaVMItem except the last.
 */
package com.pelreza.presentation.features.documentview

fun List<MetaViewModel>.itemCount(): Int {
    return count { it is MetaVMItem || it is MetaVMItemOneLine }
}

fun List<MetaViewModel>.separateViewModelItems(): List<MetaViewModel> {
    val itemCount = count { it is MetaVMItem }
    var separatorCount = 0
    // A separator follows every MetaVMItem except the last one
    return fold(mutableListOf()) { acc, vm ->
        val isLast = separatorCount >= (itemCount - 1)
        acc.add(vm)
        // Example: with three items, the third sees separatorCount 2 >= 2 and gets no separator;
        // with no items, isLast is always true.
        if (!isLast && vm is MetaVMItem) {
            separatorCount++
            acc.add(MetaVMItemSeparator())
        }
        acc
    }
}
