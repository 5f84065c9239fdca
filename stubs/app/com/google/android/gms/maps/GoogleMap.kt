// Stand-in for Google Maps' GoogleMap (see MapView): keeps its markers, camera and click listener.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap {

    val markers = mutableListOf<MarkerOptions>()
    var camera: CameraUpdate? = null
        private set
    private var clickListener: OnMapClickListener? = null

    /**
     * Returns nothing here, while Google Maps' addMarker returns the Marker it added.
     */
    fun addMarker(options: MarkerOptions) {
        markers.add(options)
    }

    fun moveCamera(update: CameraUpdate) {
        camera = update
    }

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        clickListener = listener
    }

    /** A tap on the map, at the camera's target. */
    internal fun click() {
        camera?.let { clickListener?.onMapClick(it.target) }
    }

    fun interface OnMapClickListener {
        fun onMapClick(position: LatLng)
    }
}

fun interface OnMapReadyCallback {
    fun onMapReady(map: GoogleMap)
}

class CameraUpdate(val target: LatLng, val zoom: Float)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(position: LatLng, zoom: Float) = CameraUpdate(position, zoom)
}
