/*
 * Callback a list uses to report a tapped item, its view and transition name.
 */
package com.selvidex.mobile.travel.scenes.trips

import android.view.View

interface ItemClickListener<T> {
    fun onItemClick(value: T, view: View?, transitionName: String?)
}
