package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.credential.CredentialStore;
import com.selvidex.mobile.travel.tokens.TokenRepository;
import com.selvidex.mobile.travel.repository.retrofit.ActiveActivityDelegate;
import com.selvidex.mobile.travel.repository.retrofit.ReconnectInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for ReconnectInterceptor. Every get() resolves all three providers and asks the
 * module again. Any reuse of one instance must come from the module or component, not from this
 * class.
 */
public final class RepositoryFactory implements Factory<ReconnectInterceptor> {
  private final NetworkModule module;

  private final Provider<ActiveActivityDelegate> clientProvider;

  private final Provider<TokenRepository> tripProvider;

  private final Provider<CredentialStore> bookingProvider;

  public RepositoryFactory(NetworkModule module,
      Provider<ActiveActivityDelegate> clientProvider,
      Provider<TokenRepository> tripProvider, Provider<CredentialStore> bookingProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.tripProvider = tripProvider;
    this.bookingProvider = bookingProvider;
  }

  public static RepositoryFactory createFactory(NetworkModule module,
      Provider<ActiveActivityDelegate> clientProvider,
      Provider<TokenRepository> tripProvider, Provider<CredentialStore> bookingProvider) {
    return new RepositoryFactory(module, clientProvider, tripProvider, bookingProvider);
  }

  public static ReconnectInterceptor provideFromProviders(NetworkModule instance,
      Provider<ActiveActivityDelegate> clientProvider,
      Provider<TokenRepository> tripProvider, Provider<CredentialStore> bookingProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in this order:
    // delegate, token repository, credential store.
    return provideReconnectInterceptor(instance, clientProvider.get(), tripProvider.get(), bookingProvider.get());
  }

  public static ReconnectInterceptor provideReconnectInterceptor(NetworkModule instance,
      ActiveActivityDelegate client, TokenRepository trip, CredentialStore booking) {
    // A null result fails here with NullPointerException and never reaches the injected class.
    return Preconditions.checkNotNull(instance.provideReconnectInterceptor(client, trip, booking), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReconnectInterceptor get() {
    return provideFromProviders(module, clientProvider, tripProvider, bookingProvider);
  }
}
