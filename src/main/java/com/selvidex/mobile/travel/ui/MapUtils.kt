/*
 * Opens a coordinate in the Google Maps app through a geo: URI intent, and moves a GoogleMap
 * camera to a position.
 */
package com.selvidex.mobile.travel.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.selvidex.mobile.travel.extensions.joinNonEmpty

fun LatLng.showOnMap(
        activity: Activity,
        name: String? = null,
        address: String? = null,
        zoom: Float = 17.0f) {

    val uri = buildMapsUri(this, name, address, zoom)
    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
        setPackage("com.google.android.apps.maps")
    }
    // Launches only when some activity resolves the intent, so if the Maps package is missing the
    // call does nothing.
    if (intent.resolveActivity(activity.packageManager) != null) {
        activity.startActivity(intent)
    }
}

private fun buildMapsUri(latLng: LatLng, name: String?, address: String?, zoom: Float): Uri {
    // The joined name and address become the q parameter, and a null join leaves the query out.
    val query = name.joinNonEmpty(address).let {
        when(it == null) {
            true -> ""
            false -> "&q=${Uri.encode(it)}"
        }
    }
    // For example, LatLng(52.5, 13.4) at zoom 17.0 with no label gives geo:52.5,13.4?z=17.0.
    return Uri.parse("geo:${latLng.latitude},${latLng.longitude}?z=${zoom}$query")
}

fun GoogleMap.centerAtPosition(position: LatLng, zoom: Float = 17.0f) {
    // Jumps without animation to position at the given zoom, 17 by default.
    moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoom))
}
