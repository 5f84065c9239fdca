/*
 * Authenticates through the remote service and, on success, persists identity and tokens before
 * reporting SUCCESS. verifyCode and login each map the service response into a Resource<Unit>. A
 * success response writes to CredentialStore and TokenRepository. An error response becomes ERROR
 * carrying its status code and body, and any other response becomes a bare ERROR. logout only
 * clears both local stores.
 */
package com.selvidex.mobile.travel.state.auth

import androidx.lifecycle.LiveData
import app.remote.result.ApiErrorResponse
import app.remote.result.ApiSuccessResponse
import com.selvidex.mobile.travel.credential.CredentialStore
import com.selvidex.mobile.travel.resource.mapping.mapToResourceWithLoadingState
import com.selvidex.mobile.travel.state.ErrorDetails
import com.selvidex.mobile.travel.state.Resource
import com.selvidex.mobile.travel.state.Resource.Status.ERROR
import com.selvidex.mobile.travel.state.Resource.Status.SUCCESS
import com.selvidex.mobile.travel.tokens.TokenRepository
import com.selvidex.travel.remote.auth.AuthenticationResponseDto
import com.selvidex.travel.remote.auth.AuthenticationService

class AuthRepositoryImpl(
  private val authenticationService: AuthenticationService,
  private val tokensRepository: TokenRepository,
  private val credentialRepository: CredentialStore,
) : AuthRepository {

    override fun verifyCode(email: String, code: String): LiveData<Resource<Unit>> {

        return authenticationService
          .authenticateFromAuthorizationCode(
            code = code
          )
          .mapToResourceWithLoadingState<AuthenticationResponseDto, Unit> {
            // The email and tokens are saved inside the mapping, so they are stored only for a
            // success response. Only the code goes to the service; the email is kept locally.
            if (it is ApiSuccessResponse) {
              credentialRepository.saveEmail(email)
              tokensRepository.saveTokens(it.body)
              Resource(SUCCESS, Unit)
            } else if (it is ApiErrorResponse) {
              Resource(ERROR, error = ErrorDetails(it.statusCode, it.errorResponse))
            } else {
              // This covers any response that is neither success nor error, reported as ERROR with
              // no details.
              Resource(ERROR)
            }
          }
    }

    /**
     * No service call is made here; only the token and credential stores are cleared.
     */
    override fun logout() {
      tokensRepository.clear()
      credentialRepository.reset()
    }

    override fun login(username: String, password: String): LiveData<Resource<Unit>> {
        return authenticationService
          .authenticate(username, password)
          .mapToResourceWithLoadingState {
            if (it is ApiSuccessResponse) {
              // Unlike verifyCode, this stores the username and password rather than an email.
              credentialRepository.saveCredentials(username, password)
              tokensRepository.saveTokens(it.body)
              Resource(SUCCESS, data = Unit)
            } else if (it is ApiErrorResponse) {
              Resource(ERROR, error = ErrorDetails(it.statusCode, it.errorResponse))
            } else {
              Resource(ERROR)
            }
          }
    }
  }
