/*
 * A SingleEventLiveData that follows one source at a time. Setting a different source removes the
 * previous one before the new one is attached.
 */
package com.selvidex.mobile.travel.ui.livedata

import androidx.lifecycle.LiveData

class SwitchableBaseLiveData<Model> : SingleEventLiveData<Model>() {

    private var currentSource: LiveData<*>? = null

    fun <SourceModel> setSource(newSource: LiveData<SourceModel>, func: (SourceModel) -> Model) {
        if (currentSource != null) {
            // Setting the same instance again returns early, keeping the existing subscription and
            // its original mapper.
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
