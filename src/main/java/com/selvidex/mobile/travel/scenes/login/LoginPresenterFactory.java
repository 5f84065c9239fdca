/*
 * Builds a LoginViewModel on demand. get() resolves the activity, the auth repository and the
 * profile repository from their providers and passes them, with the stored module, to
 * providePresenter. providePresenter calls the module's provideViewModel and throws a
 * NullPointerException with the given message if that returns null.
 */
package com.selvidex.mobile.travel.scenes.login;

import com.selvidex.mobile.travel.state.auth.AuthRepository;
import com.selvidex.mobile.travel.profile.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginViewModel> {
  private final LoginViewModelProvider module;

  private final Provider<LoginActivity> loginActivityProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public LoginPresenterFactory(LoginViewModelProvider module,
      Provider<LoginActivity> loginActivityProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.loginActivityProvider = loginActivityProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call asks every provider again, in the order activity, auth, profile; whether those
    // objects are shared depends on the providers' own scope.
    return providePresenter(module, loginActivityProvider.get(), authRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  /**
   * Static, so it can be called with explicit arguments without building a factory.
   */
  public static LoginViewModel providePresenter(LoginViewModelProvider instance,
      LoginActivity loginActivity, AuthRepository authRepository,
      ProfileRepository profileRepository) {
    return Preconditions.checkNotNull(instance.provideViewModel(loginActivity, authRepository, profileRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
