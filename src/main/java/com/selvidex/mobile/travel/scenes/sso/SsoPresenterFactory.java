/*
 * Gets a LoginViewModel from SsoViewModelProvider for an SSOActivity and its auth and profile
 * repositories; a null result throws a NullPointerException with the message shown instead of
 * being returned.
 */
package com.selvidex.mobile.travel.scenes.sso;

import com.selvidex.mobile.travel.profile.ProfileRepository;
import com.selvidex.mobile.travel.scenes.login.LoginViewModel;
import com.selvidex.mobile.travel.state.auth.AuthRepository;

import dagger.internal.Preconditions;

public final class SsoPresenterFactory {
  public static LoginViewModel create(SsoViewModelProvider instance, SSOActivity activity,
      AuthRepository authRepository, ProfileRepository profileRepository) {
    return Preconditions.checkNotNull(
        instance.provideAuthenticationViewModel(activity, authRepository, profileRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
