/*
 * Maps the carrier names that appear in travel data to drawable resource ids for car-rental,
 * airline and rail logos. Lookups use the exact string, including case and spacing.
 */
package com.selvidex.mobile.travel.logos

import com.selvidex.mobile.travel.R
import java.util.HashMap

/**
 * A Kotlin object is a single instance, created on first access, so every caller reads the same
 * map.
 */
object LogoRegistry {

    /**
     * The map holds 12 car-rental, 44 airline and 5 rail entries, and the keys are case-sensitive.
     * For example, "Sncf" finds train_logo_sncf, while "SNCF" finds nothing, and "SNCB" is all
     * capitals. The val fixes only the reference: the HashMap itself is mutable and
     * unsynchronized, so any runtime edit is seen by all callers and needs outside locking if done
     * across threads.
     */
    val logos: HashMap<String, Int> = hashMapOf(
        "Advantage" to R.drawable.car_logo_advantage,
        "Alamo" to R.drawable.car_logo_alamo,
        "Avis" to R.drawable.car_logo_avis,
        "Budget" to R.drawable.car_logo_budget,
        "Dollar" to R.drawable.car_logo_dollar,
        "Enterprise" to R.drawable.car_logo_enterprise,
        "Europcar" to R.drawable.car_logo_europcar,
        "Hertz" to R.drawable.car_logo_hertz,
        "National" to R.drawable.car_logo_national,
        "Payless" to R.drawable.car_logo_payless,
        "Sixt" to R.drawable.car_logo_sixt,
        "Thrifty" to R.drawable.car_logo_thriffy,

        "Vueling Airlines" to R.drawable.flight_logo_vueling,
        "Air Europa" to R.drawable.flight_logo_air_europa,
        "Easyjet" to R.drawable.flight_logo_easyjet,
        "Qatar Airways" to R.drawable.flight_logo_qatar,
        "Qantas Airways" to R.drawable.flight_logo_qantas,
        "Malaysia Airlines" to R.drawable.flight_logo_malaysia,
        "Lan Airlines" to R.drawable.flight_logo_lan,
        "Klm Royal Dutch Airlines" to R.drawable.flight_logo_klm,
        "Korean Air" to R.drawable.flight_logo_korean_air,
        "Japan Airlines" to R.drawable.flight_logo_japan,
        "Tam Linhas Aereas" to R.drawable.flight_logo_tam_linhas_aereas,
        "Iberia" to R.drawable.flight_logo_iberia,
        "Transavia Airlines" to R.drawable.flight_logo_transavia,
        "Ryanair" to R.drawable.flight_logo_ryanair,
        "Etihad Airways" to R.drawable.flight_logo_etihad,
        "Emirates" to R.drawable.flight_logo_emirates,
        "Aer Lingus" to R.drawable.flight_logo_aer_lingus,
        "Norwegian Air Shuttle" to R.drawable.flight_logo_norwegian_air_shuttle,
        "Delta Air Lines" to R.drawable.flight_logo_delta,
        "China Southern Airlines" to R.drawable.flight_logo_china_southern,
        "Cathay Pacific" to R.drawable.flight_logo_cathay_pacific,
        "China Airlines" to R.drawable.flight_logo_china,
        "Flybe" to R.drawable.flight_logo_flybe,
        "British Airways" to R.drawable.flight_logo_british_airways,
        "Alitalia" to R.drawable.flight_logo_alitalia,
        "Air Berlin" to R.drawable.flight_logo_air_berlin,
        "American Airlines" to R.drawable.flight_logo_american,
        "Germanwings" to R.drawable.flight_logo_germanwings,
        "Air France" to R.drawable.flight_logo_air_france,
        "Air Canada" to R.drawable.flight_logo_air_canada,
        "Air China" to R.drawable.flight_logo_air_china,
        "Lufthansa" to R.drawable.flight_logo_lufthansa,
        "Swiss" to R.drawable.flight_logo_swiss,
        "All Nippon Airways" to R.drawable.flight_logo_nippon,
        "Austrian" to R.drawable.flight_logo_austrian,
        "Scandinavian Airlines" to R.drawable.flight_logo_scandinavian,
        "Brussels Airlines" to R.drawable.flight_logo_brussels,
        "Singapore Airlines" to R.drawable.flight_logo_singapore,
        "Thai Airways Intl" to R.drawable.flight_logo_airways_intl,
        "Turkish Airlines" to R.drawable.flight_logo_turkish,
        "Tap Air Portugal" to R.drawable.flight_logo_tap_air_portugal,
        "United Airlines" to R.drawable.flight_logo_united,
        "HOP" to R.drawable.flight_logo_hop,
        "Finnair" to R.drawable.flight_logo_ay,

        "Eurostar" to R.drawable.train_logo_eurostar,
        "Renfe" to R.drawable.train_logo_renfe,
        "SNCB" to R.drawable.train_logo_sncb,
        "Sncf" to R.drawable.train_logo_sncf,
        "Thalys" to R.drawable.train_logo_thalys
    )
}
