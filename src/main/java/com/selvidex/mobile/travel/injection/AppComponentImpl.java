/*
 * Builds the travel app's object graph by hand. A Builder collects the context, three base URLs, a
 * timeout and an ActiveActivityDelegate, checks them, and constructs the component. Its initialize
 * links factory providers in dependency order: interceptors feed two OkHttpClients, the clients
 * feed three Retrofits, and the Retrofits feed services and repositories. DoubleCheck caches the
 * clients, Retrofits, token repository and analytics tracker, while the private getters build
 * other objects per request. Injecting TravelApplication installs an activity injector keyed by
 * seven activity classes, each mapped to an inner subcomponent builder whose subcomponent fills
 * that activity's fields through the outer getters.
 */
package com.selvidex.mobile.travel.injection;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;

import com.selvidex.mobile.travel.TravelApplication;
import com.selvidex.mobile.travel.account.AccountManager;
import com.selvidex.mobile.travel.drawer.BaseDrawerActivity_MembersInjector;
import com.selvidex.mobile.travel.profile.viewmodel.UserProfileViewModel;
import com.selvidex.mobile.travel.base.BaseActivity_MembersInjector;
import com.selvidex.mobile.travel.base.BaseApplication_MembersInjector;
import com.selvidex.mobile.travel.di.ProvideKillSwitchInterceptorFactory;
import com.selvidex.mobile.travel.di.AppServicesModule;
import com.selvidex.mobile.travel.di.ApprovalActivitySubcomponent;
import com.selvidex.mobile.travel.di.ProvideTravelServiceFactory;
import com.selvidex.mobile.travel.di.AuthServiceFactory;
import com.selvidex.mobile.travel.di.HomeActivitySubcomponent;
import com.selvidex.mobile.travel.di.LoginActivitySubcomponent;
import com.selvidex.mobile.travel.di.NetworkModule;
import com.selvidex.mobile.travel.di.OnboardingActivitySubcomponent;
import com.selvidex.mobile.travel.di.ProfileActivitySubcomponent;
import com.selvidex.mobile.travel.di.ProvideCasRetrofitFactory;
import com.selvidex.mobile.travel.di.ProvideApiRetrofitFactory;
import com.selvidex.mobile.travel.di.ProvideAuthOkHttpClientFactory;
import com.selvidex.mobile.travel.di.ProvideApprovalRepositoryFactory;
import com.selvidex.mobile.travel.di.ProvideCredentialRepositoryFactory;
import com.selvidex.mobile.travel.di.ProvideTokensRepositoryFactory;
import com.selvidex.mobile.travel.di.ProvideAuthenticationRepositoryFactory;
import com.selvidex.mobile.travel.di.ProvideOnBoardingStoreFactory;
import com.selvidex.mobile.travel.di.ProvideTripRepositoryFactory;
import com.selvidex.mobile.travel.di.ProvideCasInterceptorFactory;
import com.selvidex.mobile.travel.di.ProvideAuthInterceptorFactory;
import com.selvidex.mobile.travel.di.ProvideApiClientFactory;
import com.selvidex.mobile.travel.di.ProvideApprovalRetrofitFactory;
import com.selvidex.mobile.travel.di.ProvideSessionManagerFactory;
import com.selvidex.mobile.travel.di.ProvideProfileRepositoryFactory;
import com.selvidex.mobile.travel.di.ProvideAnalyticsFactory;
import com.selvidex.mobile.travel.di.ProvideReconnectInterceptorFactory;
import com.selvidex.mobile.travel.di.RepositoryModule;
import com.selvidex.mobile.travel.di.ServiceModule;
import com.selvidex.mobile.travel.di.SsoActivitySubcomponent;
import com.selvidex.mobile.travel.di.ProvideApprovalServiceFactory;
import com.selvidex.mobile.travel.di.TripDetailActivitySubcomponent;
import com.selvidex.mobile.travel.onboarding.OnBoardingStore;
import com.selvidex.mobile.travel.repository.retrofit.ActiveActivityDelegate;
import com.selvidex.mobile.travel.scenes.approval.ApprovalActivity;
import com.selvidex.mobile.travel.scenes.approval.ApprovalActivity_MembersInjector;
import com.selvidex.mobile.travel.scenes.approval.ApprovalModule;
import com.selvidex.mobile.travel.scenes.approval.ApprovalPresenterFactory;
import com.selvidex.mobile.travel.scenes.approval.ApprovalViewModel;
import com.selvidex.mobile.travel.scenes.home.HomeActivity;
import com.selvidex.mobile.travel.scenes.home.HomeActivity_MembersInjector;
import com.selvidex.mobile.travel.scenes.home.HomePresenterFactory;
import com.selvidex.mobile.travel.scenes.home.HomeViewModel;
import com.selvidex.mobile.travel.scenes.home.HomeViewModelProvider;
import com.selvidex.mobile.travel.scenes.login.LoginActivity;
import com.selvidex.mobile.travel.scenes.login.LoginActivity_MembersInjector;
import com.selvidex.mobile.travel.scenes.login.LoginPresenterFactory;
import com.selvidex.mobile.travel.scenes.login.LoginViewModel;
import com.selvidex.mobile.travel.scenes.login.LoginViewModelProvider;
import com.selvidex.mobile.travel.scenes.onboarding.OnboardingActivity;
import com.selvidex.mobile.travel.scenes.onboarding.OnboardingActivity_MembersInjector;
import com.selvidex.mobile.travel.scenes.profile.activity.ProfileActivity;
import com.selvidex.mobile.travel.scenes.profile.activity.ProfileActivity_MembersInjector;
import com.selvidex.mobile.travel.scenes.profile.activity.ProfilePresenterFactory;
import com.selvidex.mobile.travel.scenes.profile.activity.ProfileViewModelProvider;
import com.selvidex.mobile.travel.scenes.sso.SSOActivity;
import com.selvidex.mobile.travel.scenes.sso.SsoActivity_MembersInjector;
import com.selvidex.mobile.travel.scenes.sso.SsoPresenterFactory;
import com.selvidex.mobile.travel.scenes.sso.SsoViewModelProvider;
import com.selvidex.mobile.travel.scenes.trips.TripDetailActivity;
import com.selvidex.mobile.travel.scenes.trips.TripDetailActivity_MembersInjector;
import com.selvidex.mobile.travel.state.approval.ApprovalRepository;
import com.selvidex.mobile.travel.state.auth.AuthRepository;
import com.selvidex.mobile.travel.credential.CredentialStore;
import com.selvidex.mobile.travel.tokens.TokenRepository;
import com.selvidex.mobile.travel.profile.ProfileRepository;
import com.selvidex.mobile.travel.trips.TripsRepository;
import com.selvidex.mobile.travel.tracking.AnalyticsTracker;
import com.selvidex.travel.remote.auth.AuthenticationService;
import app.remote.api.TripService;
import app.remote.approval.ApprovalService;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Unchecked warnings come from the raw (Provider) casts that put each subcomponent builder
 * provider into the activity injector map.
 */
@SuppressWarnings("unchecked")
public final class AppComponentImpl implements AppComponent {

    /**
     * Receiver for every repository factory call. It is copied from the builder in initialize, and
     * build defaults it to a new RepositoryModule.
     */
    private RepositoryModule repositoryModule;

    /**
     * Read by getAccountManager and getOnBoardingStore. The analytics provider is given
     * builder.appServicesModule, which is the same object, rather than this field.
     */
    private AppServicesModule appServicesModule;

    /**
     * Raw application context, passed directly to the credential store and onboarding store
     * factory methods. contextProvider wraps the same object for the provider-based factories.
     */
    private Context appContext;

    /**
     * Receiver for the three service factory calls that turn a Retrofit into a TripService,
     * AuthenticationService or ApprovalService.
     */
    private ServiceModule serviceModule;

    /**
     * Returns the builder's context on every get(). It feeds the token repository, credential
     * store and analytics providers.
     */
    private Provider<Context> contextProvider;

    /**
     * Base URL used only by authRetrofitProvider.
     */
    private Provider<String> apiUrlProvider;

    /**
     * Cached main OkHttpClient. The first get() builds it from the auth, kill-switch and reconnect
     * interceptor factories and the timeout.
     */
    private Provider<OkHttpClient> apiClientProvider;

    /**
     * Base URL of travelRetrofitProvider, so every TripService sends its requests here.
     */
    private Provider<String> casUrlProvider;

    /**
     * Boxed value from setTimeout. Only the main OkHttpClient factory reads it.
     */
    private Provider<Long> timeoutProvider;

    /**
     * Base URL of approvalRetrofitProvider, and so of every ApprovalService.
     */
    private Provider<String> approvalUrlProvider;

    /**
     * Each get() returns a new LoginSubcomponentBuilder, so every LoginActivity injection builds
     * its own subcomponent with its own view-model provider. The six builder providers below
     * follow the same pattern for their activities.
     */
    private Provider<LoginActivitySubcomponent.Builder> loginBuilder;

    /**
     * Yields a new HomeSubcomponentBuilder per HomeActivity injection.
     */
    private Provider<HomeActivitySubcomponent.Builder> homeBuilder;

    /**
     * Yields a new OnboardingSubcomponentBuilder per OnboardingActivity injection.
     */
    private Provider<OnboardingActivitySubcomponent.Builder> onboardingBuilder;

    /**
     * Yields a new ApprovalSubcomponentBuilder per ApprovalActivity injection.
     */
    private Provider<ApprovalActivitySubcomponent.Builder> approvalBuilder;

    /**
     * Yields a new SSOSubcomponentBuilder per SSOActivity injection.
     */
    private Provider<SsoActivitySubcomponent.Builder> ssoBuilder;

    /**
     * Yields a new TripDetailSubcomponentBuilder per TripDetailActivity injection.
     */
    private Provider<TripDetailActivitySubcomponent.Builder> tripDetailBuilder;

    /**
     * Yields a new ProfileActivitySubcomponentBuilder per ProfileActivity injection.
     */
    private Provider<ProfileActivitySubcomponent.Builder> profileBuilder;

    /**
     * Interceptor factory that needs only the network module. It is handed only to
     * ProvideAuthOkHttpClientFactory, so it runs on the auth client and not on the main client.
     */
    private ProvideCasInterceptorFactory clientIdInterceptorProvider;

    /**
     * Returns the one delegate given to the builder. The kill-switch, auth and reconnect
     * interceptor factories all read it.
     */
    private Provider<ActiveActivityDelegate> activeActivityDelegateProvider;

    /**
     * Reaches both the auth client and the main client. It is not wrapped in DoubleCheck here.
     */
    private ProvideKillSwitchInterceptorFactory killSwitchInterceptorProvider;

    /**
     * Cached OkHttpClient built from only the CAS and kill-switch interceptor factories. Neither
     * the auth interceptor nor the reconnect interceptor is added to it.
     */
    private Provider<OkHttpClient> authClientProvider;

    /**
     * Built from the delegate, token repository and credential store. It is fed only into
     * apiClientProvider.
     */
    private ProvideReconnectInterceptorFactory reconnectInterceptorProvider;
    /**
     * Cached, and built from contextProvider on the first get(). getAccountManager,
     * getAuthRepository and the auth and reconnect interceptor factories read it.
     */
    private Provider<TokenRepository> tokenRepositoryProvider;
    /**
     * Builds a new AccountManager on every call, with its own new AuthRepository. Only the
     * TokenRepository from tokenRepositoryProvider is shared. appServicesModule is assigned late in
     * initialize, but it is read only here, after construction has finished.
     */
    private AccountManager getAccountManager() {
        return ProvideSessionManagerFactory.provideSessionManager(
                appServicesModule,
                tokenRepositoryProvider.get(),
                getAuthRepository());
    }

    /**
     * Builds a new ProfileRepository over a new TripService on each call. The login, SSO, home and
     * profile subcomponents use it.
     */
    private ProfileRepository getProfileRepository() {
        return ProvideProfileRepositoryFactory.provideProfileRepository(repositoryModule, getTripService());
    }

    /**
     * Uses travelRetrofitProvider, the Retrofit built with casUrl through casUrlProvider, not
     * approvalRetrofitProvider. A new TripService is made on each call, so the profile and trips
     * repositories each get their own.
     */
    private TripService getTripService() {
        return ProvideTravelServiceFactory.provideTravelService(serviceModule, travelRetrofitProvider.get());
    }
    /**
     * Provider form of the credential store, read only by the auth and reconnect interceptor
     * factories. getCredentialStore calls the static factory method directly and never reads this
     * field.
     */
    private ProvideCredentialRepositoryFactory credentialStoreProvider;

    /**
     * Built on authRetrofitProvider, whose Retrofit targets apiUrl through authClientProvider.
     */
    private AuthenticationService getAuthenticationService() {
        return AuthServiceFactory.provideAuthenticationService(serviceModule, authRetrofitProvider.get());
    }

    /**
     * Each call makes a new AuthRepository with a new AuthenticationService and a new
     * CredentialStore. The TokenRepository is the single cached instance.
     */
    private AuthRepository getAuthRepository() {
        return ProvideAuthenticationRepositoryFactory.provideAuthenticationRepository(repositoryModule,
                getAuthenticationService(),
                getCredentialStore(),
                tokenRepositoryProvider.get());
    }

    /**
     * Returns a new CredentialStore built from appContext on each call, for use inside
     * getAuthRepository.
     */
    private CredentialStore getCredentialStore() {
        return ProvideCredentialRepositoryFactory.provideCredentialRepository(repositoryModule, appContext);
    }

    /**
     * Provider form of the auth service, wrapping authRetrofitProvider. Only
     * authInterceptorProvider reads it, while getAuthenticationService calls the static method
     * directly.
     */
    private AuthServiceFactory authenticationServiceProvider;
    /**
     * Cached Retrofit over authClientProvider and apiUrl. It is built once, on the first get().
     */
    private Provider<Retrofit> authRetrofitProvider;

    /**
     * Handed only to ProvideApiClientFactory, so it runs on the main client but not on the auth
     * client.
     */
    private ProvideAuthInterceptorFactory authInterceptorProvider;
    /**
     * Cached Retrofit over the main client and casUrl, and the source of every TripService.
     */
    private Provider<Retrofit> travelRetrofitProvider;

    /**
     * Cached Retrofit over the same main client, pointed at approvalUrl.
     */
    private Provider<Retrofit> approvalRetrofitProvider;

    /**
     * Cached tracker. The login, home, SSO and trip detail activities all receive this one
     * instance.
     */
    private Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Builds a new repository and a new ApprovalService on each call. Only
     * ApprovalSubcomponentImpl calls it.
     */
    private ApprovalRepository getApprovalRepository() {
        return ProvideApprovalRepositoryFactory.provideApprovalRepository(repositoryModule, getApprovalService());
    }

    /**
     * Uses approvalRetrofitProvider, the Retrofit built with approvalUrl through
     * approvalUrlProvider.
     */
    private ApprovalService getApprovalService() {
        return ProvideApprovalServiceFactory.provideApprovalService(serviceModule, approvalRetrofitProvider.get());
    }

    /**
     * Builds a new TripsRepository on each call. When the home screen is injected, its TripService
     * is a different object from the one inside the ProfileRepository built alongside it.
     */
    private TripsRepository getTripsRepository() {
        return ProvideTripRepositoryFactory.provideTripRepository(repositoryModule, getTripService());
    }

    /**
     * Builds a new OnBoardingStore from appContext on each call. It is injected into the login,
     * SSO and onboarding activities.
     */
    private OnBoardingStore getOnBoardingStore() {
        return ProvideOnBoardingStoreFactory.provideOnBoardingStore(appServicesModule, appContext);
    }

    /**
     * Called each time TravelApplication is injected. Keys are the seven activity classes and
     * values the builder providers. The casts are raw because Java generics do not let a Provider
     * of a subcomponent Builder type be stored as a Provider<AndroidInjector.Factory<? extends
     * Activity>>. Any activity class not listed here has no factory in the resulting injector.
     */
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
    getMapOfClassAndProviderOfFactoryOf_InjectorFactoryOfActivity() {
        // The capacity of 7 matches the seven put calls below.
        return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(7)
                .put(LoginActivity.class, (Provider) loginBuilder)
                .put(HomeActivity.class, (Provider) homeBuilder)
                .put(OnboardingActivity.class, (Provider) onboardingBuilder)
                .put(ApprovalActivity.class, (Provider) approvalBuilder)
                .put(SSOActivity.class, (Provider) ssoBuilder)
                .put(TripDetailActivity.class, (Provider) tripDetailBuilder)
                .put(ProfileActivity.class, (Provider) profileBuilder)
                .build();
    }

    /**
     * Sole way to obtain a component. The constructor is private, so each instance comes from
     * Builder.build after its checks pass.
     */
    public static AppComponent.ConfigBuilder builder() {
        return new Builder();
    }

    /**
     * All wiring happens in initialize. The builder itself is not kept once it returns.
     */
    private AppComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Order matters here. Java reads each field's current value when a create() call is made, so a
     * field passed before it is assigned would go in as null. For example,
     * activeActivityDelegateProvider must come before killSwitchInterceptorProvider,
     * authClientProvider before authRetrofitProvider, contextProvider before
     * tokenRepositoryProvider, and apiClientProvider before travelRetrofitProvider and
     * approvalRetrofitProvider. The seven builder providers can go first because their get()
     * bodies only run at injection time.
     */
    private void initialize(final Builder builder) {
        // Each anonymous provider creates an inner builder class, so every builder it yields is
        // bound to this component instance and reaches its getters.
        this.loginBuilder =
                new Provider<LoginActivitySubcomponent.Builder>() {
                    @Override
                    public LoginActivitySubcomponent.Builder get() {
                        return new LoginSubcomponentBuilder();
                    }
                };
        this.homeBuilder =
                new Provider<HomeActivitySubcomponent.Builder>() {
                    @Override
                    public HomeActivitySubcomponent.Builder get() {
                        return new HomeSubcomponentBuilder();
                    }
                };
        this.onboardingBuilder =
                new Provider<OnboardingActivitySubcomponent.Builder>() {
                    @Override
                    public OnboardingActivitySubcomponent.Builder get() {
                        return new OnboardingSubcomponentBuilder();
                    }
                };
        this.approvalBuilder =
                new Provider<ApprovalActivitySubcomponent.Builder>() {
                    @Override
                    public ApprovalActivitySubcomponent.Builder get() {
                        return new ApprovalSubcomponentBuilder();
                    }
                };
        this.ssoBuilder =
                new Provider<SsoActivitySubcomponent.Builder>() {
                    @Override
                    public SsoActivitySubcomponent.Builder get() {
                        return new SSOSubcomponentBuilder();
                    }
                };
        this.tripDetailBuilder =
                new Provider<TripDetailActivitySubcomponent.Builder>() {
                    @Override
                    public TripDetailActivitySubcomponent.Builder get() {
                        return new TripDetailSubcomponentBuilder();
                    }
                };
        this.profileBuilder =
                new Provider<ProfileActivitySubcomponent.Builder>() {
                    @Override
                    public ProfileActivitySubcomponent.Builder get() {
                        return new ProfileActivitySubcomponentBuilder();
                    }
                };
        // Modules are copied into fields because the private getters read them after initialize
        // returns. networkModule is not copied, since only the factories created in this method
        // use it.
        this.repositoryModule = builder.repositoryModule;
        this.serviceModule = builder.serviceModule;
        // Depends only on the network module, so it can be created before any other interceptor.
        this.clientIdInterceptorProvider =
                ProvideCasInterceptorFactory.create(builder.networkModule);
        // Wraps the builder's delegate as a provider so the interceptor factories can take it.
        // InstanceFactory rejects null, and build has already required a non-null delegate.
        this.activeActivityDelegateProvider = InstanceFactory.create(builder.activeActivityDelegate);
        this.killSwitchInterceptorProvider =
                ProvideKillSwitchInterceptorFactory.createFactory(builder.networkModule, activeActivityDelegateProvider);
        // DoubleCheck gives one auth client per component, built lazily on the first get().
        this.authClientProvider = DoubleCheck.provider(ProvideAuthOkHttpClientFactory.create(
                builder.networkModule, clientIdInterceptorProvider, killSwitchInterceptorProvider));
        this.apiUrlProvider = InstanceFactory.create(builder.apiUrl);
        // The auth Retrofit pairs authClientProvider with apiUrl, not apiClientProvider.
        // apiClientProvider's own chain reaches this provider through
        // authenticationServiceProvider and authInterceptorProvider, so wiring it to
        // apiClientProvider would form a dependency cycle.
        this.authRetrofitProvider = DoubleCheck.provider(ProvideCasRetrofitFactory.create(
                builder.networkModule, authClientProvider, apiUrlProvider));
        this.appContext = builder.context;
        this.contextProvider =
                InstanceFactory.create(builder.context);
        // One TokenRepository for the whole component, shared by every AuthRepository and
        // AccountManager.
        this.tokenRepositoryProvider = DoubleCheck.provider(ProvideTokensRepositoryFactory.create(builder.repositoryModule, contextProvider));
        // Not cached. It must be assigned before the auth and reconnect interceptors below, which
        // both take it as an argument.
        this.credentialStoreProvider = ProvideCredentialRepositoryFactory.create(builder.repositoryModule, contextProvider);
        this.authenticationServiceProvider = AuthServiceFactory.createFactory(builder.serviceModule, authRetrofitProvider);
        // authInterceptorProvider and reconnectInterceptorProvider both feed apiClientProvider.
        // authInterceptorProvider also takes the auth service, which is why
        // authenticationServiceProvider is assigned first.
        this.authInterceptorProvider = ProvideAuthInterceptorFactory.create(builder.networkModule, activeActivityDelegateProvider, tokenRepositoryProvider, credentialStoreProvider, authenticationServiceProvider);
        // Shares the delegate, token repository and credential store inputs with the auth
        // interceptor, but not the auth service.
        this.reconnectInterceptorProvider = ProvideReconnectInterceptorFactory.createFactory(builder.networkModule, activeActivityDelegateProvider, tokenRepositoryProvider, credentialStoreProvider);
        // Must be assigned before apiClientProvider, which is its only reader.
        this.timeoutProvider = InstanceFactory.create(builder.timeout);
        // Main OkHttpClient, created once and shared by travelRetrofitProvider and
        // approvalRetrofitProvider. Both Retrofits therefore use the same timeout and the same
        // authInterceptorProvider, killSwitchInterceptorProvider and reconnectInterceptorProvider
        // chain.
        this.apiClientProvider = DoubleCheck.provider(ProvideApiClientFactory.create(builder.networkModule, authInterceptorProvider, killSwitchInterceptorProvider, reconnectInterceptorProvider, timeoutProvider));
        // Assigned immediately before travelRetrofitProvider, its only reader.
        this.casUrlProvider = InstanceFactory.create(builder.casUrl);
        this.travelRetrofitProvider = DoubleCheck.provider(ProvideApiRetrofitFactory.create(builder.networkModule, apiClientProvider, casUrlProvider));
        // None of the providers above reads this field. The analytics line below takes the module
        // from the builder instead.
        appServicesModule = builder.appServicesModule;
        analyticsProvider = DoubleCheck.provider(
                ProvideAnalyticsFactory.create(builder.appServicesModule, contextProvider));
        this.approvalUrlProvider = InstanceFactory.create(builder.approvalUrl);
        // Last assignment in this method. Nothing created above depends on it.
        this.approvalRetrofitProvider = DoubleCheck.provider(ProvideApprovalRetrofitFactory.create(builder.networkModule, this.apiClientProvider, approvalUrlProvider));
    }

    /**
     * The injected application is returned by the helper but not used here.
     */
    @Override
    public void inject(TravelApplication application) {
        injectTravelApplication(application);
    }

    /**
     * Sets the five DaggerApplication injector fields, marks injection as done, then sets the
     * support fragment injector declared by BaseApplication. Each getter builds a new injector.
     * Only the activity injector has entries, and the other five come from empty maps.
     */
    private TravelApplication injectTravelApplication(TravelApplication instance) {
        DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
        DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingBroadcastReceiverInjector());
        DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingServiceInjector());
        DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingContentProviderInjector());
        DaggerApplication_MembersInjector.injectSetInjected(instance);
        BaseApplication_MembersInjector.injectSupportFragmentInjector(
                instance, getDispatchingSupportFragmentInjector());
        return instance;
    }

    /**
     * Built from an empty map, so no ContentProvider class has a factory in it.
     */
    private DispatchingAndroidInjector<ContentProvider>
    getDispatchingContentProviderInjector() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    /**
     * Also given to every activity through BaseActivity_MembersInjector. Each call builds a new
     * injector with an empty map, so no framework Fragment class has a factory.
     */
    private DispatchingAndroidInjector<Fragment>
    getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    /**
     * The androidx Fragment variant. It is also empty, and the application and every activity
     * receive it.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
    getDispatchingSupportFragmentInjector() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    /**
     * Built from an empty map, so no Service class has a factory in it.
     */
    private DispatchingAndroidInjector<Service> getDispatchingServiceInjector() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    /**
     * Built from an empty map, so no BroadcastReceiver class has a factory in it.
     */
    private DispatchingAndroidInjector<BroadcastReceiver>
    getDispatchingBroadcastReceiverInjector() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    /**
     * The only injector here that has entries: the seven activity builder providers from the map
     * getter.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                getMapOfClassAndProviderOfFactoryOf_InjectorFactoryOfActivity());
    }

    /**
     * Collects configuration values. build fills in the four modules with defaults and then
     * requires six values before it creates the component.
     */
    private static final class Builder implements AppComponent.ConfigBuilder {

        /**
         * No method in this class sets any of the four module fields, so build always creates new
         * default modules for them.
         */
        private NetworkModule networkModule;

        private ServiceModule serviceModule;

        private RepositoryModule repositoryModule;

        private AppServicesModule appServicesModule;

        private Context context;

        private String apiUrl;

        private String approvalUrl;

        private String casUrl;

        /**
         * Required. The same instance reaches every interceptor factory through
         * activeActivityDelegateProvider.
         */
        private ActiveActivityDelegate activeActivityDelegate;

        /**
         * Boxed so that null can mean "not set". A primitive long would default to zero and pass
         * the check in build.
         */
        private Long timeout;

        private Builder() {
        }

        /**
         * Stops at the first missing value and throws IllegalStateException, checking in the order
         * context, apiUrl, approvalUrl, delegate, casUrl, timeout. The three URL checks produce
         * the same message, which names java.lang.String, so the message alone does not show which
         * URL is missing.
         */
        @Override
        public AppComponent build() {
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (serviceModule == null) {
                this.serviceModule = new ServiceModule();
            }
            if (repositoryModule == null) {
                this.repositoryModule = new RepositoryModule();
            }
            if (appServicesModule == null) {
                this.appServicesModule = new AppServicesModule();
            }
            if (context == null) {
                throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
            }
            if (apiUrl == null) {
                throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
            }
            if (approvalUrl == null) {
                throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
            }
            if (activeActivityDelegate == null) {
                throw new IllegalStateException(ActiveActivityDelegate.class.getCanonicalName() + " must be set");
            }
            if (casUrl == null) {
                throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
            }
            if (timeout == null) {
                throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
            }
            // Hands the whole builder to the constructor, and initialize copies from it what it
            // needs.
            return new AppComponentImpl(this);
        }

        /**
         * Each interface setter forwards to an apply method that stores the value and returns this
         * Builder, which satisfies the ConfigBuilder return type.
         */
        @Override
        public AppComponent.ConfigBuilder setActiveActivityDelegate(
                ActiveActivityDelegate delegate) {
            return applyActiveActivityDelegate(delegate);
        }

        @Override
        public AppComponent.ConfigBuilder setCasUrl(String url) {
            return applyCasUrl(url);
        }

        @Override
        public AppComponent.ConfigBuilder setApprovalUrl(String url) {
            return applyApprovalUrl(url);
        }

        @Override
        public AppComponent.ConfigBuilder setApiUrl(String url) {
            return applyApiUrl(url);
        }

        @Override
        public AppComponent.ConfigBuilder setContext(Context appContext) {
            return applyContext(appContext);
        }

        /**
         * Any long is accepted as given, including zero or a negative value. Once setTimeout has
         * run, the value is never null.
         */
        @Override
        public AppComponent.ConfigBuilder setTimeout(long value) {
            return applyTimeout(value);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null. Otherwise the URL is
         * stored as given, with no format check.
         */
        public Builder applyCasUrl(String casUrl) {
            this.casUrl = Preconditions.checkNotNull(casUrl);
            return this;
        }

        /**
         * Only null is rejected. The value later reaches approvalRetrofitProvider unchanged.
         */
        public Builder applyApprovalUrl(String approvalUrl) {
            this.approvalUrl = Preconditions.checkNotNull(approvalUrl);
            return this;
        }

        /**
         * Stored as given. initialize puts this same object into both appContext and
         * contextProvider.
         */
        public Builder applyContext(Context context) {
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        /**
         * Only null is rejected. The value later reaches authRetrofitProvider unchanged.
         */
        public Builder applyApiUrl(String apiUrl) {
            this.apiUrl = Preconditions.checkNotNull(apiUrl);
            return this;
        }

        /**
         * Null is rejected here, and build also throws if this setter was never called.
         */
        public Builder applyActiveActivityDelegate(
                ActiveActivityDelegate activeActivityDelegate) {
            this.activeActivityDelegate = Preconditions.checkNotNull(activeActivityDelegate);
            return this;
        }

        public Builder applyTimeout(long timeout) {
            this.timeout = Preconditions.checkNotNull(timeout);
            return this;
        }
    }

    /**
     * seedInstance must run before build, or build throws IllegalStateException. Being an inner
     * class, the builder creates subcomponents that use the outer component's getters.
     */
    private final class LoginSubcomponentBuilder extends LoginActivitySubcomponent.Builder {

        /**
         * No setter exists for this field, so build always creates a new LoginViewModelProvider.
         */
        private LoginViewModelProvider viewModelProvider;
        private LoginActivity activity;

        /**
         * Rejects null with NullPointerException. A second call replaces the stored activity.
         */
        @Override
        public void seedInstance(LoginActivity activity) {
            Preconditions.checkNotNull(activity);
            this.activity = activity;
        }

        @Override
        public LoginActivitySubcomponent build() {
            // Defaulted because nothing can set it. The activity is the only value a caller must
            // supply.
            if (viewModelProvider == null) {
                this.viewModelProvider = new LoginViewModelProvider();
            }
            if (activity == null) {
                throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
            }
            return new LoginSubcomponentImpl(this);
        }
    }

    /**
     * Keeps only the activity and the view-model provider. Every other dependency comes from the
     * outer component at injection time.
     */
    private final class LoginSubcomponentImpl implements LoginActivitySubcomponent {
        private LoginViewModelProvider viewModelProvider;
        private LoginActivity activity;

        private LoginSubcomponentImpl(LoginSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Passes a new AuthRepository and a new ProfileRepository on each call. The SSO
         * subcomponent uses the same pair of getters with a different presenter factory.
         */
        private LoginViewModel getAuthenticationViewModel() {
            return LoginPresenterFactory.providePresenter(viewModelProvider,
                    activity,
                    getAuthRepository(),
                    getProfileRepository());
        }

        private void initialize(LoginSubcomponentBuilder builder) {
            this.viewModelProvider = builder.viewModelProvider;
            this.activity = builder.activity;
        }

        @Override
        public void inject(LoginActivity activity) {
            injectActivity(activity);
        }

        /**
         * This activity ends up holding two distinct AuthRepository instances: one inside the view
         * model and one inside the account manager. Both use the same TokenRepository.
         */
        private LoginActivity injectActivity(LoginActivity instance) {
            // Base-class fields are set first, then the login-specific ones. Both fragment
            // injectors are new, empty ones built for this activity alone.
            BaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingSupportFragmentInjector());
            LoginActivity_MembersInjector.injectAuthenticationViewModel(
                    instance, getAuthenticationViewModel());
            LoginActivity_MembersInjector.injectOnBoardingStore(instance, getOnBoardingStore());
            LoginActivity_MembersInjector.injectAccountManager(instance, getAccountManager());
            LoginActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            return instance;
        }
    }

    /**
     * Applies the same checks as the login builder. Its fields are declared after the methods, but
     * nothing sets viewModelProvider before build defaults it.
     */
    private final class HomeSubcomponentBuilder extends HomeActivitySubcomponent.Builder {

        @Override
        public void seedInstance(HomeActivity activity) {
            Preconditions.checkNotNull(activity);
            this.activity = activity;
        }

        @Override
        public HomeActivitySubcomponent build() {
            if (viewModelProvider == null) {
                this.viewModelProvider = new HomeViewModelProvider();
            }
            if (activity == null) {
                throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
            }
            return new HomeSubcomponentImpl(this);
        }

        private HomeViewModelProvider viewModelProvider;
        private HomeActivity activity;
    }

    /**
     * Copies the activity and view-model provider from the builder. Repositories are built again
     * on every inject call.
     */
    private final class HomeSubcomponentImpl implements HomeActivitySubcomponent {
        private HomeViewModelProvider viewModelProvider;
        private HomeActivity activity;

        private HomeSubcomponentImpl(HomeSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Builds trips and profile repositories, each with its own TripService. Both services
         * still come from the one cached travel Retrofit.
         */
        private HomeViewModel getHomeViewModel() {
            return HomePresenterFactory.providePresenter(viewModelProvider,
                    activity,
                    getTripsRepository(),
                    getProfileRepository());
        }

        private void initialize(HomeSubcomponentBuilder builder) {
            this.viewModelProvider = builder.viewModelProvider;
            this.activity = builder.activity;
        }

        @Override
        public void inject(HomeActivity activity) {
            injectActivity(activity);
        }

        private HomeActivity injectActivity(HomeActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingSupportFragmentInjector());
            // Gets its own AccountManager and AuthRepository, which share only the TokenRepository
            // with the other screens.
            HomeActivity_MembersInjector.injectAccountManager(instance, getAccountManager());
            HomeActivity_MembersInjector.injectViewModel(instance, getHomeViewModel());
            HomeActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            return instance;
        }
    }

    /**
     * Has no module or view-model provider to default. Only the activity is required.
     */
    private final class OnboardingSubcomponentBuilder extends OnboardingActivitySubcomponent.Builder {

        @Override
        public void seedInstance(OnboardingActivity activity) {
            Preconditions.checkNotNull(activity);
            this.activity = activity;
        }

        @Override
        public OnboardingActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(OnboardingActivity.class.getCanonicalName() + " must be set");
            }
            return new OnboardingSubcomponentImpl(this);
        }

        private OnboardingActivity activity;
    }

    /**
     * Keeps nothing from the builder, because injecting this activity needs only the onboarding
     * store getter.
     */
    private final class OnboardingSubcomponentImpl implements OnboardingActivitySubcomponent {
        private OnboardingSubcomponentImpl(OnboardingSubcomponentBuilder builder) {
        }

        @Override
        public void inject(OnboardingActivity activity) {
            injectActivity(activity);
        }

        private OnboardingActivity injectActivity(OnboardingActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingSupportFragmentInjector());
            OnboardingActivity_MembersInjector.injectOnBoardingStore(instance, getOnBoardingStore());
            return instance;
        }
    }

    /**
     * approvalModule has no setter, so build always creates a new ApprovalModule.
     */
    private final class ApprovalSubcomponentBuilder extends ApprovalActivitySubcomponent.Builder {
        private ApprovalModule approvalModule;
        private ApprovalActivity activity;

        @Override
        public void seedInstance(ApprovalActivity activity) {
            Preconditions.checkNotNull(activity);
            this.activity = activity;
        }

        @Override
        public ApprovalActivitySubcomponent build() {
            if (approvalModule == null) {
                this.approvalModule = new ApprovalModule();
            }
            if (activity == null) {
                throw new IllegalStateException(ApprovalActivity.class.getCanonicalName() + " must be set");
            }
            return new ApprovalSubcomponentImpl(this);
        }

    }

    /**
     * Copies the module and activity from the builder for the presenter factory.
     */
    private final class ApprovalSubcomponentImpl implements ApprovalActivitySubcomponent {
        private ApprovalModule approvalModule;
        private ApprovalActivity activity;

        private ApprovalSubcomponentImpl(ApprovalSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The view model receives a new ApprovalRepository, which reaches approvalUrl through the
         * shared main client.
         */
        private ApprovalViewModel getApprovalViewModel() {
            return ApprovalPresenterFactory.providePresenter(approvalModule, activity, getApprovalRepository());
        }

        private void initialize(ApprovalSubcomponentBuilder builder) {
            this.approvalModule = builder.approvalModule;
            this.activity = builder.activity;
        }

        @Override
        public void inject(ApprovalActivity activity) {
            injectActivity(activity);
        }

        private ApprovalActivity injectActivity(ApprovalActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingSupportFragmentInjector());
            // The view model is set through injectPresenter. This activity receives no account
            // manager or analytics tracker.
            ApprovalActivity_MembersInjector.injectPresenter(instance, getApprovalViewModel());
            return instance;
        }
    }

    /**
     * Defaults its view-model provider and requires the activity, in the same order as the login
     * builder.
     */
    private final class SSOSubcomponentBuilder extends SsoActivitySubcomponent.Builder {
        private SsoViewModelProvider viewModelProvider;
        private SSOActivity activity;

        @Override
        public void seedInstance(SSOActivity activity) {
            Preconditions.checkNotNull(activity);
            this.activity = activity;
        }

        @Override
        public SsoActivitySubcomponent build() {
            if (viewModelProvider == null) {
                this.viewModelProvider = new SsoViewModelProvider();
            }
            if (activity == null) {
                throw new IllegalStateException(SSOActivity.class.getCanonicalName() + " must be set");
            }
            return new SSOSubcomponentImpl(this);
        }

    }

    /**
     * Copies the activity and view-model provider, used only by getAuthenticationViewModel.
     */
    private final class SSOSubcomponentImpl implements SsoActivitySubcomponent {
        private SsoViewModelProvider viewModelProvider;
        private SSOActivity activity;

        private SSOSubcomponentImpl(SSOSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Returns a LoginViewModel, the same type the login screen receives, built by
         * SsoPresenterFactory from a new AuthRepository and ProfileRepository.
         */
        private LoginViewModel getAuthenticationViewModel() {
            return SsoPresenterFactory.create(viewModelProvider,
                    activity,
                    getAuthRepository(),
                    getProfileRepository());
        }

        private void initialize(SSOSubcomponentBuilder builder) {
            this.viewModelProvider = builder.viewModelProvider;
            this.activity = builder.activity;
        }

        @Override
        public void inject(SSOActivity activity) {
            injectActivity(activity);
        }

        /**
         * Sets the same four objects as the login screen, but the view model goes first and the
         * account manager goes before the onboarding store.
         */
        private SSOActivity injectActivity(SSOActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingSupportFragmentInjector());
            SsoActivity_MembersInjector.injectAuthenticationViewModel(
                    instance, getAuthenticationViewModel());
            SsoActivity_MembersInjector.injectAccountManager(instance, getAccountManager());
            SsoActivity_MembersInjector.injectOnBoardingStore(instance, getOnBoardingStore());
            SsoActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            return instance;
        }
    }

    /**
     * Has no module or view-model provider. Only the activity is required.
     */
    private final class TripDetailSubcomponentBuilder extends TripDetailActivitySubcomponent.Builder {
        private TripDetailActivity activity;

        @Override
        public void seedInstance(TripDetailActivity activity) {
            Preconditions.checkNotNull(activity);
            this.activity = activity;
        }

        @Override
        public TripDetailActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(TripDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new TripDetailSubcomponentImpl(this);
        }

    }

    /**
     * Ignores the builder. Trip detail receives only the fragment injectors and the shared
     * tracker.
     */
    private final class TripDetailSubcomponentImpl implements TripDetailActivitySubcomponent {
        private TripDetailSubcomponentImpl(TripDetailSubcomponentBuilder builder) {
        }

        @Override
        public void inject(TripDetailActivity activity) {
            injectActivity(activity);
        }

        private TripDetailActivity injectActivity(TripDetailActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingSupportFragmentInjector());
            TripDetailActivity_MembersInjector.injectAnalytics(
                    instance, analyticsProvider.get());
            return instance;
        }
    }

    /**
     * Defaults its view-model provider because nothing sets it, then requires the activity.
     */
    private final class ProfileActivitySubcomponentBuilder extends ProfileActivitySubcomponent.Builder {
        private ProfileViewModelProvider viewModelProvider;
        private ProfileActivity activity;

        @Override
        public void seedInstance(ProfileActivity activity) {
            Preconditions.checkNotNull(activity);
            this.activity = activity;
        }

        @Override
        public ProfileActivitySubcomponent build() {
            if (viewModelProvider == null) {
                this.viewModelProvider = new ProfileViewModelProvider();
            }
            if (activity == null) {
                throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
            }
            return new ProfileActivitySubcomponentImpl(this);
        }

    }

    /**
     * Copies the activity and view-model provider for getProfileViewModel.
     */
    private final class ProfileActivitySubcomponentImpl implements ProfileActivitySubcomponent {
        private ProfileViewModelProvider viewModelProvider;
        private ProfileActivity activity;

        private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The profile view model receives a new ProfileRepository over a new TripService.
         */
        private UserProfileViewModel getProfileViewModel() {
            return ProfilePresenterFactory.createProfileViewModel(viewModelProvider, activity, getProfileRepository());
        }

        private void initialize(ProfileActivitySubcomponentBuilder builder) {
            this.viewModelProvider = builder.viewModelProvider;
            this.activity = builder.activity;
        }

        @Override
        public void inject(ProfileActivity activity) {
            injectActivity(activity);
        }

        private ProfileActivity injectActivity(ProfileActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingSupportFragmentInjector());
            // The account manager goes in through BaseDrawerActivity_MembersInjector, not through the
            // ProfileActivity injector.
            BaseDrawerActivity_MembersInjector.injectAccountManager(instance, getAccountManager());
            // Runs after the account manager is set, and is the only ProfileActivity-specific
            // field.
            ProfileActivity_MembersInjector.injectProfileViewModel(instance, getProfileViewModel());
            return instance;
        }
    }
}
