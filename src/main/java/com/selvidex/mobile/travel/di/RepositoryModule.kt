/*
 * Wires storage and repository implementations. The credential store and token repository are
 * built straight from a Context. The auth repository combines the AuthenticationService with both
 * of them. Profile and trips both wrap a TripService, and approvals wrap an ApprovalService. Every
 * call returns a new instance, so two calls give two repositories that do not share state.
 */
package com.selvidex.mobile.travel.di

import android.content.Context
import app.remote.api.TripService
import app.remote.approval.ApprovalService
import com.selvidex.mobile.travel.state.approval.ApprovalRepository
import com.selvidex.mobile.travel.state.approval.ApprovalRepositoryImpl
import com.selvidex.mobile.travel.state.auth.AuthRepository
import com.selvidex.mobile.travel.state.auth.AuthRepositoryImpl
import com.selvidex.mobile.travel.credential.CredentialStore
import com.selvidex.mobile.travel.credential.KeyStoreCredentialStore
import com.selvidex.mobile.travel.tokens.SharedPreferencesTokenRepository
import com.selvidex.mobile.travel.tokens.TokenRepository
import com.selvidex.mobile.travel.profile.ProfileRepository
import com.selvidex.mobile.travel.profile.ProfileRepositoryImpl
import com.selvidex.mobile.travel.trips.TripsRepository
import com.selvidex.mobile.travel.trips.TripsRepositoryImpl
import com.selvidex.travel.remote.auth.AuthenticationService

internal class RepositoryModule {
    fun provideCredentialRepository(context: Context): CredentialStore {
        return KeyStoreCredentialStore(context)
    }

    fun provideTokensRepository(context: Context): TokenRepository {
        return SharedPreferencesTokenRepository(context)
    }

    fun provideAuthenticationRepository(
        authenticationService: AuthenticationService,
        credentialRepository: CredentialStore,
        tokensRepository: TokenRepository
    ): AuthRepository {
        // The constructor receives tokens before credentials, the reverse of this method's
        // parameter order, so the arguments must keep this order if either signature changes.
        return AuthRepositoryImpl(authenticationService, tokensRepository, credentialRepository)
    }

    /**
     * Profile and trips use the same TripService, so both follow the base URL of its Retrofit.
     */
    fun provideProfileRepository(travelService: TripService): ProfileRepository {
        return ProfileRepositoryImpl(travelService)
    }

    fun provideTripRepository(travelService: TripService): TripsRepository {
        return TripsRepositoryImpl(travelService)
    }

    /**
     * The approval repository depends only on ApprovalService, so it follows whichever Retrofit
     * created that service.
     */
    fun provideApprovalRepository(approvalService: ApprovalService): ApprovalRepository {
        return ApprovalRepositoryImpl(approvalService)
    }
}
