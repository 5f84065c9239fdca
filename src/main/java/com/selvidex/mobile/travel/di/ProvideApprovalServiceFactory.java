/*
 * Factory that builds an ApprovalService from a Retrofit. get() reads the Retrofit provider once
 * and passes the value, with the module, to provideApprovalService. provideApprovalService returns
 * the module's service or throws NullPointerException if it is null.
 */
package com.selvidex.mobile.travel.di;

import app.remote.approval.ApprovalService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies ApprovalService from ServiceModule using the injected Retrofit. There is no
 * createFactory here, so build it with the constructor.
 */
public final class ProvideApprovalServiceFactory implements Factory<ApprovalService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores the references; the Retrofit provider is first called in get().
   */
  public ProvideApprovalServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApprovalService provideApprovalService(ServiceModule instance,
      Retrofit retrofit) {
    // A null service from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideApprovalService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApprovalService get() {
    return provideApprovalService(module, retrofitProvider.get());
  }
}
