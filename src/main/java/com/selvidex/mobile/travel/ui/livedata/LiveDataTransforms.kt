/*
 * Provides a map extension that turns one LiveData into another. Each source emission goes through
 * a private transform strategy into a new MediatorLiveData. That mediator subscribes to its source
 * only while it has active observers, so mapping runs only then.
 */
package com.selvidex.mobile.travel.ui.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T, R> LiveData<T>.map(mapper: (T) -> R): LiveData<R> {
    return transformSource(this, MappingSourceTransform(mapper))
}

/**
 * Registers source on a fresh mediator, and hands each emission to transformer together with the
 * source and the mediator.
 */
private fun <IN, OUT> transformSource(source: LiveData<IN>, transformer: SourceTransform<IN, OUT>): MediatorLiveData<OUT> {
    val mediator = MediatorLiveData<OUT>()
    mediator.addSource(source) { i -> transformer.transform(source, mediator, i) }
    return mediator
}

private class MappingSourceTransform<T, R>(private val mapper: (T)->R) : SourceTransform<T, R> {

    override fun transform(source: LiveData<T>, mediator: MediatorLiveData<R>, value: T) {
        // Applies mapper to every emitted value, null included, and sets the result synchronously
        // on the mediator.
        mediator.value = mapper(value)
    }
}

private interface SourceTransform<IN, OUT> {

    fun transform(source: LiveData<IN>, mediator: MediatorLiveData<OUT>, value: IN)
}
