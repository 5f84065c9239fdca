// Stand-in for Google Maps' model classes (see MapView): a position and a marker's options.
package com.google.android.gms.maps.model

/**
 * Latitude stays unclamped here; Google Maps clamps it.
 */
data class LatLng(val latitude: Double, val longitude: Double)

class MarkerOptions {
    var position: LatLng? = null
        private set
    var title: String? = null
        private set

    fun position(position: LatLng) = apply { this.position = position }
    fun title(title: String?) = apply { this.title = title }
}
