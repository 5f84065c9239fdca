/*
 * A MediatorLiveData whose added sources feed it through a mapping function.
 */
package com.selvidex.mobile.travel.ui.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class MappedMediatorLiveData<T> : MediatorLiveData<T>() {

    fun <S> addMappedSource(newSource: LiveData<S>, func: (S) -> T) {
        super.addSource(newSource) {
            // Null emissions are dropped, so the last mapped value stays in place.
            if (it != null) value = func(it)
        }
    }

}
