/*
 * Two inline list helpers that treat a null list as empty.
 */
package com.selvidex.mobile.travel.ui

inline fun <T> copyList(list: List<T>?, copy: (T) -> T): List<T> {
    return list?.run { map { copy(it) } } ?: emptyList()
}

inline fun <T, R> allMappedMatches(list: List<T>?, predicate: ((T) -> Boolean), producer: (T) -> R): Boolean {
    // True when at least one element passes predicate, and false for a null list.
    return list?.filter(predicate)?.map(producer)?.any() ?: false
}
