/*
 * Every path funnels into provideKillSwitchInterceptor. get() calls provideInstance with the
 * stored fields, provideInstance reads the delegate provider, and the last step calls the module
 * and turns a null result into a NullPointerException. Because get() reuses provideInstance, the
 * factory path and the static path behave the same.
 */
package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.repository.retrofit.ActiveActivityDelegate;
import com.selvidex.mobile.travel.repository.retrofit.KillSwitchInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that gets the KillSwitchInterceptor from NetworkModule. Each get() asks the
 * module again, so this class caches nothing.
 */
public final class ProvideKillSwitchInterceptorFactory implements Factory<KillSwitchInterceptor> {
  /**
   * Final, so every call reaches the same module.
   */
  private final NetworkModule module;

  private final Provider<ActiveActivityDelegate> activeActivityDelegateProvider;

  /**
   * Only stores references; the delegate provider is first called in get().
   */
  public ProvideKillSwitchInterceptorFactory(NetworkModule module,
      Provider<ActiveActivityDelegate> activeActivityDelegateProvider) {
    this.module = module;
    this.activeActivityDelegateProvider = activeActivityDelegateProvider;
  }

  /**
   * Only wraps the constructor and calls no provider.
   */
  public static ProvideKillSwitchInterceptorFactory createFactory(NetworkModule module,
      Provider<ActiveActivityDelegate> activeActivityDelegateProvider) {
    return new ProvideKillSwitchInterceptorFactory(module, activeActivityDelegateProvider);
  }

  public static KillSwitchInterceptor provideInstance(NetworkModule instance,
      Provider<ActiveActivityDelegate> activeActivityDelegateProvider) {
    // The delegate is read from its provider on every call, not kept between calls.
    return provideKillSwitchInterceptor(instance, activeActivityDelegateProvider.get());
  }

  public static KillSwitchInterceptor provideKillSwitchInterceptor(NetworkModule instance,
      ActiveActivityDelegate activeActivityDelegate) {
    // A null from the module throws NullPointerException here, before it can reach an injection
    // site.
    return Preconditions.checkNotNull(instance.provideKillSwitchInterceptor(activeActivityDelegate), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Passes the stored provider rather than a resolved value, so the delegate is read inside
   * provideInstance on each call.
   */
  @Override
  public KillSwitchInterceptor get() {
    return provideInstance(module, activeActivityDelegateProvider);
  }
}
