/*
 * A MediatorLiveData that tracks exactly one source. setSource detaches the previous source and
 * maps the new source's values into this LiveData.
 */
package com.selvidex.mobile.travel.ui.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class SwitchableLiveData<Model> : MediatorLiveData<Model>() {
    private var currentSource: LiveData<*>? = null


    fun <SourceModel> setSource(newSource: LiveData<SourceModel>, func: (SourceModel) -> Model) {
        if (currentSource != null) {
            // Returning early here matters because MediatorLiveData's addSource rejects a source
            // that was already added with a different observer.
            if (currentSource === newSource) {
                return
            }
            currentSource?.let { removeSource(it) }
        }

        currentSource = newSource
        // A null emission skips func and sets null.
        addSource(newSource) { data -> value = data?.let(func) }
    }
}
