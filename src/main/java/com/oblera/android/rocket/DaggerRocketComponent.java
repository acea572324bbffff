package com.oblera.android.rocket;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Point;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.config.ClientConfig;
import app.user.profile.UserProfileStore;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.client.UserStateListener;
import com.apollographql.apollo.ApolloClient;
import com.bumptech.glide.RequestManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.ads.AdsModule;
import com.oblera.android.rocket.ads.GetAdsUseCase;
import com.oblera.android.rocket.ads.GetNumberOfAdsUseCase;
import com.oblera.android.rocket.ads.NetworkAdsDataSource;
import com.oblera.android.rocket.ads.RequestParamsBuilderMapper_Factory;
import com.oblera.android.rocket.analytics.AnalyticsAgent;
import com.oblera.android.rocket.analytics.AnalyticsAgent_Factory;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.analytics.AppTracker_Factory;
import com.oblera.android.rocket.analytics.agent.TrackerServiceAgent;
import com.oblera.android.rocket.appindexing.discovery.DiscoveryAppIndexingAgent;
import com.oblera.android.rocket.appindexing.discovery.DiscoveryAppIndexingHelper;
import com.oblera.android.rocket.appindexing.discovery.DiscoveryAppIndexingRules;
import com.oblera.android.rocket.appindexing.discovery.GetDiscoveryAppIndexingTitle;
import com.oblera.android.rocket.appindexing.discovery.GetDiscoveryAppIndexingUrl;
import com.oblera.android.rocket.appindexing.discovery.GetDiscoveryListingType;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.categories.CategoriesAgent_Factory;
import com.oblera.android.rocket.categories.CategoriesModule;
import com.oblera.android.rocket.categories.CategoriesModule_ProvideNetworkCategoryDataSourceFactory;
import com.oblera.android.rocket.categories.LocalCategoryDataSource;
import com.oblera.android.rocket.categories.LocalCategoryDataSource_Factory;
import com.oblera.android.rocket.categories.LocalPopularCategoryDataSource;
import com.oblera.android.rocket.categories.LocalPopularCategoryDataSource_Factory;
import com.oblera.android.rocket.categories.PopularCategoriesAgent;
import com.oblera.android.rocket.categories.PopularCategoriesAgent_Factory;
import com.oblera.android.rocket.deeplink.DeepLinkModule;
import com.oblera.android.rocket.deeplink.DeepLinkModule_ProvideDeepLinkLaunchers$app_tayaraReleaseFactory;
import com.oblera.android.rocket.deeplink.DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory;
import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity_MembersInjector;
import com.oblera.android.rocket.deeplink.DeepLinkResolver;
import com.oblera.android.rocket.deeplink.DeepLinkToDiscoveryUseCase;
import com.oblera.android.rocket.deeplink.launchers.AdInsertDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.AdViewDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.AdViewUrlDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.DeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.EditAdDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.EditUserDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.ListingDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.ListingUrlDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.PreferencesDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.ProfileDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.RegistrationDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.ShopDeepLinkLauncher;
import com.oblera.android.rocket.di.CoreComponent;
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListActivity;
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListActivityModule_AdInsertionPackageAdListFragment;
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListFragment;
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListFragment_MembersInjector;
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListPresenter;
import com.oblera.android.rocket.features.adinsertionpackageadlist.GetAdInsertionPackageAdModelsUseCase;
import com.oblera.android.rocket.features.adinsertionpackageadlist.IsUserAShopUserUseCase;
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListActivity;
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListActivity_MembersInjector;
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListPresenter;
import com.oblera.android.rocket.features.adinsertionpackagelist.GetAdInsertionPackagesUseCase;
import com.oblera.android.rocket.features.auth.AuthActivity;
import com.oblera.android.rocket.features.auth.AuthActivityModule_AuthCompleteFragment;
import com.oblera.android.rocket.features.auth.AuthActivityModule_AuthIdentityFragment;
import com.oblera.android.rocket.features.auth.AuthActivityModule_AuthInputUserNameFragment;
import com.oblera.android.rocket.features.auth.AuthActivityModule_AuthLoginFragment;
import com.oblera.android.rocket.features.auth.AuthActivityModule_AuthPasswordFragment;
import com.oblera.android.rocket.features.auth.AuthActivityModule_AuthSignupFragment;
import com.oblera.android.rocket.features.auth.AuthActivityModule_AuthVerifyCodeFragment;
import com.oblera.android.rocket.features.auth.AuthActivityModule_ProvidesLoginMode$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.auth.AuthActivity_MembersInjector;
import com.oblera.android.rocket.features.auth.AuthNavigator;
import com.oblera.android.rocket.features.auth.AuthTracker;
import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.features.auth.agent.CognitoAuthenticationAgent;
import com.oblera.android.rocket.features.auth.agent.CognitoAuthenticationAgent_Factory;
import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodeFragment;
import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodeFragment_MembersInjector;
import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodePresenter;
import com.oblera.android.rocket.features.auth.completion.AuthCompleteFragment;
import com.oblera.android.rocket.features.auth.completion.AuthCompleteFragment_MembersInjector;
import com.oblera.android.rocket.features.auth.completion.AuthCompletePresenter;
import com.oblera.android.rocket.features.auth.di.AuthCompleteFragmentModule;
import com.oblera.android.rocket.features.auth.di.AuthCompleteFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.auth.di.AuthInputUserNameFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.auth.di.AuthLoginFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.auth.di.AuthPasswordFragmentModule_ProvidesCode$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.auth.di.AuthPasswordFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.auth.di.AuthPasswordFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.auth.di.AuthSignupFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.auth.di.AuthVerifyCodeFragmentModule;
import com.oblera.android.rocket.features.auth.di.AuthVerifyCodeFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.auth.di.AuthVerifyCodeFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.auth.di.AuthVerifyCodeFragmentModule_ProvidesPassword$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.auth.di.AuthenticationModule;
import com.oblera.android.rocket.features.auth.di.AuthenticationModule_ProvideAuthInitSubjectFactory;
import com.oblera.android.rocket.features.auth.di.AuthenticationModule_ProvideAuthenticationAgentFactory;
import com.oblera.android.rocket.features.auth.di.AuthenticationModule_ProvideUserStateListenerFactory;
import com.oblera.android.rocket.features.auth.AuthEntryPoint;
import com.oblera.android.rocket.features.auth.di.AuthIdentityFragmentModule_ProvidesSignupEntryPoint$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.auth.identity.AuthIdentityFragment;
import com.oblera.android.rocket.features.auth.identity.AuthIdentityFragment_MembersInjector;
import com.oblera.android.rocket.features.auth.identity.AuthIdentityPresenter;
import com.oblera.android.rocket.features.auth.usecases.CheckIfUserExistsUseCase;
import com.oblera.android.rocket.features.auth.inputusername.AuthInputUserNameFragment;
import com.oblera.android.rocket.features.auth.inputusername.AuthInputUserNameFragment_MembersInjector;
import com.oblera.android.rocket.features.auth.inputusername.AuthInputUserNamePresenter;
import com.oblera.android.rocket.features.auth.login.AuthLoginFragment;
import com.oblera.android.rocket.features.auth.login.AuthLoginFragment_MembersInjector;
import com.oblera.android.rocket.features.auth.login.AuthLoginPresenter;
import com.oblera.android.rocket.features.auth.models.LoginMode;
import com.oblera.android.rocket.features.auth.passwordconfiguration.AuthPasswordFragment;
import com.oblera.android.rocket.features.auth.passwordconfiguration.AuthPasswordFragment_MembersInjector;
import com.oblera.android.rocket.features.auth.passwordconfiguration.AuthPasswordPresenter;
import com.oblera.android.rocket.features.auth.signup.AuthSignupFragment;
import com.oblera.android.rocket.features.auth.signup.AuthSignupFragment_MembersInjector;
import com.oblera.android.rocket.features.auth.signup.AuthSignupPresenter;
import com.oblera.android.rocket.features.auth.usecases.ChangePasswordUseCase;
import com.oblera.android.rocket.features.auth.usecases.ConfirmPasswordUseCase;
import com.oblera.android.rocket.features.auth.usecases.ConfirmSignInUseCase;
import com.oblera.android.rocket.features.auth.usecases.ConfirmSignUpUseCase;
import com.oblera.android.rocket.features.auth.usecases.ForgotPasswordUseCase;
import com.oblera.android.rocket.features.auth.usecases.GetUserIdUseCase;
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase;
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase_Factory;
import com.oblera.android.rocket.features.auth.usecases.RefreshSessionUseCase;
import com.oblera.android.rocket.features.auth.usecases.ResendSignUpCodeUseCase;
import com.oblera.android.rocket.features.auth.usecases.SignInUseCase;
import com.oblera.android.rocket.features.auth.usecases.SignUpUseCase;
import com.oblera.android.rocket.features.auth.usecases.UpdateUserNameUseCase;
import com.oblera.android.rocket.features.bumps.BumpPacksActivity;
import com.oblera.android.rocket.features.bumps.BumpPacksActivity_MembersInjector;
import com.oblera.android.rocket.features.bumps.BumpPacksPresenter;
import com.oblera.android.rocket.features.bumps.BuyBumpsDialog;
import com.oblera.android.rocket.features.bumps.BuyBumpsDialog_MembersInjector;
import com.oblera.android.rocket.features.bumps.GetStartedBumpsDialog;
import com.oblera.android.rocket.features.bumps.GetStartedBumpsDialog_MembersInjector;
import com.oblera.android.rocket.features.bumps.agent.BumpsAgent;
import com.oblera.android.rocket.features.bumps.agent.NetworkBumpsDataSource;
import com.oblera.android.rocket.features.bumps.usecases.ConsumeUserBumpUseCase;
import com.oblera.android.rocket.features.bumps.usecases.GetUserBumpsUseCase;
import com.oblera.android.rocket.features.changepassword.ChangePasswordActivity;
import com.oblera.android.rocket.features.changepassword.ChangePasswordActivityModule_PasswordChangeFragment;
import com.oblera.android.rocket.features.changepassword.ChangePasswordFragment;
import com.oblera.android.rocket.features.changepassword.ChangePasswordFragment_MembersInjector;
import com.oblera.android.rocket.features.changepassword.ChangePasswordPresenter;
import com.oblera.android.rocket.features.data.AdInsertionPackageAgent;
import com.oblera.android.rocket.features.details.AdvertDetailActivity;
import com.oblera.android.rocket.features.details.AdvertDetailActivityModule_AdvertDetailsFragment;
import com.oblera.android.rocket.features.details.AdvertDetailActivityModule_BuyBumpsDialog;
import com.oblera.android.rocket.features.details.AdvertDetailActivityModule_GetStartedBumpsDialog;
import com.oblera.android.rocket.features.details.AdvertDetailFragmentModule_ProvideActivityResultHelperFactory;
import com.oblera.android.rocket.features.details.AdvertDetailFragmentModule_ProvideSignupNavigatorFactory;
import com.oblera.android.rocket.features.details.AdvertDetailFragmentModule_ProvidesAdvertDetailStartData$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.details.AdvertDetailFragmentModule_ProvidesDetailImageDimensions$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.details.AdvertDetailStartData;
import com.oblera.android.rocket.features.details.AdvertDetailsFragment;
import com.oblera.android.rocket.features.details.AdvertDetailsFragment_MembersInjector;
import com.oblera.android.rocket.features.details.AdvertDetailsPresenter;
import com.oblera.android.rocket.features.details.AmIASellerUseCase;
import com.oblera.android.rocket.features.details.GetAdDetailsUseCase;
import com.oblera.android.rocket.features.editing.EditAdActivity;
import com.oblera.android.rocket.features.editing.EditAdActivityModule_CameraRollFragment$app_tayaraRelease;
import com.oblera.android.rocket.features.editing.EditAdActivityModule_EditAdFragment;
import com.oblera.android.rocket.features.editing.EditAdAgent;
import com.oblera.android.rocket.features.editing.EditAdDraftDataSource;
import com.oblera.android.rocket.features.editing.EditAdFragment;
import com.oblera.android.rocket.features.editing.EditAdFragmentModule_ProvideEditAdApolloClientFactory;
import com.oblera.android.rocket.features.editing.EditAdFragment_MembersInjector;
import com.oblera.android.rocket.features.editing.EditAdPresenter;
import com.oblera.android.rocket.features.editing.EditAdPresenter_Factory;
import com.oblera.android.rocket.features.editing.NetworkEditAdsDataSource;
import com.oblera.android.rocket.features.image.CompressImageDataSource;
import com.oblera.android.rocket.features.image.CompressImageDataSource_Factory;
import com.oblera.android.rocket.features.image.CopyImageDataSource;
import com.oblera.android.rocket.features.image.ImagesAgent;
import com.oblera.android.rocket.features.image.ImagesModule;
import com.oblera.android.rocket.features.image.UploadImageDataSource;
import com.oblera.android.rocket.features.image.UploadImageStateModel;
import com.oblera.android.rocket.features.image.service.ChangeAvatarService;
import com.oblera.android.rocket.features.image.service.ChangeAvatarService_MembersInjector;
import com.oblera.android.rocket.features.launcher.FirstOpenDataSource;
import com.oblera.android.rocket.features.launcher.FirstOpenDataSource_Factory;
import com.oblera.android.rocket.features.launcher.InitializeSDKsUseCase;
import com.oblera.android.rocket.features.launcher.IsThereInternetConnection;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.launcher.LaunchActivity_MembersInjector;
import com.oblera.android.rocket.features.launcher.LaunchModule;
import com.oblera.android.rocket.features.launcher.LaunchModule_ProvideActivityResultHelperFactory;
import com.oblera.android.rocket.features.launcher.LaunchModule_ProvideAuthNavigatorFactory;
import com.oblera.android.rocket.features.launcher.LaunchPresenter;
import com.oblera.android.rocket.features.launcher.TrackFirstOpenUseCase;
import com.oblera.android.rocket.features.messaging.MessagingConversationNavigator_Factory;
import com.oblera.android.rocket.features.messaging.MessagingInboxNavigator_Factory;
import com.oblera.android.rocket.features.messaging.MessagingModule;
import com.oblera.android.rocket.features.messaging.MessagingModule_CreateAgentConfigurationFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideClientForMessagingFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideEnvironmentFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideLocalizedPriceProviderFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideMessagingAdsApiRestFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideMessagingDirectoryFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideMessagingLibraryFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideMessagingRetrofitFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideMessagingUIObjectLocatorFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideMessagingUiConfigurationFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideNotificationHandlerFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideSessionProviderFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideSetMessagingTrackerFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideTokenProviderFactory;
import com.oblera.android.rocket.features.messaging.RocketMessagingAnalyticsEventListener_Factory;
import com.oblera.android.rocket.features.mypacks.MyPacksActivity;
import com.oblera.android.rocket.features.mypacks.MyPacksActivity_MembersInjector;
import com.oblera.android.rocket.features.mypacks.MyPacksPresenter;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.features.navigation.NavigationActivity_MembersInjector;
import com.oblera.android.rocket.features.navigation.NavigationModule_AdPublishedDialogFragment;
import com.oblera.android.rocket.features.navigation.NavigationModule_BuyBumpsDialog;
import com.oblera.android.rocket.features.navigation.NavigationModule_DiscoveryFragment;
import com.oblera.android.rocket.features.navigation.NavigationModule_GetStartedBumpsDialog;
import com.oblera.android.rocket.features.navigation.NavigationModule_HelpFragment;
import com.oblera.android.rocket.features.navigation.NavigationModule_PrimeLocationPermissionDialog;
import com.oblera.android.rocket.features.navigation.NavigationModule_ProfileFragment;
import com.oblera.android.rocket.features.navigation.NavigationModule_ProvideActivityResultHelperFactory;
import com.oblera.android.rocket.features.navigation.NavigationModule_ProvideSignupNavigatorFactory;
import com.oblera.android.rocket.features.navigation.NavigationPresenter;
import com.oblera.android.rocket.features.navigation.discovery.DiscoveryFragment;
import com.oblera.android.rocket.features.navigation.discovery.DiscoveryFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.discovery.DiscoveryPresenter;
import com.oblera.android.rocket.features.navigation.discovery.NetworkGalleyAdsSource;
import com.oblera.android.rocket.features.navigation.discovery.agent.GalleryAdsAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.BackupFiltersDataSource;
import com.oblera.android.rocket.features.navigation.discovery.filters.BackupFiltersDataSource_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersInMemoryDataSource;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersInMemoryDataSource_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersNetworkDataSource;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersNetworkDataSource_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.CreateSearchFilters;
import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper;
import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivity;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivityModule_FiltersFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivityModule_MultiLevelCategoryFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivityModule_MultiSelectFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivityModule_NumericRangeFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivityModule_SingleCategoryFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivityModule_SingleSelectFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivityModule_SortOrderFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersPresenter_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.GetFiltersUseCase_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.InMemoryFiltersDataSource;
import com.oblera.android.rocket.features.navigation.discovery.filters.InMemoryFiltersDataSource_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.ReadCategoryFiltersUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.ReadFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveNumericRangeCategoryFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveNumericRangeCategoryFilterUseCase_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.SharedPreferencesFiltersDataSource;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.CategoryFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.CategoryFilterFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.GetMultiLevelCategoriesUseCase_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.GetSingleSubCategoriesUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.GetSingleSubCategoriesUseCase_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.MultiLevelCategoryFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.MultiLevelCategoryFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.MultiLevelCategoryPresenter;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.MultiLevelCategoryPresenter_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.SingleCategoryFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.SingleCategoryFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.SingleCategoryPresenter;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.SingleCategoryPresenter_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.multi.MultiSelectFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.multi.MultiSelectFilterFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.discovery.filters.multi.MultiSelectFilterMapper;
import com.oblera.android.rocket.features.navigation.discovery.filters.multi.MultiSelectFilterMapper_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.multi.MultiSelectFilterPresenter;
import com.oblera.android.rocket.features.navigation.discovery.filters.multi.MultiSelectFilterPresenter_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.multi.SaveMultiSelectCategoryFilterUseCase_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.numeric.NumericRangeFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.numeric.NumericRangeFilterFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.discovery.filters.numeric.NumericRangeFilterPresenter;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.GetCategoryFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.GetCategoryFilterUseCase_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleSelectFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleSelectFilterFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleSelectFilterMapper;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleSelectFilterMapper_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleSelectFilterPresenter;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleSelectFilterPresenter_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.GetSortOrderListUseCase_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterAgent_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterLocalDataSource_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterMapper_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterPresenter;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterPresenter_Factory;
import com.oblera.android.rocket.features.navigation.discovery.usecase.GetGalleryAdsUseCase;
import com.oblera.android.rocket.features.navigation.discovery.usecase.SaveRecentSearchQueryUseCase;
import com.oblera.android.rocket.features.navigation.help.HelpFragment;
import com.oblera.android.rocket.features.navigation.help.HelpFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.help.HelpWebViewClient;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingAgent;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingHintFactory;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingModule;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingModule_ProvideOnboardingAgentFactory;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingModule_ProvideOnboardingDialogFactoryFactory;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingTracker;
import com.oblera.android.rocket.features.navigation.profile.GetMyAdsUseCase;
import com.oblera.android.rocket.features.navigation.profile.GetProfileUseCase;
import com.oblera.android.rocket.features.navigation.profile.LogoutUseCase;
import com.oblera.android.rocket.features.navigation.profile.ProfileFragment;
import com.oblera.android.rocket.features.navigation.profile.ProfileFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.profile.ProfilePresenter;
import com.oblera.android.rocket.features.navigation.profile.edit.DateMapper;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileActivity;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileActivityModule_EditProfileFragment;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileActivityModule_EditProfilePreferencesFragment;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileFragment;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileFragmentModule;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileFragmentModule_ProvideGenderMapperFactory;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfilePreferenceFragmentModule;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfilePreferenceFragmentModule_ProvidesLoginModeFactory;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfilePreferencesFragment;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfilePreferencesFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfilePresenter;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfilePresenter_Factory;
import com.oblera.android.rocket.features.navigation.profile.edit.GenderMapper;
import com.oblera.android.rocket.features.navigation.profile.edit.contactphone.ContactPhoneActivity;
import com.oblera.android.rocket.features.navigation.profile.edit.contactphone.ContactPhoneActivity_MembersInjector;
import com.oblera.android.rocket.features.navigation.profile.edit.contactphone.ContactPhonePresenter_Factory;
import com.oblera.android.rocket.features.navigation.profile.edit.datasource.MessagingLogoutDataSource;
import com.oblera.android.rocket.features.navigation.profile.edit.datasource.RocketLogoutDatasource;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileProperties;
import com.oblera.android.rocket.features.profile.GetPublicProfileUseCase;
import com.oblera.android.rocket.features.profile.GetReplyTimeUseCase;
import com.oblera.android.rocket.features.profile.ProfileActivity;
import com.oblera.android.rocket.features.profile.ProfileActivityModule_ProvideActivityResultHelperFactory;
import com.oblera.android.rocket.features.profile.ProfileActivityModule_ProvideSignupNavigatorFactory;
import com.oblera.android.rocket.features.profile.ProfileActivityModule_PublicUserProfileFragment;
import com.oblera.android.rocket.features.profile.PublicUserProfileFragment;
import com.oblera.android.rocket.features.profile.PublicUserProfileFragment_MembersInjector;
import com.oblera.android.rocket.features.profile.PublicUserProfilePresenter;
import com.oblera.android.rocket.features.profile.ReplyTimeAgent;
import com.oblera.android.rocket.features.profile.settings.ProfileSettingsActivity;
import com.oblera.android.rocket.features.profile.settings.ProfileSettingsActivity_MembersInjector;
import com.oblera.android.rocket.features.profile.settings.ProfileSettingsPresenter_Factory;
import com.oblera.android.rocket.features.shop.GetShopUseCase;
import com.oblera.android.rocket.features.shop.ShopActivity;
import com.oblera.android.rocket.features.shop.ShopActivityModule_ProvideReplyTimeTextFactory;
import com.oblera.android.rocket.features.shop.ShopActivityModule_ProvideShopIdFactory;
import com.oblera.android.rocket.features.shop.ShopActivityModule_ShopAdsFragment;
import com.oblera.android.rocket.features.shop.ShopActivityModule_ShopInfoFragment;
import com.oblera.android.rocket.features.shop.ShopActivity_MembersInjector;
import com.oblera.android.rocket.features.shop.ShopAdsFragment;
import com.oblera.android.rocket.features.shop.ShopAdsFragment_MembersInjector;
import com.oblera.android.rocket.features.shop.ShopAdsModule;
import com.oblera.android.rocket.features.shop.ShopAdsModule_ProvideShopIdFactory;
import com.oblera.android.rocket.features.shop.ShopAdsModule_ProvideUserIdFactory;
import com.oblera.android.rocket.features.shop.ShopAdsModule_ProvideshopNameFactory;
import com.oblera.android.rocket.features.shop.ShopAdsPresenter;
import com.oblera.android.rocket.features.shop.ShopInfoFragment;
import com.oblera.android.rocket.features.shop.ShopInfoFragment_MembersInjector;
import com.oblera.android.rocket.features.shop.ShopInfoPresenter;
import com.oblera.android.rocket.features.shop.ShopPresenter;
import com.oblera.android.rocket.features.stepbysteppostlisting.DraftDataSource;
import com.oblera.android.rocket.features.stepbysteppostlisting.DraftDataSource_Factory;
import com.oblera.android.rocket.features.stepbysteppostlisting.PostListingAgent;
import com.oblera.android.rocket.features.stepbysteppostlisting.PostListingAgent_Factory;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepByStepSessionAgent;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepFragment;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepFragment_MembersInjector;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepPresenter;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsDataSource_Factory;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivity;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivityModule_CameraRollFragment$app_tayaraRelease;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivityModule_PrimeLocationPermissionDialog;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivityModule_StepFragment$app_tayaraRelease;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivity_MembersInjector;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraAgent;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraModule;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraModule_ProvidesImagesDirectory$app_tayaraReleaseFactory;
import com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll.CameraRollFragment;
import com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll.CameraRollFragment_MembersInjector;
import com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll.CameraRollPresenter_Factory;
import com.oblera.android.rocket.features.stepbysteppostlisting.completion.AdPublishedDialogFragment;
import com.oblera.android.rocket.features.stepbysteppostlisting.completion.AdPublishedDialogFragment_MembersInjector;
import com.oblera.android.rocket.features.stepbysteppostlisting.completion.AdPublishedPresenter;
import com.oblera.android.rocket.features.stepbysteppostlisting.completion.AdPublishedPresenter_Factory;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.PostListingDataSource;
import com.oblera.android.rocket.features.ui.PrimeLocationPermissionDialog;
import com.oblera.android.rocket.features.ui.PrimeLocationPermissionDialog_MembersInjector;
import com.oblera.android.rocket.features.userpreferences.GetUserPreferencesCategoriesUseCase;
import com.oblera.android.rocket.features.userpreferences.UpdateUserPreferencesCategoriesUseCase;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceActivity;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceActivityModule_UserPreferenceCategoryFragment;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceCategoryFragment;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceCategoryFragment_MembersInjector;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceCategoryPresenter;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceCategoryPresenter_Factory;
import com.oblera.android.rocket.features.userpreferences.UserPreferencesDataSource;
import com.oblera.android.rocket.features.verifyphone.PhoneFormatChecker;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivity;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivityModule_InputCodeFragment;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivityModule_InputPhoneFragment;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivityModule_ProvidePhoneNumberFactory;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivityModule_ProvidePhoneRegexFactory;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivity_MembersInjector;
import com.oblera.android.rocket.features.verifyphone.VerifyPhonePresenter;
import com.oblera.android.rocket.features.verifyphone.inputcode.InputCodeFragment;
import com.oblera.android.rocket.features.verifyphone.inputcode.InputCodeFragment_MembersInjector;
import com.oblera.android.rocket.features.verifyphone.inputcode.InputCodeModule;
import com.oblera.android.rocket.features.verifyphone.inputcode.InputCodeModule_ProvidePhoneNumberFactory;
import com.oblera.android.rocket.features.verifyphone.inputcode.InputCodePresenter;
import com.oblera.android.rocket.features.verifyphone.inputphone.InputPhoneFragment;
import com.oblera.android.rocket.features.verifyphone.inputphone.InputPhoneFragment_MembersInjector;
import com.oblera.android.rocket.features.verifyphone.inputphone.InputPhoneModule;
import com.oblera.android.rocket.features.verifyphone.inputphone.InputPhoneModule_ProvidePhoneNumberFactory;
import com.oblera.android.rocket.features.verifyphone.inputphone.InputPhonePresenter;
import com.oblera.android.rocket.helpcenter.HelpCenterBuilder;
import com.oblera.android.rocket.helpcenter.HelpCenterBuilder_Factory;
import com.oblera.android.rocket.helpcenter.HelpCenterLibrary;
import com.oblera.android.rocket.helpcenter.HelpCenterLibrary_Factory;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.location.GetAddressByLocationUseCase;
import com.oblera.android.rocket.location.LocationAgent;
import com.oblera.android.rocket.location.LocationModule;
import com.oblera.android.rocket.map.MapActivity;
import com.oblera.android.rocket.map.MapActivityModule_MapFragment;
import com.oblera.android.rocket.map.MapFragment;
import com.oblera.android.rocket.map.MapFragment_MembersInjector;
import com.oblera.android.rocket.map.MapPresenter;
import com.oblera.android.rocket.messaging.MessagingLibrary;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;
import com.oblera.android.rocket.myads.DeleteAdUseCase;
import com.oblera.android.rocket.myads.MyAdsAgent;
import com.oblera.android.rocket.myads.NetworkMyAdsDataSource;
import com.oblera.android.rocket.network.RocketAPIEndpoints;
import com.oblera.android.rocket.network.interceptors.AgentInterceptor;
import com.oblera.android.rocket.network.interceptors.AgentInterceptor_Factory;
import com.oblera.android.rocket.network.interceptors.TokenAuthenticator_Factory;
import com.oblera.android.rocket.network.interceptors.TokenHeaderInterceptor_Factory;
import com.oblera.android.rocket.network.session.AnonymousSession;
import com.oblera.android.rocket.network.session.UserAuthStateProvider;
import com.oblera.android.rocket.notifications.NetworkNotificationSubscriptionDataSource;
import com.oblera.android.rocket.notifications.NetworkNotificationSubscriptionDataSource_Factory;
import com.oblera.android.rocket.notifications.NotificationReceivedUseCase;
import com.oblera.android.rocket.notifications.NotificationReceivedUseCase_Factory;
import com.oblera.android.rocket.notifications.NotificationService;
import com.oblera.android.rocket.notifications.NotificationService_MembersInjector;
import com.oblera.android.rocket.notifications.NotificationSubscriptionAgent_Factory;
import com.oblera.android.rocket.notifications.NotificationsManager;
import com.oblera.android.rocket.notifications.NotificationsModule;
import com.oblera.android.rocket.notifications.NotificationsModule_ProvideKnockerConfigFactory;
import com.oblera.android.rocket.notifications.NotificationsModule_ProvideKnockerNotificationHandlerFactory;
import com.oblera.android.rocket.notifications.NotificationsModule_ProvideKnockerUrlFactory;
import com.oblera.android.rocket.notifications.NotificationsModule_ProvideNotificationsManagerFactory;
import com.oblera.android.rocket.notifications.SubscribeToChannelUseCase_Factory;
import com.oblera.android.rocket.paidads.AdInsertionPackageDataSource;
import com.oblera.android.rocket.paidads.IsPaidAdUseCase;
import com.oblera.android.rocket.paidads.PaidAdsAgent;
import com.oblera.android.rocket.phoneverification.GenerateOTCUseCase;
import com.oblera.android.rocket.phoneverification.IsUserPhoneVerifiedUseCase;
import com.oblera.android.rocket.phoneverification.NetworkPhoneVerificationDataSource;
import com.oblera.android.rocket.phoneverification.PhoneVerificationAgent;
import com.oblera.android.rocket.phoneverification.ValidateOTCUseCase;
import com.oblera.android.rocket.profile.CacheProfileDataSource;
import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.profile.PublicProfileAgent;
import com.oblera.android.rocket.profile.PublicUserProfileModule;
import com.oblera.android.rocket.profile.PublicUserProfileModule_ProvideNetworkPublicProfileDataSourceFactory;
import com.oblera.android.rocket.profile.PublicUserProfileModule_ProvidePublicProfileAgentFactory;
import com.oblera.android.rocket.profile.PublicUserProfileModule_ProvideReplyNameFactory;
import com.oblera.android.rocket.profile.PublicUserProfileModule_ProvideUserIdFactory;
import com.oblera.android.rocket.profile.PublicUserProfileModule_ProvideUserNameFactory;
import com.oblera.android.rocket.profile.UserProfileModule;
import com.oblera.android.rocket.profile.UserProfileModule_ProvideNetworkProfileDataSourceFactory;
import com.oblera.android.rocket.profile.UserProfileModule_ProvideProfileAgentFactory;
import com.oblera.android.rocket.profile.UserProfileModule_ProvideProfileCacheDataSourceFactory;
import com.oblera.android.rocket.profile.api.NetworkProfileDataSource;
import com.oblera.android.rocket.profile.api.NetworkPublicProfileDataSource;
import com.oblera.android.rocket.profile.edit.UpdateProfileAvatarUseCase;
import com.oblera.android.rocket.profile.edit.UpdateProfileUseCase;
import com.oblera.android.rocket.report.ReportBuilder_Factory;
import com.oblera.android.rocket.report.ReportLibrary;
import com.oblera.android.rocket.report.ReportLibrary_Factory;
import com.oblera.android.rocket.report.ReportNavigator;
import com.oblera.android.rocket.report.ReportNavigator_Factory;
import com.oblera.android.rocket.rest.dagger.RxModule;
import com.oblera.android.rocket.rest.dagger.RxModule_ProvidePublisherForAvatarChange$app_tayaraReleaseFactory;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.shop.Shop;
import com.oblera.android.rocket.shop.ShopAgent;
import com.oblera.android.rocket.utils.ActivityResultHelper;
import com.oblera.android.rocket.utils.Base64Encoder;
import com.oblera.android.rocket.utils.BuildConfigAgent;
import com.oblera.android.rocket.utils.FontUtils;
import com.oblera.android.rocket.utils.RxBaseErrorHandler;
import com.oblera.android.rocket.utils.SingleFragmentActivity;
import com.oblera.android.rocket.utils.UtilsModule;
import com.oblera.android.rocket.utils.UtilsModule_ProvideFontUtilsFactory;
import com.oblera.android.rocket.utils.UtilsModule_ProvideGlideRequestManagerFactory;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.android.rocket.utils.analytics.models.factories.general.ClassifiedAdListTrackerModelFactory;
import com.oblera.android.rocket.utils.crashtracking.CrashLogger;
import com.oblera.android.rocket.utils.encryptor.Encryptor;
import com.oblera.android.rocket.utils.phonenumber.PhoneNumberValidator;
import com.oblera.domain.messaging.MessagingAgentConfiguration;
import com.oblera.knocker.android.KnockerConfig;
import com.oblera.pulse.tracker.PulseTracker;
import com.oblera.pulse.tracker.environment.PulseEnvironment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.android.DaggerActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import java.io.File;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import support.di.component.access.CheckedAccessors;
import timber.log.Timber;

/**
 * Dagger component for the app. It keeps one provider per activity or service subcomponent
 * factory, plus shared providers, the modules and the CoreComponent it reads shared objects from.
 * The private getters below create use cases with `new` on each call, so callers never share those
 * instances through these methods.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRocketComponent implements RocketComponent {
  /**
   * These provider fields are public and not final. Each one must be assigned before any injector
   * map is built, because ImmutableMap.Builder.put rejects a null value with a
   * NullPointerException.
   */
  public Provider<ActivityBindingModule_ProfilePackageAdsActivity.AdInsertionPackageAdListActivitySubcomponent.Factory>
      adInsertionPackageAdListActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_PaidPacksProfileActivity.AdInsertionPackageListActivitySubcomponent.Factory> adInsertionPackageListActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_AdvertDetailActivity.AdvertDetailActivitySubcomponent.Factory> advertDetailActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_AuthActivity.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_BumpPacksActivity.BumpPacksActivitySubcomponent.Factory> bumpPacksActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ServiceBindingModule_ChangeAvatarService.ChangeAvatarServiceSubcomponent.Factory> changeAvatarServiceSubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_ContactPhoneActivity.ContactPhoneActivitySubcomponent.Factory> contactPhoneActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_DeepLinkReceiverActivity.DeepLinkReceiverActivitySubcomponent.Factory> deepLinkReceiverActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent.Factory> editAdActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_FiltersActivity.FiltersActivitySubcomponent.Factory> filtersActivitySubcomponentFactoryProvider;

    /**
     * These factory providers are public and non-final, and every dispatch map copies their
     * current values. Reassigning a field affects only injectors built afterwards. A map already
     * handed to an activity keeps the old Provider.
     */
    public Provider<ActivityBindingModule_LaunchActivity.LaunchActivitySubcomponent.Factory>
            launchActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory> mapActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_MyPacksActivity.MyPacksActivitySubcomponent.Factory> myPacksActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent.Factory> navigationActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ServiceBindingModule_NotificationService.NotificationServiceSubcomponent.Factory> notificationServiceSubcomponentFactoryProvider;
  public Provider<PopularCategoriesAgent> popularCategoriesAgentProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent.Factory> profileSettingsActivitySubcomponentFactoryProvider;

    /**
     * These fields are not final and are read through DaggerRocketComponent.this by the nested
     * subcomponents when they inject. A field still null at that point fails the injection.
     */
    public Provider<AnalyticUtils> provideAnalyticsUtilsProvider;

  /**
   * These providers are read lazily inside the fragment subcomponents. They must be assigned
   * before any fragment is injected, or get() throws NullPointerException.
   */
  public Provider<Resources> provideAppResourcesProvider;

  /**
   * The provider fields are public and not final. They are read each time an injection runs, not
   * when a subcomponent is built. Every one of them must be assigned before the first inject call,
   * or the injector map gets a null value.
   */
  public Provider<AuthenticationAgent> provideAuthenticationAgentProvider;
  public Provider<Encryptor> provideCipherEncryptorProvider;
  public Provider<NotificationsManager> provideNotificationsManagerProvider;
  public Provider<SharedPreferences> provideSharedPreferencesProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_ShopActivity.ShopActivitySubcomponent.Factory> shopActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<SingleActivityBindingModule_SingleFragmentActivity.SingleFragmentActivitySubcomponent.Factory> singleFragmentActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent.Factory> stepsPostListingActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_UserPreferenceActivity.UserPreferenceActivitySubcomponent.Factory> userPreferenceActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  public Provider<ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Factory> verifyPhoneActivitySubcomponentFactoryProvider;

  /**
   * This is the single source for context, Gson, tenant, version code and the adapters below. It
   * is final, so every subcomponent sees the same CoreComponent.
   */
  public final CoreComponent coreComponent;
  public final AuthenticationModule authenticationModule;
  public final UserProfileModule userProfileModule;
  public final ImagesModule imagesModule;
  public Provider<AgentInterceptor> agentInterceptorProvider;
  public Provider<AnalyticsAgent> analyticsAgentProvider;
  public Provider<AppTracker> appTrackerProvider;
  public Provider<BackupFiltersDataSource> backupFiltersDataSourceProvider;
  public Provider<CategoriesAgent> categoriesAgentProvider;
  public Provider<CategoryFiltersInMemoryDataSource> categoryFiltersInMemoryDataSourceProvider;
  public Provider<CategoryFiltersNetworkDataSource> categoryFiltersNetworkDataSourceProvider;
  public Provider<CognitoAuthenticationAgent> cognitoAuthenticationAgentProvider;
  public Provider<MessagingAgentConfiguration> createAgentConfigurationProvider;
  public Provider<ApolloClient> getAdsApolloClientProvider;
  public Provider<Application> getApplicationProvider;
  public Provider<AWSMobileClient> getAwsMobileClientProvider;

  /**
   * These provider fields are not final and start out null. Every getter and inject method assumes
   * the constructor has already run both initialize methods.
   */
  public Provider<Context> getContextProvider;
  public Provider<ExecutionSchedulers> getExecutionSchedulersProvider;
  public Provider<Gson> getGsonProvider;
  public Provider<String> getHeaderXAppAgentProvider;
  public Provider<HoustonConfigs> getHoustonConfigProvider;
  public Provider<PulseEnvironment> getPulseEnvironmentProvider;
  public Provider<PulseTracker> getPulseTrackerProvider;
  public Provider<ApolloClient> getPusherApolloClientProvider;
  public Provider<Retrofit> getRetrofitProvider;
  public Provider<Stage> getStageProvider;
  public Provider<List<TrackerServiceAgent>> getTrackerServiceAgentListProvider;
  public Provider<UserAuthStateProvider> getUserAuthStateProvider;
  public Provider<HelpCenterBuilder> helpCenterBuilderProvider;
  public Provider<HelpCenterLibrary> helpCenterLibraryProvider;
  public Provider<InMemoryFiltersDataSource> inMemoryFiltersDataSourceProvider;
  public Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;
  public Provider<LocalCategoryDataSource> localCategoryDataSourceProvider;
  public Provider<LocalPopularCategoryDataSource> localPopularCategoryDataSourceProvider;
  public Provider<NetworkNotificationSubscriptionDataSource> networkNotificationSubscriptionDataSourceProvider;

  public final LocationModule locationModule;

  /**
   * Shared by every FiltersFragment injection. Each injection asks this module for a new
   * onboarding dialog factory rather than reusing one.
   */
  public final OnboardingModule onboardingModule;

  public final AdsModule adsModule;

  public Provider<AppUpdateManager> provideAppUpdateManagerProvider;

  /**
   * These providers are shared by every subcomponent. Whether get() returns the same instance each
   * time depends on the provider, not on the callers here.
   */
  public Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

  public Provider<InstallStateUpdatedListener> provideInstallStateUpdatedListenerProvider;

  public Provider<BuildConfigAgent> provideBuildConfigAgentProvider;

  public Provider<ReportNavigator> reportNavigatorProvider;

  public Provider<ReportLibrary> reportLibraryProvider;

  public Provider<KnockerConfig> provideKnockerConfigProvider;

  public Provider<MessagingLibrary> provideMessagingLibraryProvider;

  public Provider<Timber.Tree> provideTreeProvider;

  public Provider<FontUtils> provideFontUtilsProvider;

  public Provider<OkHttpClient> getOkHttpClientProvider;

  public Provider<ClientConfig> provideTrustConfigProvider;

  public Provider<UserProfileStore> provideTrustProfileConfigProvider;

  public Provider<Subject<UploadImageStateModel>> providePublisherForAvatarChange$app_tayaraReleaseProvider;

  public Provider<SharedPreferencesFiltersDataSource> provideLocationFiltersDataSourceProvider;

  public Provider<RequestManager> provideGlideRequestManagerProvider;

  public Provider<ShopAgent> provideShopAgentProvider;

  public Provider<CacheProfileDataSource> provideProfileCacheDataSourceProvider;
    public Provider<CrashLogger> provideCrashLoggerProvider;

  /**
   * The module and component fields are stored before anything else because the initialize methods
   * and later getters read them. initialize must run before initialize2, since initialize2 depends
   * on providers that only initialize assigns.
   */
  /**
   * Provider fields of the module bindings that initialize assigns and the subcomponents read.
   */
  public Provider<com.oblera.android.rocket.features.messaging.RocketMessagingAnalyticsEventListener> rocketMessagingAnalyticsEventListenerProvider;

  public Provider<java.util.Set<com.oblera.domain.messaging.tracking.MessagingTracker<?>>> provideSetMessagingTrackerProvider;

  public Provider<com.oblera.android.rocket.messaging.sdk.configuration.Environment> provideEnvironmentProvider;

  public Provider<File> provideMessagingDirectoryProvider;

  public Provider<com.oblera.domain.messaging.ui.notification.NotificationHandler> provideNotificationHandlerProvider;

  public Provider<com.oblera.android.rocket.network.interceptors.TokenHeaderInterceptor> tokenHeaderInterceptorProvider;

  public Provider<com.oblera.android.rocket.network.interceptors.TokenAuthenticator> tokenAuthenticatorProvider;

  public Provider<OkHttpClient> provideClientForMessagingProvider;

  public Provider<com.oblera.android.rocket.messaging.TokenProvider> provideTokenProvider;

  public Provider<com.oblera.android.rocket.messaging.LocalizedPriceProvider> provideLocalizedPriceProvider;

  public Provider<Retrofit> provideMessagingRetrofitProvider;

  public Provider<com.oblera.android.rocket.messaging.sdk.MessagingAdsProvider.AdsApiRest> provideMessagingAdsApiRestProvider;

  public Provider<com.oblera.domain.messaging.base.session.SessionProvider> provideSessionProvider;

  public Provider<com.oblera.domain.messaging.ui.MessagingUIObjectLocator> provideMessagingUIObjectLocatorProvider;

  public Provider<com.oblera.domain.messaging.ui.MessagingUiConfiguration> provideMessagingUiConfigurationProvider;

  public Provider<com.oblera.android.rocket.notifications.NotificationSubscriptionAgent> notificationSubscriptionAgentProvider;

  public Provider<com.oblera.android.rocket.notifications.SubscribeToChannelUseCase> subscribeToChannelUseCaseProvider;

  public Provider<NotificationReceivedUseCase> notificationReceivedUseCaseProvider;

  public Provider<com.oblera.knocker.android.KnockerNotificationHandler> provideKnockerNotificationHandlerProvider;

  public Provider<String> provideKnockerUrlProvider;

  public Provider<BehaviorSubject<Boolean>> provideAuthInitSubjectProvider;

  public Provider<com.oblera.android.rocket.categories.NetworkCategoryDataSource> provideNetworkCategoryDataSourceProvider;

  public Provider<com.oblera.android.rocket.categories.Category> provideAllCategoriesCategoryProvider;

  public Provider<com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersContract.Network> provideCategoryFiltersNetworkProvider;

  public Provider<com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersContract.InMemory> provideCategoryFiltersInMemoryProvider;

  public Provider<com.oblera.android.rocket.shop.NetworkShopDataSource> provideNetworkShopDataSourceProvider;

  private DaggerRocketComponent(RocketModule module, UtilsModule utilsModuleParam,
      NotificationsModule notificationsModuleParam, MessagingModule messagingModuleParam,
      RxModule rxModuleParam, ImagesModule imagesModuleParam, LocationModule locationModuleParam,
      CategoriesModule categoriesModuleParam, AdsModule adsModuleParam,
      UserProfileModule userProfileModuleParam, ShopAgentModule shopAgentModuleParam,
      OnboardingModule onboardingModuleParam, AuthenticationModule authenticationModuleParam,
      CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    this.authenticationModule = authenticationModuleParam;
    this.locationModule = locationModuleParam;
    this.userProfileModule = userProfileModuleParam;
    this.onboardingModule = onboardingModuleParam;
    this.adsModule = adsModuleParam;
    this.imagesModule = imagesModuleParam;
    // Assigns the providers that initialize2 reads, among them the context, local broadcast
    // manager and Houston config providers.
    initialize(module, utilsModuleParam, notificationsModuleParam, messagingModuleParam, rxModuleParam, imagesModuleParam, locationModuleParam, categoriesModuleParam, adsModuleParam, userProfileModuleParam, shopAgentModuleParam, onboardingModuleParam, authenticationModuleParam, coreComponentParam);
    initialize2(module, utilsModuleParam, notificationsModuleParam, messagingModuleParam, rxModuleParam, imagesModuleParam, locationModuleParam, categoriesModuleParam, adsModuleParam, userProfileModuleParam, shopAgentModuleParam, onboardingModuleParam, authenticationModuleParam, coreComponentParam);
  }

  /**
   * The core component must be set on the builder before build(); every module has a default.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in one pass. Java evaluates each argument when the call runs, so
   * a provider passed to a later create must already be assigned above it. Moving a line below its
   * first use would hand that factory null instead of a provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final RocketModule rocketModuleParam,
      final UtilsModule utilsModuleParam,
      final NotificationsModule notificationsModuleParam,
      final MessagingModule messagingModuleParam,
      final RxModule rxModuleParam,
      final ImagesModule imagesModuleParam,
      final LocationModule locationModuleParam,
      final CategoriesModule categoriesModuleParam,
      final AdsModule adsModuleParam,
      final UserProfileModule userProfileModuleParam,
      final ShopAgentModule shopAgentModuleParam,
      final OnboardingModule onboardingModuleParam,
      final AuthenticationModule authenticationModuleParam,
      final CoreComponent coreComponentParam) {
    // The activity and service subcomponent factories come first and depend on no other field.
    // Each get() returns a new factory object; none of them is cached here.
    this.launchActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LaunchActivity.LaunchActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_LaunchActivity.LaunchActivitySubcomponent.Factory get() {
        return new LaunchActivitySubcomponentFactory();
      }
    };
    this.navigationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent.Factory get() {
        return new NavigationActivitySubcomponentFactory();
      }
    };
    this.advertDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AdvertDetailActivity.AdvertDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_AdvertDetailActivity.AdvertDetailActivitySubcomponent.Factory get() {
        return new AdvertDetailActivitySubcomponentFactory();
      }
    };
    this.authActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AuthActivity.AuthActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_AuthActivity.AuthActivitySubcomponent.Factory get() {
        return new AuthActivitySubcomponentFactory();
      }
    };
    this.filtersActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_FiltersActivity.FiltersActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_FiltersActivity.FiltersActivitySubcomponent.Factory get() {
        return new FiltersActivitySubcomponentFactory();
      }
    };
    this.verifyPhoneActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Factory get() {
        return new VerifyPhoneActivitySubcomponentFactory();
      }
    };
    this.userPreferenceActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_UserPreferenceActivity.UserPreferenceActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_UserPreferenceActivity.UserPreferenceActivitySubcomponent.Factory get() {
        return new UserPreferenceActivitySubcomponentFactory();
      }
    };
    this.mapActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory get() {
        return new MapActivitySubcomponentFactory();
      }
    };
    this.profileSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent.Factory get() {
        return new ProfileSettingsActivitySubcomponentFactory();
      }
    };
    this.deepLinkReceiverActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DeepLinkReceiverActivity.DeepLinkReceiverActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_DeepLinkReceiverActivity.DeepLinkReceiverActivitySubcomponent.Factory get() {
        return new DeepLinkReceiverActivitySubcomponentFactory();
      }
    };
    this.stepsPostListingActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent.Factory get() {
        return new StepsPostListingActivitySubcomponentFactory();
      }
    };
    this.contactPhoneActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContactPhoneActivity.ContactPhoneActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContactPhoneActivity.ContactPhoneActivitySubcomponent.Factory get() {
        return new ContactPhoneActivitySubcomponentFactory();
      }
    };
    this.editAdActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent.Factory get() {
        return new EditAdActivitySubcomponentFactory();
      }
    };
    this.shopActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ShopActivity.ShopActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ShopActivity.ShopActivitySubcomponent.Factory get() {
        return new ShopActivitySubcomponentFactory();
      }
    };
    this.editProfileActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory get() {
        return new EditProfileActivitySubcomponentFactory();
      }
    };
    this.changePasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory get() {
        return new ChangePasswordActivitySubcomponentFactory();
      }
    };
    this.adInsertionPackageListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PaidPacksProfileActivity.AdInsertionPackageListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_PaidPacksProfileActivity.AdInsertionPackageListActivitySubcomponent.Factory get() {
        return new AdInsertionPackageListActivitySubcomponentFactory();
      }
    };
    this.adInsertionPackageAdListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProfilePackageAdsActivity.AdInsertionPackageAdListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProfilePackageAdsActivity.AdInsertionPackageAdListActivitySubcomponent.Factory get() {
        return new AdInsertionPackageAdListActivitySubcomponentFactory();
      }
    };
    this.myPacksActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MyPacksActivity.MyPacksActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_MyPacksActivity.MyPacksActivitySubcomponent.Factory get() {
        return new MyPacksActivitySubcomponentFactory();
      }
    };
    this.bumpPacksActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BumpPacksActivity.BumpPacksActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BumpPacksActivity.BumpPacksActivitySubcomponent.Factory get() {
        return new BumpPacksActivitySubcomponentFactory();
      }
    };
    this.profileActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Factory get() {
        return new ProfileActivitySubcomponentFactory();
      }
    };
    this.singleFragmentActivitySubcomponentFactoryProvider = new Provider<SingleActivityBindingModule_SingleFragmentActivity.SingleFragmentActivitySubcomponent.Factory>() {
      @Override
      public SingleActivityBindingModule_SingleFragmentActivity.SingleFragmentActivitySubcomponent.Factory get() {
        return new SingleFragmentActivitySubcomponentFactory();
      }
    };
    this.notificationServiceSubcomponentFactoryProvider = new Provider<ServiceBindingModule_NotificationService.NotificationServiceSubcomponent.Factory>() {
      @Override
      public ServiceBindingModule_NotificationService.NotificationServiceSubcomponent.Factory get() {
        return new NotificationServiceSubcomponentFactory();
      }
    };
    this.changeAvatarServiceSubcomponentFactoryProvider = new Provider<ServiceBindingModule_ChangeAvatarService.ChangeAvatarServiceSubcomponent.Factory>() {
      @Override
      public ServiceBindingModule_ChangeAvatarService.ChangeAvatarServiceSubcomponent.Factory get() {
        return new ChangeAvatarServiceSubcomponentFactory();
      }
    };
    // From here on, values reached through coreComponentParam are not wrapped in DoubleCheck. Any
    // single-instance behaviour for them is up to the CoreComponent passed in, not this class.
    this.getContextProvider = new com_oblera_android_rocket_di_CoreComponent_getContext(coreComponentParam);
    // Scoped shared preferences. Analytics utils, the notifications manager, the local category
    // sources, the profile cache and the location filters all read this same instance, so it has
    // to be assigned before all of them.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(RocketModule_ProvideSharedPreferencesFactory.create(rocketModuleParam, getContextProvider));
    this.getGsonProvider = new com_oblera_android_rocket_di_CoreComponent_getGson(coreComponentParam);
    this.getPulseTrackerProvider = new com_oblera_android_rocket_di_CoreComponent_getPulseTracker(coreComponentParam);
    // Needs context, preferences, Gson and the Pulse tracker, all assigned on the lines just
    // above.
    this.provideAnalyticsUtilsProvider = DoubleCheck.provider(RocketModule_ProvideAnalyticsUtilsFactory.create(rocketModuleParam, getContextProvider, provideSharedPreferencesProvider, getGsonProvider, getPulseTrackerProvider));
    this.getTrackerServiceAgentListProvider = new com_oblera_android_rocket_di_CoreComponent_getTrackerServiceAgentList(coreComponentParam);
    // Unscoped, so every get() builds a new AppTracker over the tracker agent list from the core
    // component.
    this.appTrackerProvider = AppTracker_Factory.create(getTrackerServiceAgentListProvider);
    // Unscoped as well. The messaging tracker setter below and the messaging library each receive
    // their own listener instance, not a shared one.
    this.rocketMessagingAnalyticsEventListenerProvider = RocketMessagingAnalyticsEventListener_Factory.create(provideAnalyticsUtilsProvider, appTrackerProvider, getGsonProvider);
    // Scoped, so the listener and AppTracker it pulls on first use stay fixed for this component's
    // lifetime.
    this.provideSetMessagingTrackerProvider = DoubleCheck.provider(MessagingModule_ProvideSetMessagingTrackerFactory.create(messagingModuleParam, rocketMessagingAnalyticsEventListenerProvider, appTrackerProvider));
    this.getApplicationProvider = new com_oblera_android_rocket_di_CoreComponent_getApplication(coreComponentParam);
    // Takes no inputs besides the module, so it can sit anywhere before the UI object locator that
    // consumes it.
    this.createAgentConfigurationProvider = DoubleCheck.provider(MessagingModule_CreateAgentConfigurationFactory.create(messagingModuleParam));
    this.getHoustonConfigProvider = new com_oblera_android_rocket_di_CoreComponent_getHoustonConfig(coreComponentParam);
    // The messaging environment is derived from the Houston config. The messaging Retrofit and the
    // UI object locator both read this one scoped instance, so they always agree on it.
    this.provideEnvironmentProvider = DoubleCheck.provider(MessagingModule_ProvideEnvironmentFactory.create(messagingModuleParam, getHoustonConfigProvider));
    this.provideMessagingDirectoryProvider = DoubleCheck.provider(MessagingModule_ProvideMessagingDirectoryFactory.create(messagingModuleParam));
    this.provideNotificationHandlerProvider = DoubleCheck.provider(MessagingModule_ProvideNotificationHandlerFactory.create(messagingModuleParam));
    this.getHeaderXAppAgentProvider = new com_oblera_android_rocket_di_CoreComponent_getHeaderXAppAgent(coreComponentParam);
    this.agentInterceptorProvider = AgentInterceptor_Factory.create(getHeaderXAppAgentProvider);
    this.getUserAuthStateProvider = new com_oblera_android_rocket_di_CoreComponent_getUserAuthStateProvider(coreComponentParam);
    this.tokenHeaderInterceptorProvider = TokenHeaderInterceptor_Factory.create(getUserAuthStateProvider);
    this.getAwsMobileClientProvider = new com_oblera_android_rocket_di_CoreComponent_getAwsMobileClient(coreComponentParam);
    // The authenticator needs both the AWS mobile client and the auth state provider, so both
    // core-backed providers must be assigned first.
    this.tokenAuthenticatorProvider = TokenAuthenticator_Factory.create(getAwsMobileClientProvider, getUserAuthStateProvider);
    // The messaging HTTP client is built from the agent header interceptor, the token header
    // interceptor and the token authenticator. All three are unscoped, but this scoped binding
    // asks for them only once.
    this.provideClientForMessagingProvider = DoubleCheck.provider(MessagingModule_ProvideClientForMessagingFactory.create(messagingModuleParam, getContextProvider, agentInterceptorProvider, tokenHeaderInterceptorProvider, tokenAuthenticatorProvider));
    this.provideTokenProvider = DoubleCheck.provider(MessagingModule_ProvideTokenProviderFactory.create(messagingModuleParam));
    this.provideLocalizedPriceProvider = DoubleCheck.provider(MessagingModule_ProvideLocalizedPriceProviderFactory.create(messagingModuleParam));
    // The messaging Retrofit depends on this component's own messaging client and environment, not
    // on the Retrofit from the core component used for categories and shops.
    this.provideMessagingRetrofitProvider = DoubleCheck.provider(MessagingModule_ProvideMessagingRetrofitFactory.create(messagingModuleParam, provideClientForMessagingProvider, provideEnvironmentProvider));
    this.provideMessagingAdsApiRestProvider = DoubleCheck.provider(MessagingModule_ProvideMessagingAdsApiRestFactory.create(messagingModuleParam, provideMessagingRetrofitProvider));
    // Unscoped session provider. The UI object locator and the messaging library are both scoped
    // and each holds whatever instance it got on its first get().
    this.provideSessionProvider = MessagingModule_ProvideSessionProviderFactory.create(messagingModuleParam, getUserAuthStateProvider);
    // This binding has the longest dependency list in the method, with ten inputs. Every one of
    // them, down to the Ads API REST provider and the session provider, must be assigned above
    // this line.
    this.provideMessagingUIObjectLocatorProvider = DoubleCheck.provider(MessagingModule_ProvideMessagingUIObjectLocatorFactory.create(messagingModuleParam, getApplicationProvider, createAgentConfigurationProvider, provideEnvironmentProvider, provideMessagingDirectoryProvider, provideNotificationHandlerProvider, provideClientForMessagingProvider, provideTokenProvider, provideLocalizedPriceProvider, provideMessagingAdsApiRestProvider, provideSessionProvider));
    // The inbox and conversation navigator factories are created inline and stored in no field, so
    // no other binding shares them.
    this.provideMessagingUiConfigurationProvider = DoubleCheck.provider(MessagingModule_ProvideMessagingUiConfigurationFactory.create(messagingModuleParam, MessagingInboxNavigator_Factory.create(), MessagingConversationNavigator_Factory.create(), provideSetMessagingTrackerProvider, provideMessagingUIObjectLocatorProvider));
    this.getPulseEnvironmentProvider = new com_oblera_android_rocket_di_CoreComponent_getPulseEnvironment(coreComponentParam);
    // The messaging library closes the messaging chain. It reuses the scoped UI configuration and
    // the same unscoped listener and session bindings built above.
    this.provideMessagingLibraryProvider = DoubleCheck.provider(MessagingModule_ProvideMessagingLibraryFactory.create(messagingModuleParam, rocketMessagingAnalyticsEventListenerProvider, provideMessagingUiConfigurationProvider, provideSessionProvider, getPulseEnvironmentProvider));
    this.provideCrashLoggerProvider = DoubleCheck.provider(RocketModule_ProvideCrashLoggerFactory.create(rocketModuleParam));
    // The tree depends on the crash logger, so the crash logger is assigned on the line before.
    this.provideTreeProvider = DoubleCheck.provider(RocketModule_ProvideTreeFactory.create(rocketModuleParam, provideCrashLoggerProvider));
    this.analyticsAgentProvider = AnalyticsAgent_Factory.create(provideAnalyticsUtilsProvider);
    this.cognitoAuthenticationAgentProvider = CognitoAuthenticationAgent_Factory.create(getAwsMobileClientProvider);
    // The Cognito agent provider is unscoped. Within this method it feeds only this scoped
    // binding, so the authentication agent is built once per component.
    this.provideAuthenticationAgentProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthenticationAgentFactory.create(authenticationModuleParam, cognitoAuthenticationAgentProvider));
    this.getExecutionSchedulersProvider = new com_oblera_android_rocket_di_CoreComponent_getExecutionSchedulers(coreComponentParam);
    // Unscoped: each get() creates a new use case. All of them share the scoped authentication
    // agent and the core execution schedulers.
    this.isUserLoggedInUseCaseProvider = IsUserLoggedInUseCase_Factory.create(provideAuthenticationAgentProvider, getExecutionSchedulersProvider);
    this.provideLocalBroadcastManagerProvider = DoubleCheck.provider(RocketModule_ProvideLocalBroadcastManagerFactory.create(rocketModuleParam, getContextProvider));
    this.getPusherApolloClientProvider = new com_oblera_android_rocket_di_CoreComponent_getPusherApolloClient(coreComponentParam);
    // Start of the notification chain: Pusher Apollo client, then the network subscription source,
    // then the subscription agent, then the subscribe-to-channel use case. Each step must exist
    // before the next.
    this.networkNotificationSubscriptionDataSourceProvider = NetworkNotificationSubscriptionDataSource_Factory.create(getPusherApolloClientProvider);
    this.notificationSubscriptionAgentProvider = NotificationSubscriptionAgent_Factory.create(networkNotificationSubscriptionDataSourceProvider);
    this.subscribeToChannelUseCaseProvider = SubscribeToChannelUseCase_Factory.create(notificationSubscriptionAgentProvider, getExecutionSchedulersProvider);
    // Scoped notifications manager. It needs the logged-in use case, preferences, the local
    // broadcast manager and the subscribe use case, all assigned above.
    this.provideNotificationsManagerProvider = DoubleCheck.provider(NotificationsModule_ProvideNotificationsManagerFactory.create(notificationsModuleParam, getContextProvider, isUserLoggedInUseCaseProvider, provideSharedPreferencesProvider, provideLocalBroadcastManagerProvider, subscribeToChannelUseCaseProvider));
    this.notificationReceivedUseCaseProvider = NotificationReceivedUseCase_Factory.create(analyticsAgentProvider, provideNotificationsManagerProvider, provideAuthenticationAgentProvider, getExecutionSchedulersProvider);
    this.provideKnockerNotificationHandlerProvider = DoubleCheck.provider(NotificationsModule_ProvideKnockerNotificationHandlerFactory.create(notificationsModuleParam, notificationReceivedUseCaseProvider));
    this.getStageProvider = new com_oblera_android_rocket_di_CoreComponent_getStage(coreComponentParam);
    // Unscoped Knocker URL derived from the stage. The scoped Knocker config reads it when it is
    // first built, so a stage change after that does not reach the config.
    this.provideKnockerUrlProvider = NotificationsModule_ProvideKnockerUrlFactory.create(notificationsModuleParam, getStageProvider);
    // Needs the Pulse environment, the Knocker handler and the Knocker URL. The handler in turn
    // depends on the whole notification chain above.
    this.provideKnockerConfigProvider = DoubleCheck.provider(NotificationsModule_ProvideKnockerConfigFactory.create(notificationsModuleParam, getPulseEnvironmentProvider, provideKnockerNotificationHandlerProvider, provideKnockerUrlProvider));
    this.localPopularCategoryDataSourceProvider = LocalPopularCategoryDataSource_Factory.create(provideSharedPreferencesProvider, getGsonProvider);
    // Scoped agent over an unscoped local source. The agent keeps the first source instance it
    // receives.
    this.popularCategoriesAgentProvider = DoubleCheck.provider(PopularCategoriesAgent_Factory.create(localPopularCategoryDataSourceProvider));
    this.provideAuthInitSubjectProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthInitSubjectFactory.create(authenticationModuleParam));
    // Scoped with no inputs beyond the module, so the component keeps one encryptor instance.
    this.provideCipherEncryptorProvider = DoubleCheck.provider(RocketModule_ProvideCipherEncryptorFactory.create(rocketModuleParam));
    // App resources must precede the all-categories category two bindings below, which is derived
    // from them.
    this.provideAppResourcesProvider = DoubleCheck.provider(RocketModule_ProvideAppResourcesFactory.create(rocketModuleParam, getContextProvider));
    this.provideGlideRequestManagerProvider = DoubleCheck.provider(UtilsModule_ProvideGlideRequestManagerFactory.create(utilsModuleParam, getApplicationProvider));
    // Scoped, so every consumer of the avatar change publisher sees the same instance and so the
    // same stream.
    this.providePublisherForAvatarChange$app_tayaraReleaseProvider = DoubleCheck.provider(RxModule_ProvidePublisherForAvatarChange$app_tayaraReleaseFactory.create(rxModuleParam));
    this.provideProfileCacheDataSourceProvider = DoubleCheck.provider(UserProfileModule_ProvideProfileCacheDataSourceFactory.create(userProfileModuleParam, provideSharedPreferencesProvider));
    this.getRetrofitProvider = new com_oblera_android_rocket_di_CoreComponent_getRetrofit(coreComponentParam);
    // Unscoped network category source built on the core Retrofit and the Houston config. Only the
    // scoped categories agent below consumes it here.
    this.provideNetworkCategoryDataSourceProvider = CategoriesModule_ProvideNetworkCategoryDataSourceFactory.create(categoriesModuleParam, getRetrofitProvider, getHoustonConfigProvider);
    this.localCategoryDataSourceProvider = LocalCategoryDataSource_Factory.create(provideSharedPreferencesProvider, getGsonProvider);
    // Unscoped. The categories agent takes it once when it is first built.
    this.provideAllCategoriesCategoryProvider = RocketModule_ProvideAllCategoriesCategoryFactory.create(rocketModuleParam, provideAppResourcesProvider);
    // Scoped categories agent combining the network source, the local source and the
    // all-categories entry. All three must be assigned before this line.
    this.categoriesAgentProvider = DoubleCheck.provider(CategoriesAgent_Factory.create(provideNetworkCategoryDataSourceProvider, localCategoryDataSourceProvider, provideAllCategoriesCategoryProvider));
    // Location filters read preferences, the Houston config and Gson, so all three must be
    // assigned first.
    this.provideLocationFiltersDataSourceProvider = DoubleCheck.provider(RocketModule_ProvideLocationFiltersDataSourceFactory.create(rocketModuleParam, provideSharedPreferencesProvider, getHoustonConfigProvider, getGsonProvider));
    // Scoped with no dependencies: one in-memory filters instance holds its state for the
    // component's whole lifetime.
    this.inMemoryFiltersDataSourceProvider = DoubleCheck.provider(InMemoryFiltersDataSource_Factory.create());
    // Same single-instance rule for the backup filters source.
    this.backupFiltersDataSourceProvider = DoubleCheck.provider(BackupFiltersDataSource_Factory.create());
    this.getAdsApolloClientProvider = new com_oblera_android_rocket_di_CoreComponent_getAdsApolloClient(coreComponentParam);
    this.provideCategoryFiltersNetworkProvider = DoubleCheck.provider(RocketModule_ProvideCategoryFiltersNetworkFactory.create(rocketModuleParam, getAdsApolloClientProvider));
    // This scoped in-memory category filters instance is passed to both data sources below. Any
    // state one writes is visible to the other, because they hold the same object.
    this.provideCategoryFiltersInMemoryProvider = DoubleCheck.provider(RocketModule_ProvideCategoryFiltersInMemoryFactory.create(rocketModuleParam));
    this.categoryFiltersNetworkDataSourceProvider = DoubleCheck.provider(CategoryFiltersNetworkDataSource_Factory.create(provideCategoryFiltersNetworkProvider, provideCategoryFiltersInMemoryProvider));
    this.categoryFiltersInMemoryDataSourceProvider = DoubleCheck.provider(CategoryFiltersInMemoryDataSource_Factory.create(provideCategoryFiltersInMemoryProvider));
    this.provideNetworkShopDataSourceProvider = DoubleCheck.provider(ShopAgentModule_ProvideNetworkShopDataSourceFactory.create(shopAgentModuleParam, getRetrofitProvider, getHoustonConfigProvider));
    // The shop agent wraps the scoped network shop source, which uses the core Retrofit and the
    // Houston config.
    this.provideShopAgentProvider = DoubleCheck.provider(ShopAgentModule_ProvideShopAgentFactory.create(shopAgentModuleParam, provideNetworkShopDataSourceProvider));
    this.provideBuildConfigAgentProvider = DoubleCheck.provider(RocketModule_ProvideBuildConfigAgentFactory.create(rocketModuleParam));
    this.helpCenterBuilderProvider = DoubleCheck.provider(HelpCenterBuilder_Factory.create());
    // The help center library takes the scoped builder from the line above, so both always refer
    // to the same builder.
    this.helpCenterLibraryProvider = DoubleCheck.provider(HelpCenterLibrary_Factory.create(helpCenterBuilderProvider));
    this.provideFontUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideFontUtilsFactory.create(utilsModuleParam));
  }

  /**
   * Second half of provider setup. It reads getContextProvider,
   * provideLocalBroadcastManagerProvider and getHoustonConfigProvider without assigning them, so
   * initialize must already have set them. The order of the assignments below matters too: each
   * factory is handed the field's value at that moment, so a reordered line would capture null.
   */
  private void initialize2(RocketModule module, UtilsModule utilsModule,
      NotificationsModule notificationsModule, MessagingModule messagingModule, RxModule rxModule,
      ImagesModule imagesModuleParam, LocationModule locationModule,
      CategoriesModule categoriesModule, AdsModule adsModule,
      UserProfileModule userProfileModule, ShopAgentModule shopAgentModule,
      OnboardingModule onboardingModule, AuthenticationModule authenticationModule,
      final CoreComponent component) {
    this.provideAppUpdateManagerProvider = DoubleCheck.provider(RocketModule_ProvideAppUpdateManagerFactory.create(module, getContextProvider));
    this.provideInstallStateUpdatedListenerProvider = DoubleCheck.provider(RocketModule_ProvideInstallStateUpdatedListenerFactory.create(module, provideAppUpdateManagerProvider, provideLocalBroadcastManagerProvider));
    this.reportNavigatorProvider = DoubleCheck.provider(ReportNavigator_Factory.create(ReportBuilder_Factory.create()));
    this.reportLibraryProvider = DoubleCheck.provider(ReportLibrary_Factory.create(reportNavigatorProvider));
    this.getOkHttpClientProvider = new com_oblera_android_rocket_di_CoreComponent_getOkHttpClient(component);
    this.provideTrustConfigProvider = DoubleCheck.provider(RocketModule_ProvideTrustConfigFactory.create(module, getOkHttpClientProvider, getContextProvider));
    this.provideTrustProfileConfigProvider = DoubleCheck.provider(RocketModule_ProvideTrustProfileConfigFactory.create(module, provideTrustConfigProvider, getHoustonConfigProvider));
  }

  /**
   * Calling this also runs getUserStateListener, which builds a LogoutUseCase. One call creates
   * that whole logout graph as well as the SDK use case.
   */
  private InitializeSDKsUseCase getInitializeSDKsUseCase() {
    PopularCategoriesAgent popularCategoriesAgent = popularCategoriesAgentProvider.get();
    HoustonConfigs houstonConfig = coreComponent.getHoustonConfig();
    Preconditions.checkNotNull(houstonConfig, "Cannot return null from a non-@Nullable component method");
    Gson gson = coreComponent.getGson();
    Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
    AWSMobileClient awsMobileClient = coreComponent.getAwsMobileClient();
    Preconditions.checkNotNull(awsMobileClient, "Cannot return null from a non-@Nullable component method");
    // This listener is built here rather than read from a stored provider, so it is not shared
    // with other callers of getUserStateListener.
    UserStateListener userStateListener = getUserStateListener();
    Observable<Boolean> houstonSyncObservable = coreComponent.getHoustonSyncObservable();
    Preconditions.checkNotNull(houstonSyncObservable, "Cannot return null from a non-@Nullable component method");
    Context context = coreComponent.getContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    Tenant tenant = coreComponent.getTenant();
    Preconditions.checkNotNull(tenant, "Cannot return null from a non-@Nullable component method");
    Callback<UserStateDetails> callbackOfUserStateDetails = getCallbackOfUserStateDetails();
    Encryptor encryptor = provideCipherEncryptorProvider.get();
    Base64Encoder base64Encoder = coreComponent.getBase64Encoder();
    Preconditions.checkNotNull(base64Encoder, "Cannot return null from a non-@Nullable component method");
    ExecutionSchedulers executionSchedulers = coreComponent.getExecutionSchedulers();
    Preconditions.checkNotNull(executionSchedulers, "Cannot return null from a non-@Nullable component method");
    // The arguments follow the InitializeSDKsUseCase constructor positionally. Several share
    // parameter shapes, so a reorder must match the constructor exactly.
    return new InitializeSDKsUseCase(popularCategoriesAgent, houstonConfig, gson, awsMobileClient, userStateListener,
        houstonSyncObservable, context, tenant, callbackOfUserStateDetails, encryptor, base64Encoder, executionSchedulers);
  }

  /**
   * The injector of the application: the class-keyed factories of every activity and service, and
   * no string-keyed ones. A new injector and map are built on every call.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Unscoped: a new tracker over the core component's tracker agents on every call.
   */
  private AppTracker getAppTracker() {
    List<TrackerServiceAgent> trackerServiceAgentList = coreComponent.getTrackerServiceAgentList();
    Preconditions.checkNotNull(trackerServiceAgentList, "Cannot return null from a non-@Nullable component method");
    return new AppTracker(trackerServiceAgentList);
  }

  private AnalyticsAgent getAnalyticsAgent() {
    return new AnalyticsAgent(provideAnalyticsUtilsProvider.get());
  }

  /**
   * A new anonymous session on every call, for the audience the core component is set up with.
   */
  private AnonymousSession getAnonymousSession() {
    String audience = coreComponent.getAudience();
    Preconditions.checkNotNull(audience, "Cannot return null from a non-@Nullable component method");
    Base64Encoder base64Encoder = coreComponent.getBase64Encoder();
    Preconditions.checkNotNull(base64Encoder, "Cannot return null from a non-@Nullable component method");
    return new AnonymousSession(audience, base64Encoder);
  }

  private com.oblera.android.rocket.utils.analytics.agents.AppboyAnalytics getAppboyAnalytics() {
    Context context = coreComponent.getContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    return new com.oblera.android.rocket.utils.analytics.agents.AppboyAnalytics(context, provideSharedPreferencesProvider.get());
  }

  private com.oblera.android.rocket.utils.analytics.agents.AppsflyerFcmTokenUtil getAppsflyerFcmTokenUtil() {
    Context context = coreComponent.getContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    com.appsflyer.AppsFlyerLib appsFlyerLib = coreComponent.getAppsFlyerLib();
    Preconditions.checkNotNull(appsFlyerLib, "Cannot return null from a non-@Nullable component method");
    return new com.oblera.android.rocket.utils.analytics.agents.AppsflyerFcmTokenUtil(context, appsFlyerLib);
  }

  /**
   * Gets its own AppTracker and AppboyAnalytics, separate from the ones injected beside it.
   */
  private com.oblera.android.rocket.utils.analytics.agents.AppsFlyerConversionUtil getAppsFlyerConversionUtil() {
    Context context = coreComponent.getContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    com.appsflyer.AppsFlyerLib appsFlyerLib = coreComponent.getAppsFlyerLib();
    Preconditions.checkNotNull(appsFlyerLib, "Cannot return null from a non-@Nullable component method");
    return new com.oblera.android.rocket.utils.analytics.agents.AppsFlyerConversionUtil(context, appsFlyerLib, getAppTracker(), getAppboyAnalytics(), provideSharedPreferencesProvider.get());
  }

  /**
   * The sign-in state callback of the SDK start; each call builds its own session refresh use
   * case, tracker and Appboy helper.
   */
  private Callback<UserStateDetails> getCallbackOfUserStateDetails() {
    return com.oblera.android.rocket.features.auth.di.AuthenticationModule_ProvideCallbackUserStateDetailsFactory.provideCallbackUserStateDetails(
        authenticationModule, provideAuthInitSubjectProvider.get(), getRefreshSessionUseCase(), getAppTracker(),
        provideAnalyticsUtilsProvider.get(), getAppboyAnalytics(), provideNotificationsManagerProvider.get());
  }

  private com.oblera.android.rocket.features.navigation.discovery.filters.categories.CategoryFilterPresenter getCategoryFilterPresenter() {
    return new com.oblera.android.rocket.features.navigation.discovery.filters.categories.CategoryFilterPresenter(
        categoriesAgentProvider.get(), getReadFilterUseCase(), getSaveFilterUseCase());
  }

  private android.location.Geocoder getGeocoder() {
    Application application = coreComponent.getApplication();
    Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
    return com.oblera.android.rocket.location.LocationModule_ProvidesGeocoder$app_tayaraReleaseFactory.providesGeocoder$app_tayaraRelease(locationModule, application);
  }

  /**
   * A new agent over a new network ads source on every call.
   */
  private com.oblera.android.rocket.ads.AdsAgent getAdsAgent() {
    return new com.oblera.android.rocket.ads.AdsAgent(getNetworkAdsDataSource(), (com.oblera.android.rocket.ads.RequestParamsBuilderMapper) getRequestParamsBuilderMapper());
  }

  private IsUserLoggedInUseCase getIsUserLoggedInUseCase() {
    AuthenticationAgent authenticationAgent = provideAuthenticationAgentProvider.get();
    ExecutionSchedulers executionSchedulers = coreComponent.getExecutionSchedulers();
    Preconditions.checkNotNull(executionSchedulers, "Cannot return null from a non-@Nullable component method");
    return new IsUserLoggedInUseCase(authenticationAgent, executionSchedulers);
  }

  /**
   * Combines the agents, both logout data sources, the auth state provider and an anonymous
   * session into one use case. RocketLogoutDatasource is built from the shared SharedPreferences
   * provider.
   */
  private LogoutUseCase getLogoutUseCase() {
    AuthenticationAgent authenticationAgent = provideAuthenticationAgentProvider.get();
    ProfileAgent profileAgent = getProfileAgent();
    RocketLogoutDatasource rocketLogoutDatasource = getRocketLogoutDatasource();
    MessagingLogoutDataSource messagingLogoutDataSource = getMessagingLogoutDataSource();
    UserAuthStateProvider userAuthStateProvider = coreComponent.getUserAuthStateProvider();
    Preconditions.checkNotNull(userAuthStateProvider, "Cannot return null from a non-@Nullable component method");
    AnonymousSession anonymousSession = getAnonymousSession();
    ExecutionSchedulers executionSchedulers = coreComponent.getExecutionSchedulers();
    Preconditions.checkNotNull(executionSchedulers, "Cannot return null from a non-@Nullable component method");
    // The constructor takes these seven arguments in this order. Keep the two in step.
    return new LogoutUseCase(authenticationAgent, profileAgent, rocketLogoutDatasource, messagingLogoutDataSource,
        userAuthStateProvider, anonymousSession, executionSchedulers);
  }

  /**
   * Maps each injectable activity or service class to the provider of its subcomponent factory.
   * Each class appears exactly once as a key. A class that is not listed here has no factory in
   * the returned map.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The 24 passed here equals the number of entries added below. Keep the two in step when
    // adding or removing a binding.
    ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(24);
    mapBuilder.put(LaunchActivity.class, launchActivitySubcomponentFactoryProvider);
    mapBuilder.put(NavigationActivity.class, navigationActivitySubcomponentFactoryProvider);
    mapBuilder.put(AdvertDetailActivity.class, advertDetailActivitySubcomponentFactoryProvider);
    mapBuilder.put(AuthActivity.class, authActivitySubcomponentFactoryProvider);
    mapBuilder.put(FiltersActivity.class, filtersActivitySubcomponentFactoryProvider);
    mapBuilder.put(VerifyPhoneActivity.class, verifyPhoneActivitySubcomponentFactoryProvider);
    mapBuilder.put(UserPreferenceActivity.class, userPreferenceActivitySubcomponentFactoryProvider);
    mapBuilder.put(MapActivity.class, mapActivitySubcomponentFactoryProvider);
    mapBuilder.put(ProfileSettingsActivity.class, profileSettingsActivitySubcomponentFactoryProvider);
    mapBuilder.put(DeepLinkReceiverActivity.class, deepLinkReceiverActivitySubcomponentFactoryProvider);
    mapBuilder.put(StepsPostListingActivity.class, stepsPostListingActivitySubcomponentFactoryProvider);
    mapBuilder.put(ContactPhoneActivity.class, contactPhoneActivitySubcomponentFactoryProvider);
    mapBuilder.put(EditAdActivity.class, editAdActivitySubcomponentFactoryProvider);
    mapBuilder.put(ShopActivity.class, shopActivitySubcomponentFactoryProvider);
    mapBuilder.put(EditProfileActivity.class, editProfileActivitySubcomponentFactoryProvider);
    mapBuilder.put(ChangePasswordActivity.class, changePasswordActivitySubcomponentFactoryProvider);
    mapBuilder.put(AdInsertionPackageListActivity.class, adInsertionPackageListActivitySubcomponentFactoryProvider);
    mapBuilder.put(AdInsertionPackageAdListActivity.class, adInsertionPackageAdListActivitySubcomponentFactoryProvider);
    mapBuilder.put(MyPacksActivity.class, myPacksActivitySubcomponentFactoryProvider);
    mapBuilder.put(BumpPacksActivity.class, bumpPacksActivitySubcomponentFactoryProvider);
    mapBuilder.put(ProfileActivity.class, profileActivitySubcomponentFactoryProvider);
    mapBuilder.put(SingleFragmentActivity.class, singleFragmentActivitySubcomponentFactoryProvider);
    mapBuilder.put(NotificationService.class, notificationServiceSubcomponentFactoryProvider);
    mapBuilder.put(ChangeAvatarService.class, changeAvatarServiceSubcomponentFactoryProvider);
    return mapBuilder.build();
  }

  /**
   * Reads the categories-enabled flag from the current HoustonConfigs each time it is called. This
   * getter stores nothing, so its value follows whatever the config holds at that moment.
   */
  private boolean getNamedBoolean() {
    HoustonConfigs houstonConfig = coreComponent.getHoustonConfig();
    Preconditions.checkNotNull(houstonConfig, "Cannot return null from a non-@Nullable component method");
    return userProfileModule.provideUserPreferencesCategoriesEnabled(houstonConfig);
  }

  /**
   * Avatar size for the ad list, computed by ImagesModule from the app Resources. The three
   * getNamedInteger methods differ only in which ImagesModule method they call.
   */
  private int getNamedInteger() {
    return imagesModule.provideAdListAvatarSizeInPixels$app_tayaraRelease(provideAppResourcesProvider.get());
  }

  /**
   * Avatar size for the ad detail view, taken from the same Resources as the ad list size.
   */
  private int getNamedInteger2() {
    return imagesModule.provideAdDetailViewAvatarSizeInPixels$app_tayaraRelease(provideAppResourcesProvider.get());
  }

  /**
   * Size used when uploading an avatar. It is kept separate from the two display sizes.
   */
  private int getNamedInteger3() {
    return imagesModule.provideAvatarSizeToUpload$app_tayaraRelease(provideAppResourcesProvider.get());
  }

  /**
   * Uses the ads Apollo client, which is a different client from the one used for profile data.
   */
  private NetworkAdsDataSource getNetworkAdsDataSource() {
    ApolloClient adsApolloClient = coreComponent.getAdsApolloClient();
    Preconditions.checkNotNull(adsApolloClient, "Cannot return null from a non-@Nullable component method");
    HoustonConfigs houstonConfig = coreComponent.getHoustonConfig();
    Preconditions.checkNotNull(houstonConfig, "Cannot return null from a non-@Nullable component method");
    return new NetworkAdsDataSource(adsApolloClient, houstonConfig);
  }

  /**
   * The profile data source depends on the categories flag as read at the time of this call.
   */
  private NetworkProfileDataSource getNetworkProfileDataSource() {
    ApolloClient profileApolloClient = coreComponent.getProfileApolloClient();
    Preconditions.checkNotNull(profileApolloClient, "Cannot return null from a non-@Nullable component method");
    // The flag is evaluated right here, so a config change affects only data sources created after
    // it.
    return UserProfileModule_ProvideNetworkProfileDataSourceFactory.provideNetworkProfileDataSource(userProfileModule, profileApolloClient, getNamedBoolean());
  }

  /**
   * Combines analytics, notifications and authentication so that the use case can act on a
   * received notification.
   */
  private NotificationReceivedUseCase getNotificationReceivedUseCase() {
    AnalyticsAgent analyticsAgent = getAnalyticsAgent();
    NotificationsManager notificationsManager = provideNotificationsManagerProvider.get();
    AuthenticationAgent authenticationAgent = provideAuthenticationAgentProvider.get();
    ExecutionSchedulers executionSchedulers = coreComponent.getExecutionSchedulers();
    Preconditions.checkNotNull(executionSchedulers, "Cannot return null from a non-@Nullable component method");
    return new NotificationReceivedUseCase(analyticsAgent, notificationsManager, authenticationAgent, executionSchedulers);
  }

  /**
   * Each call asks getFiltersAgent for the agent that backs the read use case.
   */
  private ReadFilterUseCase getReadFilterUseCase() {
    return new ReadFilterUseCase(getFiltersAgent());
  }

  /**
   * Shares the agent, auth state provider and schedulers with logout. It gets a fresh anonymous
   * session from getAnonymousSession on each call.
   */
  private RefreshSessionUseCase getRefreshSessionUseCase() {
    AuthenticationAgent authenticationAgent = provideAuthenticationAgentProvider.get();
    UserAuthStateProvider userAuthStateProvider = coreComponent.getUserAuthStateProvider();
    Preconditions.checkNotNull(userAuthStateProvider, "Cannot return null from a non-@Nullable component method");
    AnonymousSession anonymousSession = getAnonymousSession();
    ExecutionSchedulers executionSchedulers = coreComponent.getExecutionSchedulers();
    Preconditions.checkNotNull(executionSchedulers, "Cannot return null from a non-@Nullable component method");
    return new RefreshSessionUseCase(authenticationAgent, userAuthStateProvider, anonymousSession, executionSchedulers);
  }

  /**
   * Typed as Object here, so callers of this method see no more specific type.
   */
  private Object getRequestParamsBuilderMapper() {
    HoustonConfigs houstonConfig = coreComponent.getHoustonConfig();
    Preconditions.checkNotNull(houstonConfig, "Cannot return null from a non-@Nullable component method");
    return RequestParamsBuilderMapper_Factory.newInstance();
  }

  private RocketLogoutDatasource getRocketLogoutDatasource() {
    return new RocketLogoutDatasource(provideSharedPreferencesProvider.get());
  }

  /**
   * Each call asks getFiltersAgent for the agent that backs the save use case.
   */
  private SaveFilterUseCase getSaveFilterUseCase() {
    return new SaveFilterUseCase(getFiltersAgent());
  }

  /**
   * Builds a complete LogoutUseCase, with its own logout data sources and anonymous session, on
   * every call. Anything that needs a listener therefore pays for that whole chain each time.
   */
  private UserStateListener getUserStateListener() {
    LogoutUseCase logoutUseCase = getLogoutUseCase();
    AppTracker appTracker = getAppTracker();
    AnalyticUtils analyticUtils = provideAnalyticsUtilsProvider.get();
    AWSMobileClient awsMobileClient = coreComponent.getAwsMobileClient();
    Preconditions.checkNotNull(awsMobileClient, "Cannot return null from a non-@Nullable component method");
    return AuthenticationModule_ProvideUserStateListenerFactory.provideUserStateListener(authenticationModule, logoutUseCase, appTracker, analyticUtils, awsMobileClient);
  }

  /**
   * Fills the fragment's fields in place and returns the same instance. The presenter comes from
   * getCategoryFilterPresenter on every injection rather than from a provider field.
   */
  private CategoryFilterFragment injectCategoryFilterFragment(CategoryFilterFragment instance) {
    CategoryFilterFragment_MembersInjector.injectAnalyticUtils(instance, provideAnalyticsUtilsProvider.get());
    CategoryFilterFragment_MembersInjector.injectFontUtils(instance, provideFontUtilsProvider.get());
    CategoryFilterFragment_MembersInjector.injectPresenter(instance, getCategoryFilterPresenter());
    return instance;
  }

  /**
   * Sets every injected member of the application. Each value taken from coreComponent goes
   * through Preconditions.checkNotNull with the non-null message before it is injected.
   */
  private RocketApplication injectRocketApplication(RocketApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    HoustonSDK houstonSdk = coreComponent.getHoustonSdk();
    Preconditions.checkNotNull(houstonSdk, "Cannot return null from a non-@Nullable component method");
    RocketApplication_MembersInjector.injectHoustonSdk(instance, houstonSdk);
    RocketApplication_MembersInjector.injectAnalyticUtils(instance, provideAnalyticsUtilsProvider.get());
    RocketApplication_MembersInjector.injectAppTracker(instance, getAppTracker());
    RocketApplication_MembersInjector.injectAppsflyerFcmTokenUtil(instance, getAppsflyerFcmTokenUtil());
    RocketApplication_MembersInjector.injectAppsFlyerConversionUtil(instance, getAppsFlyerConversionUtil());
    RocketApplication_MembersInjector.injectAppboyAnalytics(instance, getAppboyAnalytics());
    RocketApplication_MembersInjector.injectMessagingLibrary(instance, provideMessagingLibraryProvider.get());
    RocketApplication_MembersInjector.injectTree(instance, provideTreeProvider.get());
    RocketApplication_MembersInjector.injectKnockerConfig(instance, provideKnockerConfigProvider.get());
    // A new RxBaseErrorHandler is created on each call rather than taken from a provider.
    RocketApplication_MembersInjector.injectRxBaseErrorHandler(instance, new RxBaseErrorHandler());
    PulseEnvironment pulseEnvironment = coreComponent.getPulseEnvironment();
    Preconditions.checkNotNull(pulseEnvironment, "Cannot return null from a non-@Nullable component method");
    RocketApplication_MembersInjector.injectPulseEnvironment(instance, pulseEnvironment);
    RocketApplication_MembersInjector.injectInitializeSDKsUseCase(instance, getInitializeSDKsUseCase());
    BehaviorSubject<Boolean> houstonSyncBehaviorSubject = coreComponent.getHoustonSyncBehaviorSubject();
    Preconditions.checkNotNull(houstonSyncBehaviorSubject, "Cannot return null from a non-@Nullable component method");
    RocketApplication_MembersInjector.injectHoustonSyncBehaviorSubject(instance, houstonSyncBehaviorSubject);
    RocketApplication_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  @Override
  public ApolloClient getAbuseApolloClient() {
    // Every call goes back to coreComponent, and this class stores nothing. The same applies to
    // the other getters that read coreComponent.
    ApolloClient provided = coreComponent.getAbuseApolloClient();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  @Override
  public ApolloClient getAdsApolloClient() {
    ApolloClient provided = coreComponent.getAdsApolloClient();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  @Override
  public AnalyticUtils getAnalyticUtils() {
    return provideAnalyticsUtilsProvider.get();
  }

  @Override
  public Application getApplication() {
    Application provided = coreComponent.getApplication();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  @Override
  public Base64Encoder getBase64Encoder() {
    Base64Encoder provided = coreComponent.getBase64Encoder();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  @Override
  public BuildConfigAgent getBuildConfigAgent() {
    return provideBuildConfigAgentProvider.get();
  }

  @Override
  public CategoriesAgent getCategoryAgent() {
    return categoriesAgentProvider.get();
  }

  @Override
  public Context getContext() {
    Context provided = coreComponent.getContext();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  @Override
  public FiltersAgent getFiltersAgent() {
    // Each call builds a new FiltersAgent. Its three data sources still come from their provider
    // fields.
    return new FiltersAgent(provideLocationFiltersDataSourceProvider.get(), inMemoryFiltersDataSourceProvider.get(), backupFiltersDataSourceProvider.get());
  }

  @Override
  public CategoryFiltersAgent getGetSearchFiltersAgent() {
    // Each call builds a new CategoryFiltersAgent around the network and in-memory data sources.
    return new CategoryFiltersAgent(categoryFiltersNetworkDataSourceProvider.get(), categoryFiltersInMemoryDataSourceProvider.get());
  }

  @Override
  public RequestManager getGlideRequestManager() {
    return provideGlideRequestManagerProvider.get();
  }

  @Override
  public Gson getGson() {
    Gson provided = coreComponent.getGson();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  @Override
  public HelpCenterLibrary getHelpCenterLibrary() {
    return helpCenterLibraryProvider.get();
  }

  @Override
  public LocationAgent getLocationAgent() {
    // Each call builds a new LocationAgent.
    return new LocationAgent(getGeocoder());
  }

  @Override
  public MessagingLibrary getMessagingLibrary() {
    return provideMessagingLibraryProvider.get();
  }

  @Override
  public MessagingLogoutDataSource getMessagingLogoutDataSource() {
    // Each call builds a new MessagingLogoutDataSource over the messaging library provider.
    return new MessagingLogoutDataSource(provideMessagingLibraryProvider.get());
  }

  @Override
  public ApolloClient getMyAdsApolloClient() {
    ApolloClient provided = coreComponent.getMyAdsApolloClient();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  @Override
  public NotificationsManager getNotificationManager() {
    return provideNotificationsManagerProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    OkHttpClient provided = coreComponent.getOkHttpClient();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  @Override
  public OnboardingAgent getOnboardingAgent() {
    // Goes through the onboarding module's factory method on every call, with the current
    // SharedPreferences provider value.
    return OnboardingModule_ProvideOnboardingAgentFactory.provideOnboardingAgent(onboardingModule, provideSharedPreferencesProvider.get());
  }

  @Override
  public OnboardingHintFactory getOnboardingDialogFactory() {
    return OnboardingModule_ProvideOnboardingDialogFactoryFactory.provideOnboardingDialogFactory(onboardingModule);
  }

  @Override
  public ApolloClient getPaidAdsApolloClient() {
    ApolloClient provided = coreComponent.getPaidAdsApolloClient();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  @Override
  public ProfileAgent getProfileAgent() {
    // Combines a network profile source with the cached one, and builds a new agent on every call.
    return UserProfileModule_ProvideProfileAgentFactory.provideProfileAgent(userProfileModule, getNetworkProfileDataSource(), provideProfileCacheDataSourceProvider.get());
  }

  @Override
  public ApolloClient getProfileApolloClient() {
    ApolloClient provided = coreComponent.getProfileApolloClient();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  @Override
  public Subject<UploadImageStateModel> getPublisherForAvatarChange() {
    // ChangeAvatarService is injected from this same provider field, so the service and the
    // callers of this getter share one source of upload state.
    return providePublisherForAvatarChange$app_tayaraReleaseProvider.get();
  }

  @Override
  public Resources getResources() {
    return provideAppResourcesProvider.get();
  }

  @Override
  public RocketAPIEndpoints getRocketAPIEndpoints() {
    RocketAPIEndpoints provided = coreComponent.getRocketAPIEndpoints();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public ShopAgent getShopAgent() {
    return provideShopAgentProvider.get();
  }

  @Override
  public List<TrackerServiceAgent> getTrackerServiceAgentList() {
    List<TrackerServiceAgent> provided = coreComponent.getTrackerServiceAgentList();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  @Override
  public void inject(RocketApplication app) {
    // The return value of injectRocketApplication is not needed, because the instance is modified
    // in place.
    injectRocketApplication(app);
  }

  @Override
  public void inject(CategoryFilterFragment fragment) {
    injectCategoryFilterFragment(fragment);
  }

  /**
   * Creates the subcomponent that injects ChangeAvatarService. The inner class keeps access to
   * this component's providers and coreComponent.
   */
  public final class ChangeAvatarServiceSubcomponentFactory implements ServiceBindingModule_ChangeAvatarService.ChangeAvatarServiceSubcomponent.Factory {
    private ChangeAvatarServiceSubcomponentFactory() {}

    @Override
    public ServiceBindingModule_ChangeAvatarService.ChangeAvatarServiceSubcomponent create(ChangeAvatarService service) {
      // A null service is rejected with NullPointerException before a subcomponent is built.
      if (service == null) {
        throw new NullPointerException();
      }
      return new ChangeAvatarServiceSubcomponentImpl(service);
    }
  }

  /**
   * Holds no state of its own, and the service passed to its constructor is dropped. Each helper
   * below builds new objects on every call, using the outer component's providers.
   */
  public final class ChangeAvatarServiceSubcomponentImpl implements ServiceBindingModule_ChangeAvatarService.ChangeAvatarServiceSubcomponent {
    private ChangeAvatarServiceSubcomponentImpl(ChangeAvatarService service) {}

    private CompressImageDataSource getCompressImageDataSource() {
      // Compressed images go under the cache directory supplied by coreComponent.
      File cacheDir = coreComponent.getCacheDir();
      Preconditions.checkNotNull(cacheDir, "Cannot return null from a non-@Nullable component method");
      return CompressImageDataSource_Factory.newInstance(cacheDir);
    }

    private CopyImageDataSource getCopyImageDataSource() {
      Application application = coreComponent.getApplication();
      Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return new CopyImageDataSource(application, provideGlideRequestManagerProvider.get(), getNamedInteger3());
    }

    private ImagesAgent getImagesAgent() {
      // The order of the constructor arguments is copy, upload, compress. Each one is created
      // fresh for this agent.
      return new ImagesAgent(getCopyImageDataSource(), getUploadImageDataSource(), getCompressImageDataSource());
    }

    private ProfileEventTracker getProfileEventTracker() {
      // Each tracker gets its own ProfileProperties instance.
      return new ProfileEventTracker(provideAnalyticsUtilsProvider.get(), new ProfileProperties());
    }

    private UpdateProfileAvatarUseCase getUpdateProfileAvatarUseCase() {
      // Uses the outer getProfileAgent, so this use case gets a new profile agent as well as a new
      // images agent.
      return new UpdateProfileAvatarUseCase(getProfileAgent(), getImagesAgent(), getProfileEventTracker());
    }

    private UploadImageDataSource getUploadImageDataSource() {
      // Upload requests share the OkHttpClient supplied by coreComponent.
      OkHttpClient okHttpClient = coreComponent.getOkHttpClient();
      Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable component method");
      // Resolves the component's Houston configs with a non-null check.
      HoustonConfigs configs = (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this,
          "Cannot return null from a non-@Nullable component method");
      return new UploadImageDataSource(okHttpClient, configs);
    }

    /**
     * Injects the use case and the upload state publisher. The use case is built fresh for each
     * injection, while the publisher comes from the outer component's provider.
     */
    private ChangeAvatarService injectChangeAvatarService(ChangeAvatarService instance) {
      ChangeAvatarService_MembersInjector.injectUpdateProfileAvatarUseCase(instance, getUpdateProfileAvatarUseCase());
      ChangeAvatarService_MembersInjector.injectUploadImageStateModelSubject(instance, providePublisherForAvatarChange$app_tayaraReleaseProvider.get());
      return instance;
    }

    @Override
    public void inject(ChangeAvatarService service) {
      injectChangeAvatarService(service);
    }
  }

  /**
   * Registered under NotificationService.class in the injector map. Dagger's dispatching injector
   * calls create with the service being injected.
   */
  public final class NotificationServiceSubcomponentFactory
      implements ServiceBindingModule_NotificationService.NotificationServiceSubcomponent.Factory {
    private NotificationServiceSubcomponentFactory() {}

    @Override
    public ServiceBindingModule_NotificationService.NotificationServiceSubcomponent create(
        NotificationService arg0) {
      // A null service fails here with a NullPointerException, before any subcomponent is built.
      if (arg0 == null) {
        throw new NullPointerException();
      }
      return new NotificationServiceSubcomponentImpl(arg0);
    }
  }

  public final class NotificationServiceSubcomponentImpl
      implements ServiceBindingModule_NotificationService.NotificationServiceSubcomponent {
    /**
     * The instance is not kept. This subcomponent has no bindings that depend on the particular
     * service.
     */
    private NotificationServiceSubcomponentImpl(NotificationService arg0) {}

    /**
     * provideNotificationsManagerProvider.get() runs twice, once for each notifications-manager
     * setter. The two fields hold one object only if that provider returns the same object on
     * every get().
     */
    private NotificationService injectNotificationService(NotificationService instance) {
      NotificationService_MembersInjector.injectIsUserLoggedInUseCase(
          instance, DaggerRocketComponent.this.getIsUserLoggedInUseCase());
      NotificationService_MembersInjector.injectNotificationsManager(
          instance, DaggerRocketComponent.this.provideNotificationsManagerProvider.get());
      NotificationService_MembersInjector.injectAppboyAnalytics(
          instance, DaggerRocketComponent.this.getAppboyAnalytics());
      NotificationService_MembersInjector.injectAppsflyerFcmTokenUtil(
          instance, DaggerRocketComponent.this.getAppsflyerFcmTokenUtil());
      NotificationService_MembersInjector.injectNotificationManager(
          instance, DaggerRocketComponent.this.provideNotificationsManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(NotificationService arg0) {
      injectNotificationService(arg0);
    }
  }

  public final class SingleFragmentActivitySubcomponentFactory
      implements SingleActivityBindingModule_SingleFragmentActivity
          .SingleFragmentActivitySubcomponent
          .Factory {
    private SingleFragmentActivitySubcomponentFactory() {}

    /**
     * Same null rule as the service factory: a null activity throws before anything is built.
     */
    @Override
    public SingleActivityBindingModule_SingleFragmentActivity.SingleFragmentActivitySubcomponent
        create(SingleFragmentActivity arg0) {
      if (arg0 == null) {
        throw new NullPointerException();
      }
      return new SingleFragmentActivitySubcomponentImpl(arg0);
    }
  }

  public final class SingleFragmentActivitySubcomponentImpl
      implements SingleActivityBindingModule_SingleFragmentActivity.SingleFragmentActivitySubcomponent {
    public Provider<SingleActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>
        profileFragmentSubcomponentFactoryProvider;

    /**
     * initialize must run before any inject call. The injector map reads
     * profileFragmentSubcomponentFactoryProvider, and a null value would make the map build throw.
     */
    private SingleFragmentActivitySubcomponentImpl(SingleFragmentActivity arg0) {
      initialize(arg0);
    }

    private void initialize(final SingleFragmentActivity arg0) {
      // Each get() returns a new factory. The factory holds no state, so a fresh copy per lookup
      // changes nothing.
      profileFragmentSubcomponentFactoryProvider =
          new Provider<SingleActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>() {
            @Override
            public SingleActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Factory get() {
              return new SAM_PF_ProfileFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * The activity receives an injector that can create subcomponents for every class in the map
     * below, including ProfileFragment. That lets fragments hosted in this activity be injected
     * through it.
     */
    private SingleFragmentActivity injectSingleFragmentActivity(SingleFragmentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(SingleFragmentActivity arg0) {
      injectSingleFragmentActivity(arg0);
    }

    /**
     * One entry per injectable class, 25 in all, matching the size hint. The hint only sizes the
     * builder, so adding an entry still works. The map is built anew on every call. A class put
     * twice makes build() throw, and so does a null provider. The raw (Provider) casts are needed
     * because Provider<X.Factory> is not a Provider<AndroidInjector.Factory<?>> under Java's
     * invariant generics.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              25)
          .put(LaunchActivity.class, (Provider) launchActivitySubcomponentFactoryProvider)
          .put(NavigationActivity.class, (Provider) navigationActivitySubcomponentFactoryProvider)
          .put(
              AdvertDetailActivity.class, (Provider) advertDetailActivitySubcomponentFactoryProvider)
          .put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider)
          .put(FiltersActivity.class, (Provider) filtersActivitySubcomponentFactoryProvider)
          .put(
              VerifyPhoneActivity.class, (Provider) verifyPhoneActivitySubcomponentFactoryProvider)
          .put(
              UserPreferenceActivity.class,
              (Provider) userPreferenceActivitySubcomponentFactoryProvider)
          .put(MapActivity.class, (Provider) mapActivitySubcomponentFactoryProvider)
          .put(
              ProfileSettingsActivity.class,
              (Provider) profileSettingsActivitySubcomponentFactoryProvider)
          .put(
              DeepLinkReceiverActivity.class,
              (Provider) deepLinkReceiverActivitySubcomponentFactoryProvider)
          .put(
              StepsPostListingActivity.class,
              (Provider) stepsPostListingActivitySubcomponentFactoryProvider)
          .put(
              ContactPhoneActivity.class, (Provider) contactPhoneActivitySubcomponentFactoryProvider)
          .put(EditAdActivity.class, (Provider) editAdActivitySubcomponentFactoryProvider)
          .put(ShopActivity.class, (Provider) shopActivitySubcomponentFactoryProvider)
          .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider)
          .put(
              ChangePasswordActivity.class,
              (Provider) changePasswordActivitySubcomponentFactoryProvider)
          .put(
              AdInsertionPackageListActivity.class,
              (Provider) adInsertionPackageListActivitySubcomponentFactoryProvider)
          .put(
              AdInsertionPackageAdListActivity.class,
              (Provider) adInsertionPackageAdListActivitySubcomponentFactoryProvider)
          .put(MyPacksActivity.class, (Provider) myPacksActivitySubcomponentFactoryProvider)
          .put(BumpPacksActivity.class, (Provider) bumpPacksActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider)
          .put(
              SingleFragmentActivity.class,
              (Provider) singleFragmentActivitySubcomponentFactoryProvider)
          .put(NotificationService.class, (Provider) notificationServiceSubcomponentFactoryProvider)
          .put(ChangeAvatarService.class, (Provider) changeAvatarServiceSubcomponentFactoryProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * The second map is the string-keyed one and is left empty. Lookups therefore go only through
     * the class-keyed entries above.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new injector and map are created for each caller. Nothing is cached between activity or
      // fragment injections.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    public final class SAM_PF_ProfileFragmentSubcomponentFactory
        implements SingleActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
      private SAM_PF_ProfileFragmentSubcomponentFactory() {}

      @Override
      public
          SingleActivityModule_ProfileFragment.ProfileFragmentSubcomponent create(
              ProfileFragment arg0) {
        // A null fragment throws before the subcomponent is created.
        if (arg0 == null) {
          throw new NullPointerException();
        }
        return new SAM_PF_ProfileFragmentSubcomponentImpl(arg0);
      }
    }

    public final class SAM_PF_ProfileFragmentSubcomponentImpl
        implements SingleActivityModule_ProfileFragment.ProfileFragmentSubcomponent {
      /**
       * The fragment instance is not kept. All bindings below come from the parent components.
       */
      private SAM_PF_ProfileFragmentSubcomponentImpl(ProfileFragment arg0) {}

      /**
       * None of these getters caches its result. Every call builds a new object graph, so each
       * ProfilePresenter gets its own agents and data sources.
       */
      private PaidAdsAgent getPaidAdsAgent() {
        return new PaidAdsAgent(getAdInsertionPackageDataSource());
      }

      /**
       * The Apollo client comes from coreComponent and is passed to the constructor of the new
       * data source unchanged.
       */
      private AdInsertionPackageDataSource getAdInsertionPackageDataSource() {
        ApolloClient paidAdsApolloClient =
            DaggerRocketComponent.this.coreComponent.getPaidAdsApolloClient();
        Preconditions.checkNotNull(paidAdsApolloClient, "Cannot return null from a non-@Nullable component method");
        return new AdInsertionPackageDataSource(paidAdsApolloClient);
      }

      /**
       * The paid-ads use case gets a new PaidAdsAgent and a new AdInsertionPackageDataSource each
       * time it is built.
       */
      private IsPaidAdUseCase getIsPaidAdUseCase() {
        return new IsPaidAdUseCase(
            getPaidAdsAgent(),
            (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(
                DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      private NetworkBumpsDataSource getNetworkBumpsDataSource() {
        ApolloClient bumpsApolloClient =
            DaggerRocketComponent.this.coreComponent.getBumpsApolloClient();
        Preconditions.checkNotNull(bumpsApolloClient, "Cannot return null from a non-@Nullable component method");
        return new NetworkBumpsDataSource(bumpsApolloClient);
      }

      /**
       * getBumpsAgent is called once by getGetUserBumpsUseCase and once by
       * getConsumeUserBumpUseCase. One presenter therefore holds two separate BumpsAgent objects,
       * each with its own NetworkBumpsDataSource.
       */
      private BumpsAgent getBumpsAgent() {
        return new BumpsAgent(getNetworkBumpsDataSource());
      }

      /**
       * The authentication agent comes from the parent's provider. The user-bumps and consume-bump
       * use cases share one object only if that provider returns the same one on each get().
       */
      private GetUserBumpsUseCase getGetUserBumpsUseCase() {
        return new GetUserBumpsUseCase(
            DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(),
            getBumpsAgent(),
            (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(
                DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      private ConsumeUserBumpUseCase getConsumeUserBumpUseCase() {
        return new ConsumeUserBumpUseCase(
            DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(),
            getBumpsAgent(),
            (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(
                DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      private GetMyAdsUseCase getGetMyAdsUseCase() {
        return new GetMyAdsUseCase(
            DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(),
            DaggerRocketComponent.this.getAdsAgent(),
            (HoustonConfigs) CheckedAccessors.houstonConfigsOf(
                DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"),
            (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(
                DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * Each call creates a new tracker with a new ProfileProperties. One fragment injection makes
       * two trackers: one goes to ProfilePresenter and one to GetProfileUseCase.
       */
      private ProfileEventTracker getProfileEventTracker() {
        return new ProfileEventTracker(
            DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(),
            new ProfileProperties());
      }

      /**
       * The arguments are positional and must follow the ProfilePresenter constructor order. Both
       * HoustonConfigs and ExecutionSchedulers are fetched again for each use case rather than
       * shared.
       */
      private ProfilePresenter getProfilePresenter() {
        return new ProfilePresenter(
            getGetProfileUseCase(),
            getGetMyAdsUseCase(),
            getIsPaidAdUseCase(),
            getGetUserBumpsUseCase(),
            getConsumeUserBumpUseCase(),
            DaggerRocketComponent.this.providePublisherForAvatarChange$app_tayaraReleaseProvider
                .get(),
            DaggerRocketComponent.this.provideBuildConfigAgentProvider.get(),
            getProfileEventTracker(),
            (HoustonConfigs) CheckedAccessors.houstonConfigsOf(
                DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"),
            DaggerRocketComponent.this.categoriesAgentProvider.get(),
            DaggerRocketComponent.this.getAppTracker());
      }

      private GetProfileUseCase getGetProfileUseCase() {
        return new GetProfileUseCase(
            DaggerRocketComponent.this.getProfileAgent(),
            getProfileEventTracker(),
            (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(
                DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * The androidInjector is set first, from the enclosing activity subcomponent. That keeps the
       * fragment's own child injections on the same 25-entry map.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SingleFragmentActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Building the presenter here triggers the whole use-case graph above, including the two
        // trackers and two bumps agents.
        ProfileFragment_MembersInjector.injectPresenter(instance, getProfilePresenter());
        // getAppTracker is also called while building the presenter. The fragment and its
        // presenter get one tracker only if that getter returns the same object each time.
        ProfileFragment_MembersInjector.injectAppTracker(
            instance, DaggerRocketComponent.this.getAppTracker());
        ProfileFragment_MembersInjector.injectCategoriesAgent(
            instance, DaggerRocketComponent.this.categoriesAgentProvider.get());
        // HoustonConfigs is fetched again here, separately from the fetch done for the presenter.
        ProfileFragment_MembersInjector.injectHoustonConfigs(
            instance,
            (HoustonConfigs) CheckedAccessors.houstonConfigsOf(
                DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      /**
       * Called by the dispatching injector after it creates this subcomponent for one fragment.
       * Each fragment gets its own presenter.
       */
      @Override
      public void inject(ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }
    }
  }

  /**
   * The subcomponent is bound to one ProfileActivity. Its providers live as long as this object,
   * and the fragment subcomponents nested in it share them.
   */
  public final class ProfileActivitySubcomponentImpl
      implements ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent {
    public Provider<ActivityResultHelper> provideActivityResultHelperProvider;
    public final ProfileActivity profileActivity;

    public Provider<ProfileActivityModule_PublicUserProfileFragment.PublicUserProfileFragmentSubcomponent.Factory>
        publicUserProfileFragmentSubcomponentFactoryProvider;

    public Provider<ProfileActivity> profileActivityProvider;

    /**
     * The field is set before initialize() so that the instance is stored first. All providers
     * stay null until initialize() returns, so no getter may be called earlier.
     */
    private ProfileActivitySubcomponentImpl(ProfileActivity instance) {
      this.profileActivity = instance;
      initialize(instance);
    }

    private AuthNavigator getAuthNavigator() {
      // The navigator is built for this activity instance and uses the scoped helper. A fragment's
      // navigator and the activity therefore route results through the same helper.
      return ProfileActivityModule_ProvideSignupNavigatorFactory.provideSignupNavigator(
          profileActivity,
          provideActivityResultHelperProvider.get(),
          DaggerRocketComponent.this.getIsUserLoggedInUseCase());
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so lookups go only by class.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Every Activity, Service and Fragment class listed here can be injected through this map.
      // It is rebuilt on each call, so two injectors never share a map instance. The 25 matches
      // the number of entries and only presizes the builder. A class added twice makes build()
      // throw, because ImmutableMap rejects duplicate keys.
      return ImmutableMap
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(25)
          .put(LaunchActivity.class, (Provider) launchActivitySubcomponentFactoryProvider)
          .put(NavigationActivity.class, (Provider) navigationActivitySubcomponentFactoryProvider)
          .put(AdvertDetailActivity.class, (Provider) advertDetailActivitySubcomponentFactoryProvider)
          .put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider)
          .put(FiltersActivity.class, (Provider) filtersActivitySubcomponentFactoryProvider)
          .put(VerifyPhoneActivity.class, (Provider) verifyPhoneActivitySubcomponentFactoryProvider)
          .put(UserPreferenceActivity.class, (Provider) userPreferenceActivitySubcomponentFactoryProvider)
          .put(MapActivity.class, (Provider) mapActivitySubcomponentFactoryProvider)
          .put(ProfileSettingsActivity.class, (Provider) profileSettingsActivitySubcomponentFactoryProvider)
          .put(DeepLinkReceiverActivity.class, (Provider) deepLinkReceiverActivitySubcomponentFactoryProvider)
          .put(StepsPostListingActivity.class,
              (Provider) stepsPostListingActivitySubcomponentFactoryProvider)
          .put(ContactPhoneActivity.class, (Provider) contactPhoneActivitySubcomponentFactoryProvider)
          .put(EditAdActivity.class, (Provider) editAdActivitySubcomponentFactoryProvider)
          .put(ShopActivity.class, (Provider) shopActivitySubcomponentFactoryProvider)
          .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider)
          .put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentFactoryProvider)
          .put(AdInsertionPackageListActivity.class,
              (Provider) adInsertionPackageListActivitySubcomponentFactoryProvider)
          .put(AdInsertionPackageAdListActivity.class,
              (Provider) adInsertionPackageAdListActivitySubcomponentFactoryProvider)
          .put(MyPacksActivity.class, (Provider) myPacksActivitySubcomponentFactoryProvider)
          .put(BumpPacksActivity.class, (Provider) bumpPacksActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider)
          .put(SingleFragmentActivity.class, (Provider) singleFragmentActivitySubcomponentFactoryProvider)
          .put(NotificationService.class, (Provider) notificationServiceSubcomponentFactoryProvider)
          .put(ChangeAvatarService.class, (Provider) changeAvatarServiceSubcomponentFactoryProvider)
          .put(PublicUserProfileFragment.class, (Provider) publicUserProfileFragmentSubcomponentFactoryProvider)
          .build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileActivity instance) {
      // Each get() returns a new factory. The factory holds no state, so separate instances behave
      // alike.
      this.publicUserProfileFragmentSubcomponentFactoryProvider =
          new Provider<ProfileActivityModule_PublicUserProfileFragment.PublicUserProfileFragmentSubcomponent.Factory>() {
            @Override
            public ProfileActivityModule_PublicUserProfileFragment.PublicUserProfileFragmentSubcomponent.Factory get() {
              return new PublicUserProfileFragmentSubcomponentFactory();
            }
          };
      // This must be assigned before the next statement, which wraps this provider. Swapping the
      // two would capture a null provider.
      this.profileActivityProvider = InstanceFactory.create(instance);
      // DoubleCheck scopes the helper to this subcomponent. Every getAuthNavigator() call for one
      // ProfileActivity, including the ones made for its fragments, shares one
      // ActivityResultHelper.
      this.provideActivityResultHelperProvider =
          DoubleCheck.provider(
              ProfileActivityModule_ProvideActivityResultHelperFactory.create(profileActivityProvider));
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      // Each activity gets its own new injector. Its map includes the PublicUserProfileFragment
      // binding, which the root's activity-level bindings alone do not include.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The broadcast manager and the app update manager come from root-level providers. Whether
      // they are shared across activities depends on how those providers are built.
      BaseActivity_MembersInjector.injectBroadcastManager(
          instance, provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(
          instance, provideAppUpdateManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    public final class PublicUserProfileFragmentSubcomponentFactory
        implements ProfileActivityModule_PublicUserProfileFragment.PublicUserProfileFragmentSubcomponent.Factory {
      private PublicUserProfileFragmentSubcomponentFactory() {}

      @Override
      public ProfileActivityModule_PublicUserProfileFragment.PublicUserProfileFragmentSubcomponent create(
          PublicUserProfileFragment instance) {
        // A null fragment is rejected before a module or subcomponent is created.
        if (instance == null) {
          throw new NullPointerException();
        }
        // Each fragment gets its own PublicUserProfileModule. Module state is never shared between
        // fragments.
        return new PublicUserProfileFragmentSubcomponentImpl(
            new PublicUserProfileModule(), instance);
      }
    }

    /**
     * The subcomponent is bound to one PublicUserProfileFragment and one module instance. Every
     * dependency it hands out is built on demand.
     */
    public final class PublicUserProfileFragmentSubcomponentImpl
        implements ProfileActivityModule_PublicUserProfileFragment.PublicUserProfileFragmentSubcomponent {
      public final PublicUserProfileModule publicUserProfileModule;

      public final PublicUserProfileFragment publicUserProfileFragment;

      private PublicUserProfileFragmentSubcomponentImpl(
          PublicUserProfileModule publicUserProfileModuleParam,
          PublicUserProfileFragment instance) {
        this.publicUserProfileModule = publicUserProfileModuleParam;
        this.publicUserProfileFragment = instance;
      }

      /**
       * This is read from the fragment when inject runs, not when the subcomponent is created. The
       * fragment must already carry the value by then.
       */
      private String getNamedString() {
        return PublicUserProfileModule_ProvideUserIdFactory.provideUserId(
            publicUserProfileModule, publicUserProfileFragment);
      }

      /**
       * The Retrofit instance comes from the core component, while HoustonConfigs is looked up
       * through the root component.
       */
      private NetworkPublicProfileDataSource getNetworkPublicProfileDataSource() {
        Retrofit retrofit = coreComponent.getRetrofit();
        // Fails fast when the core component hands out null.
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable component method");
        return PublicUserProfileModule_ProvideNetworkPublicProfileDataSourceFactory
            .provideNetworkPublicProfileDataSource(
                publicUserProfileModule,
                retrofit,
                (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this,
                    "Cannot return null from a non-@Nullable component method"));
      }

      private ReplyTimeAgent getReplyTimeAgent() {
        // The trust configuration comes from the root's provider and the Pulse environment from
        // the core component. Both are fetched anew each time an agent is built.
        UserProfileStore trustProfileConfig = provideTrustProfileConfigProvider.get();
        PulseEnvironment pulseEnvironment = coreComponent.getPulseEnvironment();
        // As with Retrofit, a null Pulse environment stops construction here instead of reaching
        // ReplyTimeAgent.
        Preconditions.checkNotNull(pulseEnvironment, "Cannot return null from a non-@Nullable component method");
        return new ReplyTimeAgent(trustProfileConfig, pulseEnvironment);
      }

      private GetUserIdUseCase getGetUserIdUseCase() {
        return new GetUserIdUseCase(
            provideAuthenticationAgentProvider.get(),
            (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * A new ProfileProperties is made for every tracker, so tracked properties never carry over
       * between fragments.
       */
      private ProfileEventTracker getProfileEventTracker() {
        return new ProfileEventTracker(
            provideAnalyticsUtilsProvider.get(), new ProfileProperties());
      }

      /**
       * This is read from the fragment at injection time, like the user id.
       */
      private String getNamedString2() {
        return PublicUserProfileModule_ProvideUserNameFactory.provideUserName(
            publicUserProfileModule, publicUserProfileFragment);
      }

      /**
       * This is read from the fragment at injection time, like the user id.
       */
      private String getNamedString3() {
        return PublicUserProfileModule_ProvideReplyNameFactory.provideReplyName(
            publicUserProfileModule, publicUserProfileFragment);
      }

      /**
       * Every call builds a new network data source before creating the agent.
       */
      private PublicProfileAgent getPublicProfileAgent() {
        return PublicUserProfileModule_ProvidePublicProfileAgentFactory.providePublicProfileAgent(
            publicUserProfileModule, getNetworkPublicProfileDataSource());
      }

      private GetPublicProfileUseCase getGetPublicProfileUseCase() {
        return new GetPublicProfileUseCase(
            getPublicProfileAgent(),
            (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      private GetReplyTimeUseCase getGetReplyTimeUseCase() {
        return new GetReplyTimeUseCase(
            (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"),
            getReplyTimeAgent());
      }

      private GetAdsUseCase getGetAdsUseCase() {
        return new GetAdsUseCase(
            getAdsAgent(),
            categoriesAgentProvider.get(),
            getNamedInteger(),
            (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * Nothing in this subcomponent is scoped. Each injection builds a new presenter with new use
       * cases, a new profile agent and a new network data source.
       */
      private PublicUserProfilePresenter getPublicUserProfilePresenter() {
        // The three String arguments are the user id, user name and reply name, in that order.
        // They all share one type, so swapping two of them still compiles and silently mixes up
        // the values.
        return new PublicUserProfilePresenter(
            getGetPublicProfileUseCase(),
            getGetAdsUseCase(),
            getProfileEventTracker(),
            getGetUserIdUseCase(),
            getAppTracker(),
            categoriesAgentProvider.get(),
            (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"),
            getNamedString(),
            getNamedString2(),
            getNamedString3(),
            getGetReplyTimeUseCase());
      }

      private PublicUserProfileFragment injectPublicUserProfileFragment(
          PublicUserProfileFragment instance) {
        // The fragment gets the enclosing activity's injector map, not a map of its own. Its own
        // children therefore resolve against the same 25 bindings, including
        // PublicUserProfileFragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ProfileActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        PublicUserProfileFragment_MembersInjector.injectPresenter(
            instance, getPublicUserProfilePresenter());
        PublicUserProfileFragment_MembersInjector.injectReportLibrary(
            instance, reportLibraryProvider.get());
        PublicUserProfileFragment_MembersInjector.injectAuthNavigator(
            instance, ProfileActivitySubcomponentImpl.this.getAuthNavigator());
        return instance;
      }

      @Override
      public void inject(PublicUserProfileFragment instance) {
        injectPublicUserProfileFragment(instance);
      }
    }
  }

  /**
   * This is an inner class, so the factory and the subcomponents it creates can read the root's
   * providers and coreComponent directly.
   */
  public final class ProfileActivitySubcomponentFactory
      implements ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Factory {
    private ProfileActivitySubcomponentFactory() {}

    @Override
    public ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent create(ProfileActivity instance) {
      // A null instance is rejected here, before any subcomponent state is built.
      if (instance == null) {
        throw new NullPointerException();
      }
      return new ProfileActivitySubcomponentImpl(instance);
    }
  }

  public final class BumpPacksActivitySubcomponentFactory implements ActivityBindingModule_BumpPacksActivity.BumpPacksActivitySubcomponent.Factory {
    private BumpPacksActivitySubcomponentFactory() {}

    @Override
    public ActivityBindingModule_BumpPacksActivity.BumpPacksActivitySubcomponent create(BumpPacksActivity bumpPacksActivity) {
      // Rejects a null activity when the subcomponent is created, so the failure shows at the
      // factory rather than later inside inject.
      if (bumpPacksActivity == null) {throw new NullPointerException();}
      return new BumpPacksActivitySubcomponentImpl(bumpPacksActivity);
    }
  }

  public final class BumpPacksActivitySubcomponentImpl implements ActivityBindingModule_BumpPacksActivity.BumpPacksActivitySubcomponent {
    /**
     * The activity is null-checked in the factory but not kept. The subcomponent holds no state
     * and is only used for the single inject call.
     */
    private BumpPacksActivitySubcomponentImpl(
        BumpPacksActivity activity) {

    }

    /**
     * The androidInjector and the two base-class members are set before the presenter, in the same
     * order as the other activities. The presenter graph is built fresh on every call, so two
     * activities never share a presenter, use case, agent or data source.
     */
    private BumpPacksActivity injectBumpPacksActivity(BumpPacksActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(instance, provideAppUpdateManagerProvider.get());
      BumpPacksActivity_MembersInjector.injectPresenter(instance, getBumpPacksPresenter());
      return instance;
    }

    /**
     * A new data source wraps the bumps client on each call. The client itself comes from the core
     * component, so its lifetime is decided there.
     */
    private NetworkBumpsDataSource getNetworkBumpsDataSource() {
      ApolloClient bumpsApolloClient = DaggerRocketComponent.this.coreComponent.getBumpsApolloClient();
      Preconditions.checkNotNull(bumpsApolloClient, "Cannot return null from a non-@Nullable component method");
      return new NetworkBumpsDataSource(bumpsApolloClient);
    }

    private BumpsAgent getBumpsAgent() {
      return new BumpsAgent(getNetworkBumpsDataSource());
    }

    private GetUserBumpsUseCase getGetUserBumpsUseCase() {
      // The authentication agent and the schedulers come from the root component. The bumps agent
      // is rebuilt for each presenter.
      return new GetUserBumpsUseCase(DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), getBumpsAgent(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
    }

    private BumpPacksPresenter getBumpPacksPresenter() {
      return new BumpPacksPresenter(getGetUserBumpsUseCase(), (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(BumpPacksActivity bumpPacksActivity) {
      injectBumpPacksActivity(bumpPacksActivity);
    }
  }

  public final class MyPacksActivitySubcomponentFactory implements ActivityBindingModule_MyPacksActivity.MyPacksActivitySubcomponent.Factory {
    private MyPacksActivitySubcomponentFactory() {}

    @Override
    public ActivityBindingModule_MyPacksActivity.MyPacksActivitySubcomponent create(MyPacksActivity myPacksActivity) {
      if (myPacksActivity == null) {throw new NullPointerException();}
      return new MyPacksActivitySubcomponentImpl(myPacksActivity);
    }
  }

  public final class MyPacksActivitySubcomponentImpl implements ActivityBindingModule_MyPacksActivity.MyPacksActivitySubcomponent {
    private MyPacksActivitySubcomponentImpl(
        MyPacksActivity activity) {

    }

    private MyPacksActivity injectMyPacksActivity(MyPacksActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(instance, provideAppUpdateManagerProvider.get());
      MyPacksActivity_MembersInjector.injectPresenter(instance, getMyPacksPresenter());
      return instance;
    }

    private MyPacksPresenter getMyPacksPresenter() {
      // MyPacksPresenter needs only the configs, so no use case or data source is built for this
      // screen.
      return new MyPacksPresenter((HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(MyPacksActivity myPacksActivity) {
      injectMyPacksActivity(myPacksActivity);
    }
  }

  /**
   * This is the only subcomponent shown that owns a child binding. Its fragment factory lives
   * here, not on the root component.
   */
  public final class AdInsertionPackageAdListActivitySubcomponentImpl implements ActivityBindingModule_ProfilePackageAdsActivity.AdInsertionPackageAdListActivitySubcomponent {
    public Provider<AdInsertionPackageAdListActivityModule_AdInsertionPackageAdListFragment.AdInsertionPackageAdListFragmentSubcomponent.Factory> adInsertionPackageAdListFragmentSubcomponentFactoryProvider;

    private AdInsertionPackageAdListActivitySubcomponentImpl(
        AdInsertionPackageAdListActivity activity) {
      // This must run in the constructor, because inject reads the fragment factory provider when
      // it builds the map. Without it, the fragment entry would be null.
      initialize(activity);

    }

    private void initialize(AdInsertionPackageAdListActivity activity) {
      // Each get() returns a new factory, so two fragment injections share no factory.
      this.adInsertionPackageAdListFragmentSubcomponentFactoryProvider = new Provider<AdInsertionPackageAdListActivityModule_AdInsertionPackageAdListFragment.AdInsertionPackageAdListFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertionPackageAdListActivityModule_AdInsertionPackageAdListFragment.AdInsertionPackageAdListFragmentSubcomponent.Factory get() {
          return new AdInsertionPackageAdListFragmentSubcomponentFactory();
        }
      };
    }

    private AdInsertionPackageAdListActivity injectAdInsertionPackageAdListActivity(
        AdInsertionPackageAdListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(instance, provideAppUpdateManagerProvider.get());
      // No presenter is set on this activity, only the base members. The presenter is built by the
      // fragment subcomponent below.
      return instance;
    }

    @Override
    public void inject(AdInsertionPackageAdListActivity adInsertionPackageAdListActivity) {
      injectAdInsertionPackageAdListActivity(adInsertionPackageAdListActivity);
    }

    // Same bindings as the root component plus the fragment factory of this subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Sized with 25, the exact number of entries added below; keep the two in step when a
      // binding is added or removed.
      ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(25);
      mapBuilder.put(LaunchActivity.class, launchActivitySubcomponentFactoryProvider);
      mapBuilder.put(NavigationActivity.class, navigationActivitySubcomponentFactoryProvider);
      mapBuilder.put(AdvertDetailActivity.class, advertDetailActivitySubcomponentFactoryProvider);
      mapBuilder.put(AuthActivity.class, authActivitySubcomponentFactoryProvider);
      mapBuilder.put(FiltersActivity.class, filtersActivitySubcomponentFactoryProvider);
      mapBuilder.put(VerifyPhoneActivity.class, verifyPhoneActivitySubcomponentFactoryProvider);
      mapBuilder.put(UserPreferenceActivity.class, userPreferenceActivitySubcomponentFactoryProvider);
      mapBuilder.put(MapActivity.class, mapActivitySubcomponentFactoryProvider);
      mapBuilder.put(ProfileSettingsActivity.class, profileSettingsActivitySubcomponentFactoryProvider);
      mapBuilder.put(DeepLinkReceiverActivity.class, deepLinkReceiverActivitySubcomponentFactoryProvider);
      mapBuilder.put(StepsPostListingActivity.class, stepsPostListingActivitySubcomponentFactoryProvider);
      mapBuilder.put(ContactPhoneActivity.class, contactPhoneActivitySubcomponentFactoryProvider);
      mapBuilder.put(EditAdActivity.class, editAdActivitySubcomponentFactoryProvider);
      mapBuilder.put(ShopActivity.class, shopActivitySubcomponentFactoryProvider);
      mapBuilder.put(EditProfileActivity.class, editProfileActivitySubcomponentFactoryProvider);
      mapBuilder.put(ChangePasswordActivity.class, changePasswordActivitySubcomponentFactoryProvider);
      mapBuilder.put(AdInsertionPackageListActivity.class, adInsertionPackageListActivitySubcomponentFactoryProvider);
      mapBuilder.put(AdInsertionPackageAdListActivity.class, adInsertionPackageAdListActivitySubcomponentFactoryProvider);
      mapBuilder.put(MyPacksActivity.class, myPacksActivitySubcomponentFactoryProvider);
      mapBuilder.put(BumpPacksActivity.class, bumpPacksActivitySubcomponentFactoryProvider);
      mapBuilder.put(ProfileActivity.class, profileActivitySubcomponentFactoryProvider);
      mapBuilder.put(SingleFragmentActivity.class, singleFragmentActivitySubcomponentFactoryProvider);
      mapBuilder.put(NotificationService.class, notificationServiceSubcomponentFactoryProvider);
      mapBuilder.put(ChangeAvatarService.class, changeAvatarServiceSubcomponentFactoryProvider);
      // This entry lets AdInsertionPackageAdListFragment find its own subcomponent through the
      // activity's androidInjector.
      mapBuilder.put(AdInsertionPackageAdListFragment.class, adInsertionPackageAdListFragmentSubcomponentFactoryProvider);
      return mapBuilder.build();
    }

    /**
     * Builds a new map and injector on every call. Each injected activity gets its own instance,
     * and nothing is cached here.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Being inner to the activity subcomponent, this class can reach both the root providers and
     * the core component. Every getter builds a new object per call.
     */
    public final class AdInsertionPackageAdListFragmentSubcomponentImpl implements AdInsertionPackageAdListActivityModule_AdInsertionPackageAdListFragment.AdInsertionPackageAdListFragmentSubcomponent {
      private AdInsertionPackageAdListFragmentSubcomponentImpl(AdInsertionPackageAdListFragment
          fragment) {}

      private IsUserAShopUserUseCase getIsUserAShopUserUseCase() {
        // Combines the profile agent from the root component with the shop agent from the root
        // provider, and runs on the root schedulers.
        return new IsUserAShopUserUseCase(DaggerRocketComponent.this.getProfileAgent(), provideShopAgentProvider.get(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private GetUserIdUseCase getGetUserIdUseCase() {
        return new GetUserIdUseCase(provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private GetAdInsertionPackageAdModelsUseCase getGetAdInsertionPackageAdModelsUseCase() {
        return new GetAdInsertionPackageAdModelsUseCase(getAdInsertionPackageAgent(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private AdInsertionPackageAgent getAdInsertionPackageAgent() {
        return new AdInsertionPackageAgent(getAdInsertionPackageDataSource());
      }

      private AdInsertionPackageAdListPresenter getAdInsertionPackageAdListPresenter(
          ) {
        // Argument order follows the presenter constructor: configs, then the ad-models use case,
        // then the shop-user check.
        return new AdInsertionPackageAdListPresenter((HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"), getGetAdInsertionPackageAdModelsUseCase(), getIsUserAShopUserUseCase());
      }

      /**
       * Uses the paid-ads client rather than the bumps client; both come from the core component.
       */
      private AdInsertionPackageDataSource getAdInsertionPackageDataSource() {
        ApolloClient paidAdsApolloClient = coreComponent.getPaidAdsApolloClient();
        Preconditions.checkNotNull(paidAdsApolloClient, "Cannot return null from a non-@Nullable component method");
        return new AdInsertionPackageDataSource(paidAdsApolloClient);
      }

      @Override
      public void inject(AdInsertionPackageAdListFragment fragment) {
        injectAdInsertionPackageAdListFragment(fragment);
      }

      /**
       * androidInjector comes from the enclosing activity subcomponent, so anything this fragment
       * injects resolves against that activity's factories. The analytics, app tracker,
       * HoustonConfigs and categories agent come from the outer component. The presenter and the
       * GetUserIdUseCase come from the activity scope.
       */
      private AdInsertionPackageAdListFragment injectAdInsertionPackageAdListFragment(
          AdInsertionPackageAdListFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AdInsertionPackageAdListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        AdInsertionPackageAdListFragment_MembersInjector.injectPresenter(
            fragment, getAdInsertionPackageAdListPresenter());
        AdInsertionPackageAdListFragment_MembersInjector.injectHoustonConfigs(
            fragment,
            (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
        AdInsertionPackageAdListFragment_MembersInjector.injectAnalyticUtils(
            fragment, DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get());
        AdInsertionPackageAdListFragment_MembersInjector.injectAppTracker(
            fragment, DaggerRocketComponent.this.getAppTracker());
        AdInsertionPackageAdListFragment_MembersInjector.injectGetUserIdUseCase(
            fragment, getGetUserIdUseCase());
        AdInsertionPackageAdListFragment_MembersInjector.injectCategoriesAgent(
            fragment, DaggerRocketComponent.this.categoriesAgentProvider.get());
        return fragment;
      }
    }

    /**
     * Nested inside the activity scope, so fragments created through it can reach the enclosing
     * activity subcomponent's members via AdInsertionPackageAdListActivitySubcomponentImpl.this.
     */
    public final class AdInsertionPackageAdListFragmentSubcomponentFactory
        implements
            AdInsertionPackageAdListActivityModule_AdInsertionPackageAdListFragment
                .AdInsertionPackageAdListFragmentSubcomponent.Factory {
      private AdInsertionPackageAdListFragmentSubcomponentFactory() {}

      @Override
      public AdInsertionPackageAdListActivityModule_AdInsertionPackageAdListFragment
          .AdInsertionPackageAdListFragmentSubcomponent create(
              AdInsertionPackageAdListFragment fragment) {
        // A null fragment fails fast before a subcomponent is built for it.
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new AdInsertionPackageAdListFragmentSubcomponentImpl(fragment);
      }
    }
  }

  // Scope for one ChangePasswordActivity. It adds a ChangePasswordFragment factory on top of the
  // app-level activity and service factories.
  public final class ChangePasswordActivitySubcomponentImpl
      implements ActivityBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent {
    public Provider<ChangePasswordActivityModule_PasswordChangeFragment
        .ChangePasswordFragmentSubcomponent.Factory>
            changePasswordFragmentSubcomponentFactoryProvider;

    /**
     * initialize must run here, before any injection. The map builder reads
     * changePasswordFragmentSubcomponentFactoryProvider, which would still be null otherwise.
     */
    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivity activity) {
      initialize(activity);
    }

    /**
     * Maps each injectable class to its factory provider: every app-level activity and service,
     * plus ChangePasswordFragment for fragments hosted by this activity. A fresh map is built on
     * each call. Only the provider references are stored, not the factories themselves.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 25 equals the number of entries added below. Keep it in step when an entry is added or
      // removed.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(25);
      builder.put(LaunchActivity.class, DaggerRocketComponent.this.launchActivitySubcomponentFactoryProvider);
      builder.put(NavigationActivity.class, DaggerRocketComponent.this.navigationActivitySubcomponentFactoryProvider);
      builder.put(AdvertDetailActivity.class, DaggerRocketComponent.this.advertDetailActivitySubcomponentFactoryProvider);
      builder.put(AuthActivity.class, DaggerRocketComponent.this.authActivitySubcomponentFactoryProvider);
      builder.put(FiltersActivity.class, DaggerRocketComponent.this.filtersActivitySubcomponentFactoryProvider);
      builder.put(VerifyPhoneActivity.class, DaggerRocketComponent.this.verifyPhoneActivitySubcomponentFactoryProvider);
      builder.put(
          UserPreferenceActivity.class,
          DaggerRocketComponent.this.userPreferenceActivitySubcomponentFactoryProvider);
      builder.put(MapActivity.class, DaggerRocketComponent.this.mapActivitySubcomponentFactoryProvider);
      builder.put(
          ProfileSettingsActivity.class,
          DaggerRocketComponent.this.profileSettingsActivitySubcomponentFactoryProvider);
      builder.put(
          DeepLinkReceiverActivity.class,
          DaggerRocketComponent.this.deepLinkReceiverActivitySubcomponentFactoryProvider);
      builder.put(
          StepsPostListingActivity.class,
          DaggerRocketComponent.this.stepsPostListingActivitySubcomponentFactoryProvider);
      builder.put(
          ContactPhoneActivity.class, DaggerRocketComponent.this.contactPhoneActivitySubcomponentFactoryProvider);
      builder.put(EditAdActivity.class, DaggerRocketComponent.this.editAdActivitySubcomponentFactoryProvider);
      builder.put(ShopActivity.class, DaggerRocketComponent.this.shopActivitySubcomponentFactoryProvider);
      builder.put(EditProfileActivity.class, DaggerRocketComponent.this.editProfileActivitySubcomponentFactoryProvider);
      builder.put(
          ChangePasswordActivity.class,
          DaggerRocketComponent.this.changePasswordActivitySubcomponentFactoryProvider);
      builder.put(
          AdInsertionPackageListActivity.class,
          DaggerRocketComponent.this.adInsertionPackageListActivitySubcomponentFactoryProvider);
      builder.put(
          AdInsertionPackageAdListActivity.class,
          DaggerRocketComponent.this.adInsertionPackageAdListActivitySubcomponentFactoryProvider);
      builder.put(MyPacksActivity.class, DaggerRocketComponent.this.myPacksActivitySubcomponentFactoryProvider);
      builder.put(BumpPacksActivity.class, DaggerRocketComponent.this.bumpPacksActivitySubcomponentFactoryProvider);
      builder.put(ProfileActivity.class, DaggerRocketComponent.this.profileActivitySubcomponentFactoryProvider);
      builder.put(
          SingleFragmentActivity.class,
          DaggerRocketComponent.this.singleFragmentActivitySubcomponentFactoryProvider);
      builder.put(NotificationService.class, DaggerRocketComponent.this.notificationServiceSubcomponentFactoryProvider);
      builder.put(ChangeAvatarService.class, DaggerRocketComponent.this.changeAvatarServiceSubcomponentFactoryProvider);
      // The only entry local to this subcomponent, so it reads this scope's field instead of the
      // outer component.
      builder.put(ChangePasswordFragment.class, changePasswordFragmentSubcomponentFactoryProvider);
      return builder.build();
    }

    /**
     * Built anew on every call, so each injected activity gets its own injector over its own map.
     * The second argument is always an empty map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      Map injectorFactories = getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
      ImmutableMap emptyMap = ImmutableMap.of();
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyMap);
    }

    /**
     * The activity argument is not needed to build the fragment factory. Each get() returns a new
     * ChangePasswordFragmentSubcomponentFactory, with no caching.
     */
    private void initialize(ChangePasswordActivity activity) {
      this.changePasswordFragmentSubcomponentFactoryProvider =
          new Provider<ChangePasswordActivityModule_PasswordChangeFragment
              .ChangePasswordFragmentSubcomponent.Factory>() {
            @Override
            public ChangePasswordActivityModule_PasswordChangeFragment
                .ChangePasswordFragmentSubcomponent.Factory get() {
              return new ChangePasswordFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * androidInjector is set first, before the base activity fields. The broadcast manager and app
     * update manager providers are queried at injection time, not when the subcomponent is
     * created.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectBroadcastManager(
          activity, DaggerRocketComponent.this.provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(
          activity, DaggerRocketComponent.this.provideAppUpdateManagerProvider.get());
      return activity;
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

        /**
         * The fragment passed to the constructor is not kept; inject works only on the instance it
         * is given.
         */
        public final class ChangePasswordFragmentSubcomponentImpl
                implements ChangePasswordActivityModule_PasswordChangeFragment.ChangePasswordFragmentSubcomponent {
            private ChangePasswordFragmentSubcomponentImpl(ChangePasswordFragment changePasswordFragment) {
            }

      /**
       * Each getter in this class builds a new object on every call, so each presenter gets its
       * own use case and trackers.
       */
      private ChangePasswordUseCase getChangePasswordUseCase() {
        return new ChangePasswordUseCase(
            DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(),
            (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      private AuthTracker getAuthTracker() {
        return new AuthTracker(
            DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(),
            DaggerRocketComponent.this.getAppTracker());
      }

      /**
       * getAppTracker is called twice per presenter: once directly and once inside getAuthTracker.
       */
      private ChangePasswordPresenter getChangePasswordPresenter() {
        return new ChangePasswordPresenter(
            getChangePasswordUseCase(),
            DaggerRocketComponent.this.getAppTracker(),
            getAuthTracker());
      }

            @Override
            public void inject(ChangePasswordFragment fragment) {
                injectChangePasswordFragment(fragment);
            }

            private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
                // The fragment's own injector is built from the enclosing activity subcomponent,
                // so the fragment resolves its children against the activity-level map rather than
                // a map of its own.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, ChangePasswordActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                ChangePasswordFragment_MembersInjector.injectPresenter(instance, getChangePasswordPresenter());
                return instance;
            }
        }

        public final class ChangePasswordFragmentSubcomponentFactory
                implements ChangePasswordActivityModule_PasswordChangeFragment.ChangePasswordFragmentSubcomponent.Factory {
            private ChangePasswordFragmentSubcomponentFactory() {
            }

            @Override
            public ChangePasswordActivityModule_PasswordChangeFragment.ChangePasswordFragmentSubcomponent create(ChangePasswordFragment changePasswordFragment) {
                // A null fragment fails here, before any subcomponent exists.
                if (changePasswordFragment == null) {
                    throw new NullPointerException();
                }
                return new ChangePasswordFragmentSubcomponentImpl(changePasswordFragment);
            }
        }
  }

  // Creates one subcomponent per AdInsertionPackageListActivity. A null activity fails fast with
  // NullPointerException before anything is built.
  public final class AdInsertionPackageListActivitySubcomponentFactory
      implements
          ActivityBindingModule_PaidPacksProfileActivity.AdInsertionPackageListActivitySubcomponent
              .Factory {
    private AdInsertionPackageListActivitySubcomponentFactory() {}

    @Override
    public ActivityBindingModule_PaidPacksProfileActivity
        .AdInsertionPackageListActivitySubcomponent create(
            AdInsertionPackageListActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new AdInsertionPackageListActivitySubcomponentImpl(activity);
    }
  }

  // Scope for one AdInsertionPackageListActivity. It adds the paid-packs presenter chain, and uses
  // the outer component's injector map.
  public final class AdInsertionPackageListActivitySubcomponentImpl
      implements
          ActivityBindingModule_PaidPacksProfileActivity.AdInsertionPackageListActivitySubcomponent {
    private AdInsertionPackageListActivitySubcomponentImpl(AdInsertionPackageListActivity activity) {}

    /**
     * The paid ads client comes from the core component. A new data source wraps it on every call.
     */
    private AdInsertionPackageDataSource getAdInsertionPackageDataSource() {
      ApolloClient paidAdsApolloClient = DaggerRocketComponent.this.coreComponent.getPaidAdsApolloClient();
      Preconditions.checkNotNull(paidAdsApolloClient, "Cannot return null from a non-@Nullable component method");
      return new AdInsertionPackageDataSource(paidAdsApolloClient);
    }

    private AdInsertionPackageAgent getAdInsertionPackageAgent() {
      return new AdInsertionPackageAgent(getAdInsertionPackageDataSource());
    }

    private GetUserIdUseCase getGetUserIdUseCase() {
      return new GetUserIdUseCase(
          DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(),
          (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a fresh chain on each call: data source, then agent, then use case. Each also gets
     * the shared authentication agent from the outer provider.
     */
    private GetAdInsertionPackagesUseCase getGetAdInsertionPackagesUseCase() {
      return new GetAdInsertionPackagesUseCase(
          DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(),
          getAdInsertionPackageAgent(),
          (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Assembled anew for every activity injection. Its two use cases are separate instances, even
     * though both receive the same authentication agent provider.
     */
    private AdInsertionPackageListPresenter getAdInsertionPackageListPresenter() {
      return new AdInsertionPackageListPresenter(
          (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this,
              "Cannot return null from a non-@Nullable component method"),
          getGetAdInsertionPackagesUseCase(),
          getGetUserIdUseCase(),
          DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(),
          DaggerRocketComponent.this.getAppTracker());
    }

    /**
     * The base activity fields are injected before the presenter. Building the presenter here runs
     * the whole data source, agent and use case chain once per injection.
     */
    private AdInsertionPackageListActivity injectAdInsertionPackageListActivity(
        AdInsertionPackageListActivity activity) {
      // Unlike ChangePasswordActivity, this uses the outer component's injector rather than a
      // local one, so no extra fragment factories are registered for this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DaggerRocketComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectBroadcastManager(
          activity, DaggerRocketComponent.this.provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(
          activity, DaggerRocketComponent.this.provideAppUpdateManagerProvider.get());
      AdInsertionPackageListActivity_MembersInjector.injectPresenter(
          activity, getAdInsertionPackageListPresenter());
      return activity;
    }

    @Override
    public void inject(AdInsertionPackageListActivity activity) {
      injectAdInsertionPackageListActivity(activity);
    }
  }

  // Creates one subcomponent per AdInsertionPackageAdListActivity. A null activity fails fast with
  // NullPointerException.
  public final class AdInsertionPackageAdListActivitySubcomponentFactory
      implements
          ActivityBindingModule_ProfilePackageAdsActivity.AdInsertionPackageAdListActivitySubcomponent
              .Factory {
    private AdInsertionPackageAdListActivitySubcomponentFactory() {}

    @Override
    public ActivityBindingModule_ProfilePackageAdsActivity
        .AdInsertionPackageAdListActivitySubcomponent create(
            AdInsertionPackageAdListActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new AdInsertionPackageAdListActivitySubcomponentImpl(activity);
    }
  }

    /**
     * The private constructor means only this component can create the factory.
     */
    public final class ChangePasswordActivitySubcomponentFactory
            implements ActivityBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory {
        private ChangePasswordActivitySubcomponentFactory() {
        }

        @Override
        public ActivityBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent create(ChangePasswordActivity changePasswordActivity) {
            // A null activity is rejected here, when the subcomponent is created, rather than
            // later during injection.
            if (changePasswordActivity == null) {
                throw new NullPointerException();
            }
            return new ChangePasswordActivitySubcomponentImpl(changePasswordActivity);
        }
    }

    public final class EditProfileActivitySubcomponentImpl
            implements ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent {
        public Provider<EditProfileActivityModule_EditProfileFragment.EditProfileFragmentSubcomponent.Factory>
                editProfileFragmentSubcomponentFactoryProvider;

        public Provider<EditProfileActivityModule_EditProfilePreferencesFragment.EditProfilePreferencesFragmentSubcomponent.Factory>
                editProfilePreferencesFragmentSubcomponentFactoryProvider;

        private EditProfileActivitySubcomponentImpl(EditProfileActivity editProfileActivity) {
            initialize(editProfileActivity);
        }

        /**
         * Both fragment factory fields must be set here, in the constructor, before any inject
         * call builds the map, or the two fragment entries would carry null. The activity
         * parameter is not used.
         */
        private void initialize(final EditProfileActivity editProfileActivityParam) {
            // Every get() returns a new factory object. Two lookups for the same fragment class
            // therefore never share a factory.
            this.editProfileFragmentSubcomponentFactoryProvider =
                    new Provider<EditProfileActivityModule_EditProfileFragment.EditProfileFragmentSubcomponent.Factory>() {
                        @Override
                        public EditProfileActivityModule_EditProfileFragment.EditProfileFragmentSubcomponent.Factory get() {
                            return new EditProfileFragmentSubcomponentFactory();
                        }
                    };
            this.editProfilePreferencesFragmentSubcomponentFactoryProvider =
                    new Provider<EditProfileActivityModule_EditProfilePreferencesFragment.EditProfilePreferencesFragmentSubcomponent.Factory>() {
                        @Override
                        public EditProfileActivityModule_EditProfilePreferencesFragment.EditProfilePreferencesFragmentSubcomponent.Factory get() {
                            return new EditProfilePreferencesFragmentSubcomponentFactory();
                        }
                    };
        }

        @Override
        public void inject(EditProfileActivity activity) {
            injectEditProfileActivity(activity);
        }

        /**
         * The dispatching injector is assigned first, then the two managers. Both managers are
         * read from the root component's fields at injection time, so those fields must already be
         * set.
         */
        private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectBroadcastManager(
                    instance, provideLocalBroadcastManagerProvider.get());
            BaseActivity_MembersInjector.injectAppUpdateManager(
                    instance, provideAppUpdateManagerProvider.get());
            return instance;
        }

        // Maps each injectable class to the provider of its subcomponent factory.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
                getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The 26 equals the number of entries added below: 24 activities and services from the
            // root component plus this activity's two fragments. Adding or removing a binding
            // changes that count.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(26);
            builder.put(LaunchActivity.class, DaggerRocketComponent.this.launchActivitySubcomponentFactoryProvider);
            builder.put(NavigationActivity.class, DaggerRocketComponent.this.navigationActivitySubcomponentFactoryProvider);
            builder.put(AdvertDetailActivity.class,
                    DaggerRocketComponent.this.advertDetailActivitySubcomponentFactoryProvider);
            builder.put(AuthActivity.class, DaggerRocketComponent.this.authActivitySubcomponentFactoryProvider);
            builder.put(FiltersActivity.class, DaggerRocketComponent.this.filtersActivitySubcomponentFactoryProvider);
            builder.put(VerifyPhoneActivity.class,
                    DaggerRocketComponent.this.verifyPhoneActivitySubcomponentFactoryProvider);
            builder.put(UserPreferenceActivity.class,
                    DaggerRocketComponent.this.userPreferenceActivitySubcomponentFactoryProvider);
            builder.put(MapActivity.class, DaggerRocketComponent.this.mapActivitySubcomponentFactoryProvider);
            builder.put(ProfileSettingsActivity.class,
                    DaggerRocketComponent.this.profileSettingsActivitySubcomponentFactoryProvider);
            builder.put(DeepLinkReceiverActivity.class,
                    DaggerRocketComponent.this.deepLinkReceiverActivitySubcomponentFactoryProvider);
            builder.put(StepsPostListingActivity.class,
                    DaggerRocketComponent.this.stepsPostListingActivitySubcomponentFactoryProvider);
            builder.put(ContactPhoneActivity.class,
                    DaggerRocketComponent.this.contactPhoneActivitySubcomponentFactoryProvider);
            builder.put(EditAdActivity.class, DaggerRocketComponent.this.editAdActivitySubcomponentFactoryProvider);
            builder.put(ShopActivity.class, DaggerRocketComponent.this.shopActivitySubcomponentFactoryProvider);
            builder.put(EditProfileActivity.class,
                    DaggerRocketComponent.this.editProfileActivitySubcomponentFactoryProvider);
            builder.put(ChangePasswordActivity.class,
                    DaggerRocketComponent.this.changePasswordActivitySubcomponentFactoryProvider);
            builder.put(AdInsertionPackageListActivity.class,
                    DaggerRocketComponent.this.adInsertionPackageListActivitySubcomponentFactoryProvider);
            builder.put(AdInsertionPackageAdListActivity.class,
                    DaggerRocketComponent.this.adInsertionPackageAdListActivitySubcomponentFactoryProvider);
            builder.put(MyPacksActivity.class, DaggerRocketComponent.this.myPacksActivitySubcomponentFactoryProvider);
            builder.put(BumpPacksActivity.class, DaggerRocketComponent.this.bumpPacksActivitySubcomponentFactoryProvider);
            builder.put(ProfileActivity.class, DaggerRocketComponent.this.profileActivitySubcomponentFactoryProvider);
            builder.put(SingleFragmentActivity.class,
                    DaggerRocketComponent.this.singleFragmentActivitySubcomponentFactoryProvider);
            builder.put(NotificationService.class,
                    DaggerRocketComponent.this.notificationServiceSubcomponentFactoryProvider);
            builder.put(ChangeAvatarService.class,
                    DaggerRocketComponent.this.changeAvatarServiceSubcomponentFactoryProvider);
            // These two entries come from this subcomponent's own fields rather than the root's,
            // so the map is only complete once initialize has assigned them.
            builder.put(EditProfileFragment.class, editProfileFragmentSubcomponentFactoryProvider);
            builder.put(EditProfilePreferencesFragment.class, editProfilePreferencesFragmentSubcomponentFactoryProvider);
            return builder.build();
        }

        /**
         * Builds a new map and a new dispatching object on every call; nothing is cached, so each
         * injection pays for all 26 entries.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        public final class EditProfilePreferencesFragmentSubcomponentFactory
                implements EditProfileActivityModule_EditProfilePreferencesFragment.EditProfilePreferencesFragmentSubcomponent.Factory {
            private EditProfilePreferencesFragmentSubcomponentFactory() {
            }

            @Override
            public EditProfileActivityModule_EditProfilePreferencesFragment.EditProfilePreferencesFragmentSubcomponent create(EditProfilePreferencesFragment editProfilePreferencesFragment) {
                // A null fragment is rejected before a module is allocated.
                if (editProfilePreferencesFragment == null) {
                    throw new NullPointerException();
                }
                // Each created subcomponent gets its own EditProfilePreferenceFragmentModule; no
                // module instance is shared between fragments.
                return new EditProfilePreferencesFragmentSubcomponentImpl(
                        new EditProfilePreferenceFragmentModule(), editProfilePreferencesFragment);
            }
        }

        public final class EditProfileFragmentSubcomponentImpl
                implements EditProfileActivityModule_EditProfileFragment.EditProfileFragmentSubcomponent {
            public final EditProfileFragmentModule editProfileFragmentModule;

            /**
             * Only the module is kept; the fragment argument is not stored.
             */
            private EditProfileFragmentSubcomponentImpl(EditProfileFragmentModule editProfileFragmentModule,
                    EditProfileFragment fragment) {
                this.editProfileFragmentModule = editProfileFragmentModule;
            }

            /**
             * The use case is rebuilt on each call, with its own tracker and profile agent from
             * their getters.
             */
            private GetProfileUseCase getGetProfileUseCase() {
                return new GetProfileUseCase(
                        getProfileAgent(),
                        getProfileEventTracker(),
                        (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                                "Cannot return null from a non-@Nullable component method"));
            }

            private GenderMapper getGenderMapper() {
                // The context is read from coreComponent on every call rather than held by this
                // subcomponent.
                Context context = coreComponent.getContext();
                Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
                return EditProfileFragmentModule_ProvideGenderMapperFactory.provideGenderMapper(
                        editProfileFragmentModule, context);
            }

            private UpdateProfileUseCase getUpdateProfileUseCase() {
                return new UpdateProfileUseCase(getProfileAgent(), getProfileEventTracker());
            }

            /**
             * Each call builds a new tracker. One presenter build calls this three times:
             * directly, through getGetProfileUseCase and through getUpdateProfileUseCase. The
             * presenter and the two use cases therefore hold three separate ProfileEventTracker
             * instances.
             */
            private ProfileEventTracker getProfileEventTracker() {
                return new ProfileEventTracker(
                        provideAnalyticsUtilsProvider.get(), new ProfileProperties());
            }

            /**
             * Arguments must follow the parameter order of
             * EditProfilePresenter_Factory.newInstance. The presenter is built fresh on each call,
             * together with all its collaborators.
             */
            private EditProfilePresenter getEditProfilePresenter() {
                return EditProfilePresenter_Factory.newInstance(
                        providePublisherForAvatarChange$app_tayaraReleaseProvider.get(),
                        getGetProfileUseCase(),
                        getGenderMapper(),
                        new DateMapper(),
                        getUpdateProfileUseCase(),
                        getProfileEventTracker(),
                        (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this,
                                "Cannot return null from a non-@Nullable component method"));
            }

            @Override
            public void inject(EditProfileFragment fragment) {
                injectEditProfileFragment(fragment);
            }

            /**
             * Each injection gets a new DateMapper and a new presenter. The analytics utils and
             * app tracker come from the root component.
             */
            private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
                instance.androidInjector = EditProfileActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
                EditProfileFragment_MembersInjector.injectPresenter(instance, getEditProfilePresenter());
                EditProfileFragment_MembersInjector.injectGenderMapper(instance, getGenderMapper());
                EditProfileFragment_MembersInjector.injectDateMapper(instance, new DateMapper());
                EditProfileFragment_MembersInjector.injectAnalyticUtils(instance, provideAnalyticsUtilsProvider.get());
                EditProfileFragment_MembersInjector.injectAppTracker(instance, DaggerRocketComponent.this.getAppTracker());
                return instance;
            }
        }

        /**
         * Only the module is retained; the fragment given to the constructor is dropped, and
         * inject works on the instance passed to it.
         */
        public final class EditProfilePreferencesFragmentSubcomponentImpl
                implements EditProfileActivityModule_EditProfilePreferencesFragment.EditProfilePreferencesFragmentSubcomponent {
            public final EditProfilePreferenceFragmentModule editProfilePreferenceFragmentModule;

            private EditProfilePreferencesFragmentSubcomponentImpl(EditProfilePreferenceFragmentModule editProfilePreferenceFragmentModuleParam,
                                                                   EditProfilePreferencesFragment editProfilePreferencesFragment) {
                this.editProfilePreferenceFragmentModule = editProfilePreferenceFragmentModuleParam;
            }

            @Override
            public void inject(EditProfilePreferencesFragment fragment) {
                injectEditProfilePreferencesFragment(fragment);
            }

            /**
             * The analytics utilities are read from the root component's field at call time.
             */
            private AuthTracker getAuthTracker() {
                return new AuthTracker(
                        provideAnalyticsUtilsProvider.get(), getAppTracker());
            }

            /**
             * LoginMode is derived from HoustonConfigs through the module on every injection, so a
             * fragment receives the value current at the time it is injected.
             */
            private LoginMode getLoginMode() {
                return EditProfilePreferenceFragmentModule_ProvidesLoginModeFactory.providesLoginMode(
                        editProfilePreferenceFragmentModule,
                        (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this,
                                "Cannot return null from a non-@Nullable component method"));
            }

            /**
             * Reuses the activity subcomponent's map, typed for Fragment, so child fragments of
             * this fragment see the same 26 bindings as the activity.
             */
            private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
                return DispatchingAndroidInjector_Factory.newInstance(
                        EditProfileActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                        ImmutableMap.of());
            }

            /**
             * getAppTracker is called twice during this injection: once for the field injected
             * directly and once inside getAuthTracker.
             */
            private EditProfilePreferencesFragment injectEditProfilePreferencesFragment(EditProfilePreferencesFragment instance) {
                // A new DateMapper is created here. It is not shared with the one built for
                // EditProfilePresenter.
                EditProfilePreferencesFragment_MembersInjector.injectDateMapper(
                        instance, new DateMapper());
                EditProfilePreferencesFragment_MembersInjector.injectLoginMode(
                        instance, getLoginMode());
                EditProfilePreferencesFragment_MembersInjector.injectAppTracker(
                        instance, getAppTracker());
                EditProfilePreferencesFragment_MembersInjector.injectAuthTracker(
                        instance, getAuthTracker());
                EditProfilePreferencesFragment_MembersInjector.injectChildFragmentInjector(
                        instance, getDispatchingAndroidInjectorOfFragment());
                return instance;
            }
        }

        public final class EditProfileFragmentSubcomponentFactory
                implements EditProfileActivityModule_EditProfileFragment.EditProfileFragmentSubcomponent.Factory {
            private EditProfileFragmentSubcomponentFactory() {}

            @Override
            public EditProfileActivityModule_EditProfileFragment.EditProfileFragmentSubcomponent create(
                    EditProfileFragment fragment) {
                // A null fragment is rejected with NullPointerException before the module or
                // subcomponent is created.
                if (fragment == null) {
                    throw new NullPointerException();
                }
                // Each created subcomponent gets a new EditProfileFragmentModule, so module state
                // is never shared between two fragments.
                return new EditProfileFragmentSubcomponentImpl(new EditProfileFragmentModule(), fragment);
            }
        }
    }

    public final class ShopActivitySubcomponentImpl
            implements ActivityBindingModule_ShopActivity.ShopActivitySubcomponent {
        public Provider<ShopActivityModule_ShopAdsFragment.ShopAdsFragmentSubcomponent.Factory>
                shopAdsFragmentSubcomponentFactoryProvider;

        public Provider<ShopActivityModule_ShopInfoFragment.ShopInfoFragmentSubcomponent.Factory>
                shopInfoFragmentSubcomponentFactoryProvider;

        public final ShopActivity activity;

        /**
         * The activity must be stored before initialize runs. getNamedShop and getNamedString read
         * this field when the presenter is built.
         */
        private ShopActivitySubcomponentImpl(ShopActivity activity) {
            this.activity = activity;
            initialize(activity);
        }

        private void initialize(ShopActivity activity) {

            // Each get() returns a new factory. The factory is an inner class of this
            // subcomponent, so any fragment subcomponent it creates reads this activity's
            // providers and the ShopActivity captured in the constructor.
            this.shopAdsFragmentSubcomponentFactoryProvider =
                    new Provider<ShopActivityModule_ShopAdsFragment.ShopAdsFragmentSubcomponent.Factory>() {
                        @Override
                        public ShopActivityModule_ShopAdsFragment.ShopAdsFragmentSubcomponent.Factory get() {
                            return new ShopAdsFragmentSubcomponentFactory();
                        }
                    };

            this.shopInfoFragmentSubcomponentFactoryProvider =
                    new Provider<ShopActivityModule_ShopInfoFragment.ShopInfoFragmentSubcomponent.Factory>() {
                        @Override
                        public ShopActivityModule_ShopInfoFragment.ShopInfoFragmentSubcomponent.Factory get() {
                            return new ShopInfoFragmentSubcomponentFactory();
                        }
                    };
        }

        /**
         * The shop agent is fetched from its provider on every call. The schedulers come through
         * CheckedAccessors with a message stating that the root component must not return null for
         * them.
         */
        private GetShopUseCase getGetShopUseCase() {
            return new GetShopUseCase(
                    provideShopAgentProvider.get(),
                    (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                            "Cannot return null from a non-@Nullable component method"));
        }

        private GetReplyTimeUseCase getGetReplyTimeUseCase() {
            return new GetReplyTimeUseCase(
                    (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                            "Cannot return null from a non-@Nullable component method"),
                    getReplyTimeAgent());
        }

        /**
         * A new agent is built on every call. It combines the trust profile config provider with
         * the pulse environment taken directly from the core component.
         */
        private ReplyTimeAgent getReplyTimeAgent() {
            UserProfileStore trustProfileConfig = provideTrustProfileConfigProvider.get();
            PulseEnvironment pulseEnvironment = coreComponent.getPulseEnvironment();
            Preconditions.checkNotNull(pulseEnvironment, "Cannot return null from a non-@Nullable component method");
            return new ReplyTimeAgent(trustProfileConfig, pulseEnvironment);
        }

        /**
         * Every injector factory this activity can dispatch to, keyed by the exact class being
         * injected. It holds the 24 root-level activity and service entries plus this activity's
         * two fragments, 26 in all, which matches the size hint. The hint only presizes, so a 27th
         * entry would still work. Guava's builder rejects a null key or value, so every provider
         * field read here must be assigned before any ShopActivity is injected. Its build()
         * rejects a duplicate key, so each class may appear only once.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The raw Provider casts are needed because a Provider of a specific subcomponent
            // Factory is not a Provider<AndroidInjector.Factory<?>> under Java's invariant
            // generics.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26)
                    .put(LaunchActivity.class, (Provider) launchActivitySubcomponentFactoryProvider)
                    .put(
                            NavigationActivity.class,
                            (Provider) navigationActivitySubcomponentFactoryProvider)
                    .put(
                            AdvertDetailActivity.class,
                            (Provider) advertDetailActivitySubcomponentFactoryProvider)
                    .put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider)
                    .put(
                            FiltersActivity.class,
                            (Provider) filtersActivitySubcomponentFactoryProvider)
                    .put(
                            VerifyPhoneActivity.class,
                            (Provider) verifyPhoneActivitySubcomponentFactoryProvider)
                    .put(
                            UserPreferenceActivity.class,
                            (Provider) userPreferenceActivitySubcomponentFactoryProvider)
                    .put(MapActivity.class, (Provider) mapActivitySubcomponentFactoryProvider)
                    .put(
                            ProfileSettingsActivity.class,
                            (Provider) profileSettingsActivitySubcomponentFactoryProvider)
                    .put(
                            DeepLinkReceiverActivity.class,
                            (Provider) deepLinkReceiverActivitySubcomponentFactoryProvider)
                    .put(
                            StepsPostListingActivity.class,
                            (Provider) stepsPostListingActivitySubcomponentFactoryProvider)
                    .put(
                            ContactPhoneActivity.class,
                            (Provider) contactPhoneActivitySubcomponentFactoryProvider)
                    .put(
                            EditAdActivity.class,
                            (Provider) editAdActivitySubcomponentFactoryProvider)
                    .put(ShopActivity.class, (Provider) shopActivitySubcomponentFactoryProvider)
                    .put(
                            EditProfileActivity.class,
                            (Provider) editProfileActivitySubcomponentFactoryProvider)
                    .put(
                            ChangePasswordActivity.class,
                            (Provider) changePasswordActivitySubcomponentFactoryProvider)
                    .put(
                            AdInsertionPackageListActivity.class,
                            (Provider)
                                    adInsertionPackageListActivitySubcomponentFactoryProvider)
                    .put(
                            AdInsertionPackageAdListActivity.class,
                            (Provider)
                                    adInsertionPackageAdListActivitySubcomponentFactoryProvider)
                    .put(
                            MyPacksActivity.class,
                            (Provider) myPacksActivitySubcomponentFactoryProvider)
                    .put(
                            BumpPacksActivity.class,
                            (Provider) bumpPacksActivitySubcomponentFactoryProvider)
                    .put(
                            ProfileActivity.class,
                            (Provider) profileActivitySubcomponentFactoryProvider)
                    .put(
                            SingleFragmentActivity.class,
                            (Provider)
                                    singleFragmentActivitySubcomponentFactoryProvider)
                    .put(
                            NotificationService.class,
                            (Provider) notificationServiceSubcomponentFactoryProvider)
                    .put(
                            ChangeAvatarService.class,
                            (Provider) changeAvatarServiceSubcomponentFactoryProvider)
                    .put(ShopAdsFragment.class, (Provider) shopAdsFragmentSubcomponentFactoryProvider)
                    .put(ShopInfoFragment.class, (Provider) shopInfoFragmentSubcomponentFactoryProvider)
                    .build();
        }

        // Class-keyed injector factories only; the string-keyed map stays empty.
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        private ShopActivity injectShopActivity(ShopActivity instance) {
            // The map and dispatcher are rebuilt on every call, so each ShopActivity gets its own
            // injector instance and no dispatcher is shared between activity instances.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
            BaseActivity_MembersInjector.injectAppUpdateManager(instance, provideAppUpdateManagerProvider.get());
            ShopActivity_MembersInjector.injectPresenter(instance, getShopPresenter());
            return instance;
        }

        /**
         * The instance returned by injectShopActivity is dropped. Injection happens in place on
         * the passed activity.
         */
        @Override
        public void inject(ShopActivity activity) {
            injectShopActivity(activity);
        }

        /**
         * A new presenter is built on each injection, along with new use cases and a new
         * ReplyTimeAgent. The last two arguments are read from the activity being injected, so one
         * presenter is never shared between two ShopActivity instances.
         */
        private ShopPresenter getShopPresenter() {
            return new ShopPresenter(
                    getGetReplyTimeUseCase(),
                    getGetShopUseCase(),
                    (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this,
                            "Cannot return null from a non-@Nullable component method"),
                    provideAnalyticsUtilsProvider.get(),
                    getNamedShop(),
                    getNamedString());
        }

        /**
         * This is read from the activity at injection time. Later changes on the activity are not
         * seen by a presenter that was already built.
         */
        private Shop getNamedShop() {
            return ShopActivityModule_ProvideShopIdFactory.provideShopId(activity);
        }

        /**
         * This is also read from the activity once per presenter, alongside getNamedShop.
         */
        private String getNamedString() {
            return ShopActivityModule_ProvideReplyTimeTextFactory.provideReplyTimeText(activity);
        }

        public final class ShopInfoFragmentSubcomponentImpl
                implements ShopActivityModule_ShopInfoFragment.ShopInfoFragmentSubcomponent {
            /**
             * The fragment argument is not stored. Everything injected comes from the enclosing
             * activity subcomponent and the root component.
             */
            private ShopInfoFragmentSubcomponentImpl(ShopInfoFragment fragment) {}

            @Override
            public void inject(ShopInfoFragment fragment) {
                injectShopInfoFragment(fragment);
            }

            private ShopInfoFragment injectShopInfoFragment(ShopInfoFragment instance) {
                // The fragment reuses the enclosing activity subcomponent's dispatcher. Anything
                // the fragment injects in turn resolves through the same 26-entry map, including
                // ShopAdsFragment and ShopInfoFragment.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, ShopActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // The presenter gets its own GetShopUseCase, separate from the one held by the
                // activity's presenter.
                ShopInfoFragment_MembersInjector.injectPresenter(instance, getShopInfoPresenter());
                ShopInfoFragment_MembersInjector.injectHoustonConfigs(
                        instance, (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this,
                                "Cannot return null from a non-@Nullable component method"));
                return instance;
            }

            private ShopInfoPresenter getShopInfoPresenter() {
                return new ShopInfoPresenter(getGetShopUseCase());
            }
        }

        public final class ShopInfoFragmentSubcomponentFactory
                implements ShopActivityModule_ShopInfoFragment.ShopInfoFragmentSubcomponent.Factory {
            private ShopInfoFragmentSubcomponentFactory() {}

            @Override
            public ShopActivityModule_ShopInfoFragment.ShopInfoFragmentSubcomponent create(ShopInfoFragment fragment) {
                // A null fragment is rejected with NullPointerException before any subcomponent is
                // built.
                if (fragment == null) {
                    throw new NullPointerException();
                }
                return new ShopInfoFragmentSubcomponentImpl(fragment);
            }
        }

        public final class ShopAdsFragmentSubcomponentImpl
                implements ShopActivityModule_ShopAdsFragment.ShopAdsFragmentSubcomponent {
            public final ShopAdsModule shopAdsModule;

      public final ShopAdsFragment shopAdsFragment;

      /**
       * Only stores the module and fragment. All dependency building waits until inject.
       */
      private ShopAdsFragmentSubcomponentImpl(ShopAdsModule shopAdsModule, ShopAdsFragment shopAdsFragment) {
        this.shopAdsFragment = shopAdsFragment;
        this.shopAdsModule = shopAdsModule;
      }

            /**
             * A new use case is assembled on each call from the root component's ads agent, the
             * categories agent, the root's named integer and the schedulers.
             */
            private GetAdsUseCase getGetAdsUseCase() {
                return new GetAdsUseCase(
                        DaggerRocketComponent.this.getAdsAgent(),
                        categoriesAgentProvider.get(),
                        DaggerRocketComponent.this.getNamedInteger(),
                        (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                                "Cannot return null from a non-@Nullable component method"));
            }

            private String getNamedString() {
                return ShopAdsModule_ProvideShopIdFactory.provideShopId(shopAdsModule, shopAdsFragment);
            }

            private String getNamedString2() {
                return ShopAdsModule_ProvideUserIdFactory.provideUserId(shopAdsModule, shopAdsFragment);
            }

      /**
       * The shop name is derived from this fragment instance through the module. It is read again
       * each time a presenter is built.
       */
      private String getNamedString3() {
        return ShopAdsModule_ProvideshopNameFactory.provideshopName(shopAdsModule, shopAdsFragment);
      }

      /**
       * A new presenter is built on every call, since nothing here caches it. The last three
       * arguments are all Strings, so swapping them still compiles but hands the presenter the
       * wrong values.
       */
      private ShopAdsPresenter getShopAdsPresenter() {
        return new ShopAdsPresenter(getGetAdsUseCase(), getAppTracker(), categoriesAgentProvider.get(), (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"), getNamedString(), getNamedString2(), getNamedString3());
      }

      /**
       * The injector field is set directly. The presenter goes through the members injector, and
       * the same fragment instance is returned.
       */
      private ShopAdsFragment injectShopAdsFragment(ShopAdsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ShopActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ShopAdsFragment_MembersInjector.injectPresenter(instance, getShopAdsPresenter());
        return instance;
      }

      @Override
      public void inject(ShopAdsFragment fragment) {
        injectShopAdsFragment(fragment);
      }
        }

    /**
     * Binds ShopAdsFragment inside the shop activity's subcomponent.
     */
    public final class ShopAdsFragmentSubcomponentFactory implements ShopActivityModule_ShopAdsFragment.ShopAdsFragmentSubcomponent.Factory {
      private ShopAdsFragmentSubcomponentFactory() {
      }

      @Override
      public ShopActivityModule_ShopAdsFragment.ShopAdsFragmentSubcomponent create(ShopAdsFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        // A fresh ShopAdsModule is made for every fragment instance, so module state is never
        // shared between two fragments.
        return new ShopAdsFragmentSubcomponentImpl(new ShopAdsModule(), instance);
      }
    }
    }

    public final class EditProfileActivitySubcomponentFactory
            implements ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory {
        private EditProfileActivitySubcomponentFactory() {}

        @Override
        public ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent create(
                EditProfileActivity activity) {
            // A null activity is rejected with NullPointerException before the subcomponent is
            // built.
            if (activity == null) {
                throw new NullPointerException();
            }
            return new EditProfileActivitySubcomponentImpl(activity);
        }
    }

  /**
   * Builds a ShopActivity subcomponent. The factory is stateless, so any instance can be reused.
   */
  public final class ShopActivitySubcomponentFactory implements ActivityBindingModule_ShopActivity.ShopActivitySubcomponent.Factory {
    private ShopActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_ShopActivity.ShopActivitySubcomponent create(ShopActivity instance) {
      // A null activity fails here with a bare NullPointerException, before any subcomponent
      // exists.
      if (instance == null) {
        throw new NullPointerException();
      }
      return new ShopActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Per-activity subcomponent for the ad editing screen. Fragments inside it are injected through
   * this subcomponent's injector, not the root one, so fragment-level bindings stay local to the
   * activity.
   */
  public final class EditAdActivitySubcomponentImpl
          implements ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent {
    public Provider<EditAdActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent.Factory> cameraRollFragmentSubcomponentFactoryProvider;

    public Provider<EditAdActivityModule_EditAdFragment.EditAdFragmentSubcomponent.Factory> editAdFragmentSubcomponentFactoryProvider;

    public final CameraModule cameraModule;

    /**
     * The module is kept in a final field so every getNamedFile() call uses this same module.
     */
    private EditAdActivitySubcomponentImpl(CameraModule cameraModule, EditAdActivity activity) {
      this.cameraModule = cameraModule;
      initialize(cameraModule, activity);
    }

    /**
     * A new DispatchingAndroidInjector is made per call. Lookup is by class only, because the
     * second, string-keyed map is always empty.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("rawtypes")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Expected size 26 is the 24 root activity and service entries plus the two fragment
      // entries. It is only a sizing hint, so a mismatch still builds. A class put twice makes
      // build() throw.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26)
          .put(LaunchActivity.class, (Provider) launchActivitySubcomponentFactoryProvider)
          .put(NavigationActivity.class, (Provider) navigationActivitySubcomponentFactoryProvider)
          .put(AdvertDetailActivity.class, (Provider) advertDetailActivitySubcomponentFactoryProvider)
          .put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider)
          .put(FiltersActivity.class, (Provider) filtersActivitySubcomponentFactoryProvider)
          .put(VerifyPhoneActivity.class, (Provider) verifyPhoneActivitySubcomponentFactoryProvider)
          .put(UserPreferenceActivity.class, (Provider) userPreferenceActivitySubcomponentFactoryProvider)
          .put(MapActivity.class, (Provider) mapActivitySubcomponentFactoryProvider)
          .put(ProfileSettingsActivity.class, (Provider) profileSettingsActivitySubcomponentFactoryProvider)
          .put(DeepLinkReceiverActivity.class, (Provider) deepLinkReceiverActivitySubcomponentFactoryProvider)
          .put(StepsPostListingActivity.class, (Provider) stepsPostListingActivitySubcomponentFactoryProvider)
          .put(ContactPhoneActivity.class, (Provider) contactPhoneActivitySubcomponentFactoryProvider)
          .put(EditAdActivity.class, (Provider) editAdActivitySubcomponentFactoryProvider)
          .put(ShopActivity.class, (Provider) shopActivitySubcomponentFactoryProvider)
          .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider)
          .put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentFactoryProvider)
          .put(AdInsertionPackageListActivity.class, (Provider) adInsertionPackageListActivitySubcomponentFactoryProvider)
          .put(AdInsertionPackageAdListActivity.class, (Provider) adInsertionPackageAdListActivitySubcomponentFactoryProvider)
          .put(MyPacksActivity.class, (Provider) myPacksActivitySubcomponentFactoryProvider)
          .put(BumpPacksActivity.class, (Provider) bumpPacksActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider)
          .put(SingleFragmentActivity.class, (Provider) singleFragmentActivitySubcomponentFactoryProvider)
          .put(NotificationService.class, (Provider) notificationServiceSubcomponentFactoryProvider)
          .put(ChangeAvatarService.class, (Provider) changeAvatarServiceSubcomponentFactoryProvider)
          .put(EditAdFragment.class, (Provider) editAdFragmentSubcomponentFactoryProvider)
          .put(CameraRollFragment.class, (Provider) cameraRollFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * The images directory is recomputed from the module and the Application on every call. Both
     * the camera roll fragment and the camera agent get their own File.
     */
    private File getNamedFile() {
      CameraModule cameraModule = this.cameraModule;
      Application application = DaggerRocketComponent.this.coreComponent.getApplication();
      // rejects a null value from the core component
      Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return CameraModule_ProvidesImagesDirectory$app_tayaraReleaseFactory.providesImagesDirectory$app_tayaraRelease(cameraModule, application);
    }

    private void initialize(CameraModule module, EditAdActivity activity) {
      // Anonymous providers create a fresh factory on every get(). Fragment factories therefore
      // exist only once the dispatcher looks them up.
      editAdFragmentSubcomponentFactoryProvider = new Provider<EditAdActivityModule_EditAdFragment.EditAdFragmentSubcomponent.Factory>() {
        @Override
        public EditAdActivityModule_EditAdFragment.EditAdFragmentSubcomponent.Factory get() {
          return new EditAdFragmentSubcomponentFactory();
        }
      };
      cameraRollFragmentSubcomponentFactoryProvider = new Provider<EditAdActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent.Factory>() {
        @Override
        public EditAdActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent.Factory get() {
          return new EAAM_CRF$_R_CameraRollFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Both managers are fetched from the root providers at injection time, not when the
     * subcomponent is built.
     */
    private EditAdActivity injectEditAdActivity(EditAdActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(instance, provideAppUpdateManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(EditAdActivity activity) {
      injectEditAdActivity(activity);
    }

    /**
     * CameraRollFragment subcomponent. It holds no state of its own and builds every dependency on
     * demand.
     */
    public final class EAAM_CRF$_R_CameraRollFragmentSubcomponentImpl implements EditAdActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent {
      /**
       * The fragment is not stored, because injection receives it again through inject.
       */
      private EAAM_CRF$_R_CameraRollFragmentSubcomponentImpl(CameraRollFragment fragment) {
      }

      /**
       * A new use case is made per call, sharing the root authentication agent.
       */
      private GetUserIdUseCase getGetUserIdUseCase() {
        return new GetUserIdUseCase(provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private StepByStepPostListingEventTracker getStepByStepPostListingEventTracker() {
        // Each tracker gets its own session agent and user-id use case. Analytics, app tracking
        // and categories come from shared sources.
        return new StepByStepPostListingEventTracker(provideAnalyticsUtilsProvider.get(), getAppTracker(), getStepByStepSessionAgent(), categoriesAgentProvider.get(), getGetUserIdUseCase());
      }

      /**
       * Backed by the root SharedPreferences provider. A new wrapper is made for each tracker.
       */
      private StepByStepSessionAgent getStepByStepSessionAgent() {
        return new StepByStepSessionAgent(provideSharedPreferencesProvider.get());
      }

      /**
       * Four members are filled on the same instance: the injector, a presenter with no
       * dependencies, a freshly built tracker, and the images directory.
       */
      private CameraRollFragment injectCameraRollFragment(CameraRollFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, EditAdActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CameraRollFragment_MembersInjector.injectPresenter(instance, CameraRollPresenter_Factory.newInstance());
        CameraRollFragment_MembersInjector.injectTracker(instance, getStepByStepPostListingEventTracker());
        CameraRollFragment_MembersInjector.injectImagesDirectory(instance, EditAdActivitySubcomponentImpl.this.getNamedFile());
        return instance;
      }

      @Override
      public void inject(CameraRollFragment fragment) {
        injectCameraRollFragment(fragment);
      }
    }

    /**
     * Factory for the camera roll fragment subcomponent. Like the shop factories, it rejects a
     * null fragment.
     */
    public final class EAAM_CRF$_R_CameraRollFragmentSubcomponentFactory implements EditAdActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent.Factory {
      private EAAM_CRF$_R_CameraRollFragmentSubcomponentFactory() {
      }

      @Override
      public EditAdActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent create(CameraRollFragment instance) {
        // A null fragment fails here, before a subcomponent is created.
        if (instance == null) {
          throw new NullPointerException();
        }
        return new EAAM_CRF$_R_CameraRollFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Builds a fresh presenter graph on every injection. Nothing here is cached between calls, so
     * two fragments never share an EditAdAgent, data source or named Apollo client.
     */
    public final class EditAdFragmentSubcomponentImpl
            implements EditAdActivityModule_EditAdFragment.EditAdFragmentSubcomponent {
      /**
       * The fragment argument is not stored. It only has to be non-null, which the factory checks.
       */
      private EditAdFragmentSubcomponentImpl(EditAdFragment fragment) {
      }

      /**
       * A new CameraAgent is built per call. imagesDirectory and cacheDir are both Files, so
       * swapping them in the constructor call still compiles but sends images to the wrong
       * directory.
       */
      private CameraAgent getCameraAgent() {
        RocketAPIEndpoints endpoints = DaggerRocketComponent.this.coreComponent.getRocketAPIEndpoints();
        // Same non-null check and message as the Application value above.
        Preconditions.checkNotNull(endpoints, "Cannot return null from a non-@Nullable component method");
        HoustonConfigs configs = (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method");
        File imagesDirectory = EditAdActivitySubcomponentImpl.this.getNamedFile();
        StepByStepPostListingEventTracker stepByStepPostListingEventTracker = getStepByStepPostListingEventTracker();
        File cacheDir = DaggerRocketComponent.this.coreComponent.getCacheDir();
        // The cache directory comes from the core component and is checked like the endpoints. It
        // is separate from the images directory taken from CameraModule.
        Preconditions.checkNotNull(cacheDir, "Cannot return null from a non-@Nullable component method");
        return new CameraAgent(endpoints, configs, imagesDirectory, stepByStepPostListingEventTracker, cacheDir);
      }

      private EditAdFragment injectEditAdFragment(EditAdFragment instance) {
        // Uses the enclosing activity subcomponent's injector, so children of this fragment
        // resolve against the activity's map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, EditAdActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        EditAdFragment_MembersInjector.injectPresenter(instance, getEditAdPresenter());

        EditAdFragment_MembersInjector.injectHoustonConfigs(instance,
                (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));

        // Reads through the root component's provider field rather than building a new agent here.
        EditAdFragment_MembersInjector.injectCategoriesAgent(instance, categoriesAgentProvider.get());
        Gson gson = coreComponent.getGson();
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        EditAdFragment_MembersInjector.injectGson(instance, gson);

        return instance;
      }

      /**
       * The constructor takes two arguments of the same client type, first the named client built
       * below, then the ads client from the core component. Swapping them still compiles, so keep
       * this order.
       */
      private NetworkEditAdsDataSource getNetworkEditAdsDataSource() {
        ApolloClient namedApolloClient = getNamedApolloClient();
        ApolloClient adsApolloClient = coreComponent.getAdsApolloClient();
        Preconditions.checkNotNull(adsApolloClient, "Cannot return null from a non-@Nullable component method");
        return new NetworkEditAdsDataSource(
                namedApolloClient,
                adsApolloClient,
                (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method")
                        );
      }

      /**
       * Built anew on each call from the core OkHttp client. Each data source therefore gets its
       * own client instance.
       */
      private ApolloClient getNamedApolloClient()
      {
        OkHttpClient okHttpClient = coreComponent.getOkHttpClient();
        Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable component method");
        return EditAdFragmentModule_ProvideEditAdApolloClientFactory.provideEditAdApolloClient(
                okHttpClient,
                (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * The draft source is created empty per agent. Draft state does not carry over between
       * fragment injections through this path.
       */
      private EditAdAgent getEditAdAgent()
      {
        return new EditAdAgent(this.getNetworkEditAdsDataSource(), new EditAdDraftDataSource());
      }

      /**
       * Argument order must match the factory's parameter list: agent, camera agent, profile use
       * case, then configs.
       */
      private EditAdPresenter getEditAdPresenter() {
        return EditAdPresenter_Factory.newInstance(
                getEditAdAgent(),
                getCameraAgent(),
                getGetProfileUseCase(),
                (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * The profile agent comes from the root component, while the event tracker is created per
       * use case.
       */
      private GetProfileUseCase getGetProfileUseCase() {
        return new GetProfileUseCase(
                DaggerRocketComponent.this.getProfileAgent(),
                getProfileEventTracker(),
                (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
      }

      private GetUserIdUseCase getGetUserIdUseCase() {
        return new GetUserIdUseCase(provideAuthenticationAgentProvider.get(),
                (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
      }

      private StepByStepSessionAgent getStepByStepSessionAgent() {
        return new StepByStepSessionAgent(provideSharedPreferencesProvider.get());
      }

      private StepByStepPostListingEventTracker getStepByStepPostListingEventTracker()
      {
        return new StepByStepPostListingEventTracker(
                provideAnalyticsUtilsProvider.get(),
                DaggerRocketComponent.this.getAppTracker(),
                getStepByStepSessionAgent(),
                categoriesAgentProvider.get(),
                getGetUserIdUseCase());
      }

      /**
       * A new ProfileProperties is attached to each tracker, so properties are not shared between
       * trackers.
       */
      private ProfileEventTracker getProfileEventTracker()
      {
        return new ProfileEventTracker(
                provideAnalyticsUtilsProvider.get(),
                new ProfileProperties());
      }

      @Override
      public void inject(EditAdFragment editAdFragment) {
        injectEditAdFragment(editAdFragment);
      }
    }

    /**
     * Only this subcomponent can create the factory, because its constructor is private.
     */
    public final class EditAdFragmentSubcomponentFactory
            implements EditAdActivityModule_EditAdFragment.EditAdFragmentSubcomponent.Factory {
      private EditAdFragmentSubcomponentFactory() {
      }

      @Override
      public EditAdActivityModule_EditAdFragment.EditAdFragmentSubcomponent create(EditAdFragment fragment) {
        // Null is rejected before a subcomponent exists, so a null fragment fails here rather than
        // later inside injection.
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new EditAdFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Factory the root map hands out for EditAdActivity.
   */
  public final class EditAdActivitySubcomponentFactory
      implements ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent.Factory {
    private EditAdActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent create(EditAdActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      // Each activity gets its own CameraModule instance, so camera bindings are not shared across
      // activity instances.
      return new EditAdActivitySubcomponentImpl(new CameraModule(), activity);
    }
  }

  /**
   * Subcomponent for the contact phone screen. It needs no per-activity state, so the activity
   * argument is not kept.
   */
  public final class ContactPhoneActivitySubcomponentImpl
      implements ActivityBindingModule_ContactPhoneActivity.ContactPhoneActivitySubcomponent {
    private ContactPhoneActivitySubcomponentImpl(ContactPhoneActivity activity) {
    }

    private ContactPhoneActivity injectContactPhoneActivity(ContactPhoneActivity instance) {
      // The root injector is assigned first, before the base activity and presenter members.
      // Children of this activity resolve against the root map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerRocketComponent.this.getDispatchingAndroidInjectorOfObject());
      // Base activity members are filled before the activity's own presenter, in the same order as
      // the class hierarchy.
      BaseActivity_MembersInjector.injectBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(instance, provideAppUpdateManagerProvider.get());
      // The presenter takes no dependencies, and a new one is created on each injection.
      ContactPhoneActivity_MembersInjector.injectPresenter(instance, ContactPhonePresenter_Factory.newInstance());
      return instance;
    }

    @Override
    public void inject(ContactPhoneActivity contactPhoneActivity) {
      injectContactPhoneActivity(contactPhoneActivity);
    }
  }

  public final class ContactPhoneActivitySubcomponentFactory
      implements ActivityBindingModule_ContactPhoneActivity.ContactPhoneActivitySubcomponent.Factory {
    private ContactPhoneActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_ContactPhoneActivity.ContactPhoneActivitySubcomponent create(ContactPhoneActivity activity) {
      // Null is rejected before construction, matching the other factories.
      if (activity == null) {
        throw new NullPointerException();
      }
      return new ContactPhoneActivitySubcomponentImpl(activity);
    }
  }

    /**
     * Subcomponent for one step-by-step listing activity. It owns the CameraModule and the
     * factories for its step fragment, camera roll fragment and location permission dialog.
     */
    public final class StepsPostListingActivitySubcomponentImpl implements ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent {
    public Provider<StepsPostListingActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent.Factory>
        cameraRollFragmentSubcomponentFactoryProvider;

    public Provider<StepsPostListingActivityModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent.Factory>
        primeLocationPermissionDialogSubcomponentFactoryProvider;

    public Provider<StepsPostListingActivityModule_StepFragment$app_tayaraRelease.StepFragmentSubcomponent.Factory>
        stepFragmentSubcomponentFactoryProvider;

    /**
     * Held for the life of this subcomponent, so every binding derived from it shares one module
     * instance.
     */
    public final CameraModule cameraModule;

        /**
         * The module is stored before initialize runs, so getNamedFile can read it as soon as any
         * injection starts.
         */
        private StepsPostListingActivitySubcomponentImpl(CameraModule cameraModuleParam, StepsPostListingActivity arg) {

            this.cameraModule = cameraModuleParam;
            initialize(cameraModuleParam, arg);

        }

    // Maps each injectable class to the provider of its subcomponent factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The size hint matches the entry count: 22 activities, 2 services and 3 fragment or dialog
      // entries, 27 in all. Update it when entries are added or removed. Each key is a distinct
      // class.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(27);
      builder.put(LaunchActivity.class, launchActivitySubcomponentFactoryProvider);
      builder.put(NavigationActivity.class, navigationActivitySubcomponentFactoryProvider);
      builder.put(AdvertDetailActivity.class, advertDetailActivitySubcomponentFactoryProvider);
      builder.put(AuthActivity.class, authActivitySubcomponentFactoryProvider);
      builder.put(FiltersActivity.class, filtersActivitySubcomponentFactoryProvider);
      builder.put(VerifyPhoneActivity.class, verifyPhoneActivitySubcomponentFactoryProvider);
      builder.put(UserPreferenceActivity.class, userPreferenceActivitySubcomponentFactoryProvider);
      builder.put(MapActivity.class, mapActivitySubcomponentFactoryProvider);
      builder.put(ProfileSettingsActivity.class, profileSettingsActivitySubcomponentFactoryProvider);
      builder.put(DeepLinkReceiverActivity.class, deepLinkReceiverActivitySubcomponentFactoryProvider);
      builder.put(StepsPostListingActivity.class, stepsPostListingActivitySubcomponentFactoryProvider);
      builder.put(ContactPhoneActivity.class, contactPhoneActivitySubcomponentFactoryProvider);
      builder.put(EditAdActivity.class, editAdActivitySubcomponentFactoryProvider);
      builder.put(ShopActivity.class, shopActivitySubcomponentFactoryProvider);
      builder.put(EditProfileActivity.class, editProfileActivitySubcomponentFactoryProvider);
      builder.put(ChangePasswordActivity.class, changePasswordActivitySubcomponentFactoryProvider);
      builder.put(AdInsertionPackageListActivity.class, adInsertionPackageListActivitySubcomponentFactoryProvider);
      builder.put(AdInsertionPackageAdListActivity.class, adInsertionPackageAdListActivitySubcomponentFactoryProvider);
      builder.put(MyPacksActivity.class, myPacksActivitySubcomponentFactoryProvider);
      builder.put(BumpPacksActivity.class, bumpPacksActivitySubcomponentFactoryProvider);
      builder.put(ProfileActivity.class, profileActivitySubcomponentFactoryProvider);
      builder.put(SingleFragmentActivity.class, singleFragmentActivitySubcomponentFactoryProvider);
      builder.put(NotificationService.class, notificationServiceSubcomponentFactoryProvider);
      builder.put(ChangeAvatarService.class, changeAvatarServiceSubcomponentFactoryProvider);
      // The last three entries exist only in this subcomponent. Injecting these classes through
      // the root injector would find no factory.
      builder.put(StepFragment.class, stepFragmentSubcomponentFactoryProvider);
      builder.put(CameraRollFragment.class, cameraRollFragmentSubcomponentFactoryProvider);
      builder.put(PrimeLocationPermissionDialog.class, primeLocationPermissionDialogSubcomponentFactoryProvider);
      return builder.build();
    }

    /**
     * Rebuilds the class-to-factory map on every call. The providers themselves are fields, so
     * only the map is new each time.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    private DraftDataSource getDraftDataSource() {
      // Reads the same preferences provider as the session agent, so drafts live in the provider's
      // preferences.
      return DraftDataSource_Factory.newInstance(provideSharedPreferencesProvider.get());
    }

        /**
         * Each provider returns a new factory on every get() rather than holding one instance. The
         * activity argument is not used by any of them.
         */
        private void initialize(final CameraModule cameraModuleParam, final StepsPostListingActivity arg) {
            this.stepFragmentSubcomponentFactoryProvider = new Provider<StepsPostListingActivityModule_StepFragment$app_tayaraRelease.StepFragmentSubcomponent.Factory>() {
                @Override
                public StepsPostListingActivityModule_StepFragment$app_tayaraRelease.StepFragmentSubcomponent.Factory get() {
                    return new StepFragmentSubcomponentFactory();
                }
            };

            this.cameraRollFragmentSubcomponentFactoryProvider = new Provider<StepsPostListingActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent.Factory>() {
                @Override
                public StepsPostListingActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent.Factory get() {
                    return new SPLAM_CRF$_R_CameraRollFragmentSubcomponentFactory();
                }
            };

            this.primeLocationPermissionDialogSubcomponentFactoryProvider = new Provider<StepsPostListingActivityModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent.Factory>() {
                @Override
                public StepsPostListingActivityModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent.Factory get() {
                    return new SPLAM_PLPD_PrimeLocationPermissionDialogSubcomponentFactory();
                }
            };

        }

        @Override
        public void inject(StepsPostListingActivity arg) {
            injectStepsPostListingActivity(arg);
        }

        /**
         * The android injector is set first, then the base activity fields (broadcast manager, app
         * update manager), then the draft data source. Provider-backed values come from the outer
         * component, and the draft source comes from this subcomponent.
         */
        private StepsPostListingActivity injectStepsPostListingActivity(StepsPostListingActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectBroadcastManager(instance, DaggerRocketComponent.this.provideLocalBroadcastManagerProvider.get());
            BaseActivity_MembersInjector.injectAppUpdateManager(instance, DaggerRocketComponent.this.provideAppUpdateManagerProvider.get());
            StepsPostListingActivity_MembersInjector.injectDraftDataSource(instance, getDraftDataSource());
            return instance;
        }

        // Directory where the images of the listing are stored.
        private File getNamedFile() {
            CameraModule cameraModule = this.cameraModule;
            Application application = DaggerRocketComponent.this.coreComponent.getApplication();
            Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return CameraModule_ProvidesImagesDirectory$app_tayaraReleaseFactory.providesImagesDirectory$app_tayaraRelease(cameraModule, application);
        }

        /**
         * Creates one StepFragment subcomponent per fragment instance.
         */
        public final class StepFragmentSubcomponentFactory implements StepsPostListingActivityModule_StepFragment$app_tayaraRelease.StepFragmentSubcomponent.Factory {
            private StepFragmentSubcomponentFactory() {}

            @Override
            public StepsPostListingActivityModule_StepFragment$app_tayaraRelease.StepFragmentSubcomponent create(StepFragment arg) {
                // A null fragment fails here, before a subcomponent is built.
                if (arg == null) {
                    throw new NullPointerException();
                }
                return new StepFragmentSubcomponentImpl(arg);
            }
        }

        /**
         * Holds no state. Every dependency is built on demand inside injectStepFragment.
         */
        public final class StepFragmentSubcomponentImpl implements StepsPostListingActivityModule_StepFragment$app_tayaraRelease.StepFragmentSubcomponent {
            /**
             * The fragment argument is not kept. The instance to fill arrives later through
             * inject.
             */
            private StepFragmentSubcomponentImpl(StepFragment arg) {

            }

            @Override
            public void inject(StepFragment arg) {
                injectStepFragment(arg);
            }

            /**
             * HoustonConfigs and the app tracker are fetched again here, separately from the ones
             * inside the presenter. The tracker injected below is a new instance, not the
             * presenter's.
             */
            private StepFragment injectStepFragment(StepFragment instance) {
                // Takes the activity subcomponent's injector, so the fragment's own children
                // resolve against the activity's bindings.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, StepsPostListingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                StepFragment_MembersInjector.injectPresenter(instance, getStepPresenter());
                StepFragment_MembersInjector.injectAnalyticUtils(instance, DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get());
                StepFragment_MembersInjector.injectAppTracker(instance, DaggerRocketComponent.this.getAppTracker());
                StepFragment_MembersInjector.injectCategoriesAgent(instance, DaggerRocketComponent.this.categoriesAgentProvider.get());
                StepFragment_MembersInjector.injectHoustonConfigs(instance, (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
                Gson gson = DaggerRocketComponent.this.coreComponent.getGson();
                Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
                StepFragment_MembersInjector.injectGson(instance, gson);
                StepFragment_MembersInjector.injectTracker(instance, getStepByStepPostListingEventTracker());
                // Same draft source accessor the activity uses, reached through the enclosing
                // activity subcomponent.
                StepFragment_MembersInjector.injectDraftDataSource(instance, StepsPostListingActivitySubcomponentImpl.this.getDraftDataSource());
                return instance;
            }

            /**
             * Builds the whole presenter graph from scratch each time it runs, so every injected
             * StepFragment gets its own presenter, agents and trackers. Nothing here is cached
             * between fragments.
             */
            private StepPresenter getStepPresenter() {
                return new StepPresenter(getPostListingAgent(), getCameraAgent(), getStepByStepSessionAgent(), getGetAddressByLocationUseCase(), getIsUserAShopUserUseCase(), getGetProfileUseCase(), (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"), StepsPostListingActivitySubcomponentImpl.this.getDraftDataSource(), getStepByStepPostListingEventTracker(), DaggerRocketComponent.this.getAppTracker());
            }

            /**
             * Gson and HoustonConfigs are fetched from the core again here, independent of the
             * lookups in injectStepFragment.
             */
            private PostListingAgent getPostListingAgent() {
                PostListingDataSource postListingDataSource = getPostListingDataSource();
                CategoriesAgent categoriesAgent = DaggerRocketComponent.this.categoriesAgentProvider.get();
                DraftDataSource draftDataSource = StepsPostListingActivitySubcomponentImpl.this.getDraftDataSource();
                // Kept as Object because getStepsDataSource exposes no more specific type.
                // Argument order must match PostListingAgent_Factory.newInstance.
                Object stepsDataSource = getStepsDataSource();
                StepByStepSessionAgent stepByStepSessionAgent = getStepByStepSessionAgent();
                HoustonConfigs houstonConfigs = (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method");
                Gson gson = DaggerRocketComponent.this.coreComponent.getGson();
                Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
                return PostListingAgent_Factory.newInstance(postListingDataSource, categoriesAgent, draftDataSource, stepsDataSource, stepByStepSessionAgent, houstonConfigs, gson);
            }

            /**
             * The tracker passed here is a new instance, separate from the presenter's own
             * tracker.
             */
            private PostListingDataSource getPostListingDataSource() {
                Retrofit retrofit = DaggerRocketComponent.this.coreComponent.getRetrofit();
                Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable component method");
                return new PostListingDataSource(retrofit, getStepByStepPostListingEventTracker());
            }

            /**
             * Returns a new tracker on every call. getStepPresenter, getPostListingDataSource,
             * getCameraAgent and getStepsDataSource each get their own tracker, and each tracker
             * also has its own session agent and user-id use case.
             */
            private StepByStepPostListingEventTracker getStepByStepPostListingEventTracker() {
                return new StepByStepPostListingEventTracker(DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(), DaggerRocketComponent.this.getAppTracker(), getStepByStepSessionAgent(), DaggerRocketComponent.this.categoriesAgentProvider.get(), getGetUserIdUseCase());
            }

            /**
             * Each call builds a new session agent around the shared preferences, so one
             * StepPresenter graph holds several distinct agents. Any state they need in common has
             * to travel through those preferences, not through fields of a single agent.
             */
            private StepByStepSessionAgent getStepByStepSessionAgent() {
                return new StepByStepSessionAgent(DaggerRocketComponent.this.provideSharedPreferencesProvider.get());
            }

            private GetUserIdUseCase getGetUserIdUseCase() {
                return new GetUserIdUseCase(DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
            }

            /**
             * The images directory comes from the activity-level CameraModule, and the cache
             * directory comes from the core component. Both are File values and are not
             * interchangeable.
             */
            private CameraAgent getCameraAgent() {
                RocketAPIEndpoints rocketAPIEndpoints = DaggerRocketComponent.this.coreComponent.getRocketAPIEndpoints();
                Preconditions.checkNotNull(rocketAPIEndpoints, "Cannot return null from a non-@Nullable component method");
                HoustonConfigs houstonConfigs = (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method");
                // Resolved through the enclosing activity subcomponent, so it matches the
                // directory given to CameraRollFragment.
                File imagesDirectory = StepsPostListingActivitySubcomponentImpl.this.getNamedFile();
                StepByStepPostListingEventTracker stepByStepPostListingEventTracker = getStepByStepPostListingEventTracker();
                File cacheDir = DaggerRocketComponent.this.coreComponent.getCacheDir();
                Preconditions.checkNotNull(cacheDir, "Cannot return null from a non-@Nullable component method");
                return new CameraAgent(rocketAPIEndpoints, houstonConfigs, imagesDirectory, stepByStepPostListingEventTracker, cacheDir);
            }

            private GetProfileUseCase getGetProfileUseCase() {
                return new GetProfileUseCase(DaggerRocketComponent.this.getProfileAgent(), getProfileEventTracker(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
            }

            private ProfileEventTracker getProfileEventTracker() {
                return new ProfileEventTracker(DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(), new ProfileProperties());
            }

            private GetAddressByLocationUseCase getGetAddressByLocationUseCase() {
                return new GetAddressByLocationUseCase(DaggerRocketComponent.this.getLocationAgent(), DaggerRocketComponent.this.provideAppResourcesProvider.get(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
            }

            private IsUserAShopUserUseCase getIsUserAShopUserUseCase() {
                return new IsUserAShopUserUseCase(DaggerRocketComponent.this.getProfileAgent(), DaggerRocketComponent.this.provideShopAgentProvider.get(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
            }

            /**
             * Declared as Object and passed on untyped. The only consumer is getPostListingAgent,
             * which hands it to PostListingAgent_Factory.newInstance.
             */
            private Object getStepsDataSource() {
                Retrofit retrofit = DaggerRocketComponent.this.coreComponent.getRetrofit();
                Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable component method");
                HoustonConfigs houstonConfigs = (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method");
                StepByStepPostListingEventTracker stepByStepPostListingEventTracker = getStepByStepPostListingEventTracker();
                String versionName = DaggerRocketComponent.this.coreComponent.getVersionName();
                Preconditions.checkNotNull(versionName, "Cannot return null from a non-@Nullable component method");
                return StepsDataSource_Factory.newInstance(retrofit, houstonConfigs, stepByStepPostListingEventTracker, versionName);
            }
        }

        /**
         * Creates one CameraRollFragment subcomponent per fragment instance.
         */
        public final class SPLAM_CRF$_R_CameraRollFragmentSubcomponentFactory implements StepsPostListingActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent.Factory {
            private SPLAM_CRF$_R_CameraRollFragmentSubcomponentFactory() {}

            @Override
            public StepsPostListingActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent create(CameraRollFragment arg) {
                // A null fragment fails here, before a subcomponent is built.
                if (arg == null) {
                    throw new NullPointerException();
                }
                return new SPLAM_CRF$_R_CameraRollFragmentSubcomponentImpl(arg);
            }
        }

        /**
         * Stateless subcomponent that rebuilds its own tracker chain instead of sharing the
         * StepFragment one.
         */
        public final class SPLAM_CRF$_R_CameraRollFragmentSubcomponentImpl implements StepsPostListingActivityModule_CameraRollFragment$app_tayaraRelease.CameraRollFragmentSubcomponent {
            private SPLAM_CRF$_R_CameraRollFragmentSubcomponentImpl(CameraRollFragment arg) {
            }

            @Override
            public void inject(CameraRollFragment arg) {
                injectCameraRollFragment(arg);
            }

            private CameraRollFragment injectCameraRollFragment(CameraRollFragment instance) {
                // Takes the activity subcomponent's injector, so the fragment's own children
                // resolve against the activity's bindings.
                DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, StepsPostListingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // The presenter is made fresh on every injection and takes no dependencies.
                CameraRollFragment_MembersInjector.injectPresenter(instance, CameraRollPresenter_Factory.newInstance());
                CameraRollFragment_MembersInjector.injectTracker(instance, getStepByStepPostListingEventTracker());
                // Same directory source as CameraAgent in the step fragment graph, so both read
                // the same location.
                CameraRollFragment_MembersInjector.injectImagesDirectory(instance, StepsPostListingActivitySubcomponentImpl.this.getNamedFile());
                return instance;
            }

            private GetUserIdUseCase getGetUserIdUseCase() {
                return new GetUserIdUseCase(DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
            }

            /**
             * This copy of the tracker chain belongs to the camera roll subcomponent. Its tracker
             * and session agent are separate objects from the ones built for StepFragment, even
             * inside the same activity.
             */
            private StepByStepPostListingEventTracker getStepByStepPostListingEventTracker() {
                return new StepByStepPostListingEventTracker(DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(), DaggerRocketComponent.this.getAppTracker(), getStepByStepSessionAgent(), DaggerRocketComponent.this.categoriesAgentProvider.get(), getGetUserIdUseCase());
            }

            private StepByStepSessionAgent getStepByStepSessionAgent() {
                return new StepByStepSessionAgent(DaggerRocketComponent.this.provideSharedPreferencesProvider.get());
            }
        }

        /**
         * Creates one PrimeLocationPermissionDialog subcomponent per dialog instance.
         */
        public final class SPLAM_PLPD_PrimeLocationPermissionDialogSubcomponentFactory implements StepsPostListingActivityModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent.Factory {
            private SPLAM_PLPD_PrimeLocationPermissionDialogSubcomponentFactory() {}

            @Override
            public StepsPostListingActivityModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent create(PrimeLocationPermissionDialog arg) {
                // A null dialog fails here, before a subcomponent is built.
                if (arg == null) {
                    throw new NullPointerException();
                }
                return new SPLAM_PLPD_PrimeLocationPermissionDialogSubcomponentImpl(arg);
            }
        }

        /**
         * Stateless. The dialog only receives the analytics utilities on top of its injector.
         */
        public final class SPLAM_PLPD_PrimeLocationPermissionDialogSubcomponentImpl implements StepsPostListingActivityModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent {
            private SPLAM_PLPD_PrimeLocationPermissionDialogSubcomponentImpl(PrimeLocationPermissionDialog arg) {
            }

            @Override
            public void inject(PrimeLocationPermissionDialog arg) {
                injectPrimeLocationPermissionDialog(arg);
            }

            private PrimeLocationPermissionDialog injectPrimeLocationPermissionDialog(PrimeLocationPermissionDialog instance) {
                // Takes the activity subcomponent's injector, so the dialog's own children resolve
                // against the activity's bindings.
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, StepsPostListingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                PrimeLocationPermissionDialog_MembersInjector.injectAnalyticUtils(instance, DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get());
                return instance;
            }
        }
    }

    /**
     * Entry point for building one activity subcomponent per StepsPostListingActivity instance.
     */
    public final class StepsPostListingActivitySubcomponentFactory implements ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent.Factory {
        private StepsPostListingActivitySubcomponentFactory() {}

        @Override
        public ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent create(StepsPostListingActivity arg) {
            // Rejects a null activity before any subcomponent exists, so the Impl constructor and
            // initialize never see null.
            if (arg == null) {
                throw new NullPointerException();
            }
            // A new CameraModule is made for every activity instance, so the images directory is
            // resolved per activity subcomponent and never shared through a module across
            // activities.
            return new StepsPostListingActivitySubcomponentImpl(new CameraModule(), arg);
        }
    }

  /**
   * Subcomponent for one DeepLinkReceiverActivity. It keeps the activity and its own
   * DeepLinkModule so that every launcher it builds targets that activity.
   */
  public final class DeepLinkReceiverActivitySubcomponentImpl
      implements ActivityBindingModule_DeepLinkReceiverActivity.DeepLinkReceiverActivitySubcomponent {
        public final DeepLinkModule deepLinkModule;
    public final DeepLinkReceiverActivity receiverActivity;

    private DeepLinkReceiverActivitySubcomponentImpl(
        DeepLinkModule deepLinkModule, DeepLinkReceiverActivity receiverActivity) {
      this.receiverActivity = receiverActivity;
      this.deepLinkModule = deepLinkModule;
    }

    /**
     * Each launcher getter returns a new instance bound to the receiving activity. The scheme is
     * asked from the module again on every call rather than cached.
     */
    private AdInsertDeepLinkLauncher getAdInsertDeepLinkLauncher() {
      return new AdInsertDeepLinkLauncher(
          receiverActivity,
          DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory.provideDeeplinkScheme$app_tayaraRelease(deepLinkModule));
    }

    private AdViewDeepLinkLauncher getAdViewDeepLinkLauncher() {
      return new AdViewDeepLinkLauncher(
          receiverActivity,
          DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory.provideDeeplinkScheme$app_tayaraRelease(deepLinkModule));
    }

    private AdViewUrlDeepLinkLauncher getAdViewUrlDeepLinkLauncher() {
      // Unlike the scheme-based launchers, the URL launchers take only the activity.
      return new AdViewUrlDeepLinkLauncher(receiverActivity);
    }

    private DeepLinkResolver getDeepLinkResolver() {
      return new DeepLinkResolver(getListOfDeepLinkLauncher());
    }

    private EditAdDeepLinkLauncher getEditAdDeepLinkLauncher() {
      return new EditAdDeepLinkLauncher(
          receiverActivity,
          DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory.provideDeeplinkScheme$app_tayaraRelease(deepLinkModule));
    }

    private EditUserDeepLinkLauncher getEditUserDeepLinkLauncher() {
      return new EditUserDeepLinkLauncher(
          receiverActivity,
          DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory.provideDeeplinkScheme$app_tayaraRelease(deepLinkModule));
    }

    // Launchers in the order the resolver tries them
    private List<DeepLinkLauncher> getListOfDeepLinkLauncher() {
      // The argument order is the order the resolver tries the launchers. Moving one changes which
      // launcher gets a link first when more than one could take it. The two URL-based launchers
      // sit right after their scheme-based listing and ad-view counterparts.
      return DeepLinkModule_ProvideDeepLinkLaunchers$app_tayaraReleaseFactory.provideDeepLinkLaunchers$app_tayaraRelease(
          deepLinkModule,
          getAdInsertDeepLinkLauncher(),
          getRegistrationDeepLinkLauncher(),
          getPreferencesDeepLinkLauncher(),
          getEditUserDeepLinkLauncher(),
          getEditAdDeepLinkLauncher(),
          getShopDeepLinkLauncher(),
          getProfileDeepLinkLauncher(),
          getListingDeepLinkLauncher(),
          getListingUrlDeepLinkLauncher(),
          getAdViewDeepLinkLauncher(),
          getAdViewUrlDeepLinkLauncher());
    }

    private ListingDeepLinkLauncher getListingDeepLinkLauncher() {
      return new ListingDeepLinkLauncher(
          receiverActivity,
          DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory.provideDeeplinkScheme$app_tayaraRelease(deepLinkModule));
    }

    private ListingUrlDeepLinkLauncher getListingUrlDeepLinkLauncher() {
      return new ListingUrlDeepLinkLauncher(receiverActivity);
    }

    private PreferencesDeepLinkLauncher getPreferencesDeepLinkLauncher() {
      return new PreferencesDeepLinkLauncher(
          receiverActivity,
          DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory.provideDeeplinkScheme$app_tayaraRelease(deepLinkModule));
    }

    private ProfileDeepLinkLauncher getProfileDeepLinkLauncher() {
      return new ProfileDeepLinkLauncher(
          receiverActivity,
          DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory.provideDeeplinkScheme$app_tayaraRelease(deepLinkModule));
    }

    private RegistrationDeepLinkLauncher getRegistrationDeepLinkLauncher() {
      return new RegistrationDeepLinkLauncher(
          receiverActivity,
          DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory.provideDeeplinkScheme$app_tayaraRelease(deepLinkModule));
    }

    private ShopDeepLinkLauncher getShopDeepLinkLauncher() {
      return new ShopDeepLinkLauncher(
          receiverActivity,
          DeepLinkModule_ProvideDeeplinkScheme$app_tayaraReleaseFactory.provideDeeplinkScheme$app_tayaraRelease(deepLinkModule));
    }

    /**
     * Fills the activity's fields. The resolver and shared preferences are set after the android
     * injector.
     */
    private DeepLinkReceiverActivity injectDeepLinkReceiverActivity(DeepLinkReceiverActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The resolver, and the whole launcher list behind it, is rebuilt on every injection. No
      // launcher outlives the activity it was built for.
      DeepLinkReceiverActivity_MembersInjector.injectDeepLinkResolver(instance, getDeepLinkResolver());
      DeepLinkReceiverActivity_MembersInjector.injectSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Entry point used for each new DeepLinkReceiverActivity. All injected objects come from the
     * steps in injectDeepLinkReceiverActivity.
     */
    @Override
    public void inject(DeepLinkReceiverActivity activity) {
      injectDeepLinkReceiverActivity(activity);
    }
  }

  /**
   * Builds a DeepLinkReceiverActivity subcomponent for one activity. Each call yields a separate
   * instance.
   */
  public final class DeepLinkReceiverActivitySubcomponentFactory
      implements ActivityBindingModule_DeepLinkReceiverActivity.DeepLinkReceiverActivitySubcomponent.Factory {
    private DeepLinkReceiverActivitySubcomponentFactory() {}

    @Override
    public ActivityBindingModule_DeepLinkReceiverActivity.DeepLinkReceiverActivitySubcomponent create(
        DeepLinkReceiverActivity activity) {
      // A null activity is rejected here, before any subcomponent or module exists. This is why
      // the launchers can rely on a non-null receiverActivity.
      if (activity == null) {
        throw new NullPointerException();
      }
      // Every create call builds its own DeepLinkModule, so no module state is shared between two
      // receiver activities.
      return new DeepLinkReceiverActivitySubcomponentImpl(new DeepLinkModule(), activity);
    }
  }

  /**
   * Subcomponent for ProfileSettingsActivity. It keeps no reference to the activity; everything it
   * injects comes from the enclosing component's providers and getters.
   */
  public final class ProfileSettingsActivitySubcomponentImpl
      implements ActivityBindingModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent {
    /**
     * The activity argument is not stored; the subcomponent has no per-activity state.
     */
    private ProfileSettingsActivitySubcomponentImpl(ProfileSettingsActivity activity) {}

    /**
     * A new presenter is built on every call, so each injected activity gets its own.
     */
    private Object getProfileSettingsPresenter() {
      return ProfileSettingsPresenter_Factory.newInstance(
          getProfileAgent(), getLogoutUseCase(), getAppTracker(), provideAnalyticsUtilsProvider.get());
    }

    /**
     * The base-activity fields (broadcast manager, app update manager) are filled before the
     * screen's own presenter and tracker.
     */
    private ProfileSettingsActivity injectProfileSettingsActivity(ProfileSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectBroadcastManager(
          instance, provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(
          instance, provideAppUpdateManagerProvider.get());
      ProfileSettingsActivity_MembersInjector.injectPresenter(instance, getProfileSettingsPresenter());
      ProfileSettingsActivity_MembersInjector.injectAppTracker(instance, getAppTracker());
      return instance;
    }

    @Override
    public void inject(ProfileSettingsActivity activity) {
      injectProfileSettingsActivity(activity);
    }
  }

  /**
   * Builds a ProfileSettingsActivity subcomponent. A null activity throws before anything is
   * built.
   */
  public final class ProfileSettingsActivitySubcomponentFactory
      implements ActivityBindingModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent.Factory {
    private ProfileSettingsActivitySubcomponentFactory() {}

    @Override
    public ActivityBindingModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent create(
        ProfileSettingsActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new ProfileSettingsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for MapActivity. Unlike the others, it adds a binding of its own for MapFragment.
   */
  public final class MapActivitySubcomponentImpl
      implements ActivityBindingModule_MapActivity.MapActivitySubcomponent {
    public Provider<MapActivityModule_MapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

    /**
     * The fragment factory provider must be in place before inject runs, because the injector map
     * built for the activity reads it.
     */
    private MapActivitySubcomponentImpl(MapActivity activity) {

      initialize(activity);
    }

    private void initialize(MapActivity activity) {
      // Every get returns a new factory. Nothing is cached between MapFragment injections.
      this.mapFragmentSubcomponentFactoryProvider = new Provider<MapActivityModule_MapFragment.MapFragmentSubcomponent.Factory>() {
        @Override
        public MapActivityModule_MapFragment.MapFragmentSubcomponent.Factory get() {
          return new MapFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(MapActivity activity) {
      injectMapActivity(activity);
    }

    /**
     * MapActivity receives this subcomponent's injector rather than the application's, which is
     * how the MapFragment entry reaches it.
     */
    private MapActivity injectMapActivity(MapActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectBroadcastManager(
          instance, provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(
          instance, provideAppUpdateManagerProvider.get());
      return instance;
    }

    /**
     * Built on every call from a freshly assembled map, so changes to the field providers are
     * picked up each time.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    // Same injector factories as the application, plus the one for MapFragment
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 25 matches the entries added below: the 24 shared with the application plus
      // MapFragment. Change it together with the list when a binding is added or removed.
      ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(25);
      mapBuilder.put(LaunchActivity.class, launchActivitySubcomponentFactoryProvider);
      mapBuilder.put(NavigationActivity.class, navigationActivitySubcomponentFactoryProvider);
      mapBuilder.put(AdvertDetailActivity.class, advertDetailActivitySubcomponentFactoryProvider);
      mapBuilder.put(AuthActivity.class, authActivitySubcomponentFactoryProvider);
      mapBuilder.put(FiltersActivity.class, filtersActivitySubcomponentFactoryProvider);
      mapBuilder.put(VerifyPhoneActivity.class, verifyPhoneActivitySubcomponentFactoryProvider);
      mapBuilder.put(
          UserPreferenceActivity.class,
          userPreferenceActivitySubcomponentFactoryProvider);
      mapBuilder.put(MapActivity.class, mapActivitySubcomponentFactoryProvider);
      mapBuilder.put(
          ProfileSettingsActivity.class,
          profileSettingsActivitySubcomponentFactoryProvider);
      mapBuilder.put(
          DeepLinkReceiverActivity.class,
          deepLinkReceiverActivitySubcomponentFactoryProvider);
      mapBuilder.put(
          StepsPostListingActivity.class,
          stepsPostListingActivitySubcomponentFactoryProvider);
      mapBuilder.put(ContactPhoneActivity.class, contactPhoneActivitySubcomponentFactoryProvider);
      mapBuilder.put(EditAdActivity.class, editAdActivitySubcomponentFactoryProvider);
      mapBuilder.put(ShopActivity.class, shopActivitySubcomponentFactoryProvider);
      mapBuilder.put(EditProfileActivity.class, editProfileActivitySubcomponentFactoryProvider);
      mapBuilder.put(
          ChangePasswordActivity.class,
          changePasswordActivitySubcomponentFactoryProvider);
      mapBuilder.put(
          AdInsertionPackageListActivity.class,
          adInsertionPackageListActivitySubcomponentFactoryProvider);
      mapBuilder.put(
          AdInsertionPackageAdListActivity.class,
          adInsertionPackageAdListActivitySubcomponentFactoryProvider);
      mapBuilder.put(MyPacksActivity.class, myPacksActivitySubcomponentFactoryProvider);
      mapBuilder.put(BumpPacksActivity.class, bumpPacksActivitySubcomponentFactoryProvider);
      mapBuilder.put(ProfileActivity.class, profileActivitySubcomponentFactoryProvider);
      mapBuilder.put(
          SingleFragmentActivity.class,
          singleFragmentActivitySubcomponentFactoryProvider);
      mapBuilder.put(NotificationService.class, notificationServiceSubcomponentFactoryProvider);
      mapBuilder.put(ChangeAvatarService.class, changeAvatarServiceSubcomponentFactoryProvider);
      mapBuilder.put(MapFragment.class, mapFragmentSubcomponentFactoryProvider);
      return mapBuilder.build();
    }

    /**
     * Subcomponent for MapFragment, nested so that it can use the enclosing component's agents.
     */
    public final class MapFragmentSubcomponentImpl
        implements MapActivityModule_MapFragment.MapFragmentSubcomponent {
      /**
       * The fragment argument is unused. The instance to fill in is the one passed to inject.
       */
      private MapFragmentSubcomponentImpl(MapFragment fragment) {}

      /**
       * A new CreateSearchFilters is built on every call from the filters agent and the
       * search-filters agent.
       */
      private CreateSearchFilters getCreateSearchFilters() {
        return new CreateSearchFilters(getFiltersAgent(), getGetSearchFiltersAgent());
      }

      @Override
      public void inject(MapFragment fragment) {
        injectMapFragment(fragment);
      }

      /**
       * The injector comes from the enclosing MapActivity subcomponent. Analytics utils and shared
       * preferences come from the root providers, and a new presenter is created per injection.
       */
      private MapFragment injectMapFragment(MapFragment instance) {
        instance.androidInjector =
            MapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        MapFragment_MembersInjector.injectAnalyticUtils(
            instance, DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get());
        MapFragment_MembersInjector.injectPresenter(instance, getMapPresenter());
        MapFragment_MembersInjector.injectSharedPreferences(
            instance, DaggerRocketComponent.this.provideSharedPreferencesProvider.get());
        MapFragment_MembersInjector.injectHoustonConfigs(
            instance,
            (HoustonConfigs) CheckedAccessors.houstonConfigsOf(
                DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
        // Gson is read from coreComponent on every injection. The same value that goes through
        // Preconditions.checkNotNull is then injected.
        Gson gson = DaggerRocketComponent.this.coreComponent.getGson();
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        MapFragment_MembersInjector.injectGson(instance, gson);
        return instance;
      }

      /**
       * A new presenter and four new use cases per call. The filter use cases come from methods on
       * an enclosing class.
       */
      private MapPresenter getMapPresenter() {
        return new MapPresenter(
            getGetNumberOfAdsUseCase(),
            getGetAddressByLocationUseCase(),
            getSaveFilterUseCase(),
            getReadFilterUseCase());
      }

      /**
       * Built on each call, so the ads use case is not shared between MapFragment injections.
       */
      private GetNumberOfAdsUseCase getGetNumberOfAdsUseCase() {
        return new GetNumberOfAdsUseCase(
            getAdsAgent(),
            getCreateSearchFilters(),
            (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(
                DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * Built on each call. Resources come from the root provider at that moment.
       */
      private GetAddressByLocationUseCase getGetAddressByLocationUseCase() {
        return new GetAddressByLocationUseCase(
            getLocationAgent(),
            DaggerRocketComponent.this.provideAppResourcesProvider.get(),
            (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(
                DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }
    }

    public final class MapFragmentSubcomponentFactory
        implements MapActivityModule_MapFragment.MapFragmentSubcomponent.Factory {
      private MapFragmentSubcomponentFactory() {}

      @Override
      public MapActivityModule_MapFragment.MapFragmentSubcomponent create(MapFragment fragment) {
        // A null fragment throws before any subcomponent is created.
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new MapFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Creates the UserPreferenceActivity subcomponent. It is an inner class so the new subcomponent
   * can reach the root providers.
   */
  public final class UserPreferenceActivitySubcomponentFactory
      implements ActivityBindingModule_UserPreferenceActivity.UserPreferenceActivitySubcomponent
          .Factory {
    private UserPreferenceActivitySubcomponentFactory() {}

    @Override
    public ActivityBindingModule_UserPreferenceActivity.UserPreferenceActivitySubcomponent create(
        UserPreferenceActivity activity) {
      // A null activity fails here, before any subcomponent state is created.
      if (activity == null) {
        throw new NullPointerException();
      }
      return new UserPreferenceActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for one UserPreferenceActivity. It adds UserPreferenceCategoryFragment to the
   * injector map it hands out, so fragments of this activity can be injected through it.
   */
  public final class UserPreferenceActivitySubcomponentImpl
      implements ActivityBindingModule_UserPreferenceActivity.UserPreferenceActivitySubcomponent {
    public Provider<
            UserPreferenceActivityModule_UserPreferenceCategoryFragment
                .UserPreferenceCategoryFragmentSubcomponent.Factory>
        userPreferenceCategoryFragmentSubcomponentFactoryProvider;

    /**
     * The activity is passed to initialize but is not stored.
     */
    private UserPreferenceActivitySubcomponentImpl(UserPreferenceActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserPreferenceActivity activity) {
      // Each get() returns a new factory. The factory holds no state of its own, only the link to
      // this subcomponent, so handing out fresh instances is harmless.
      this.userPreferenceCategoryFragmentSubcomponentFactoryProvider =
          new Provider<
              UserPreferenceActivityModule_UserPreferenceCategoryFragment
                  .UserPreferenceCategoryFragmentSubcomponent.Factory>() {
            @Override
            public UserPreferenceActivityModule_UserPreferenceCategoryFragment
                    .UserPreferenceCategoryFragmentSubcomponent.Factory
                get() {
              return new UserPreferenceCategoryFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(UserPreferenceActivity activity) {
      injectUserPreferenceActivity(activity);
    }

    /**
     * The injector is assigned first, then the broadcast manager and app update manager. Each call
     * to get() on the root providers happens once per injection.
     */
    private UserPreferenceActivity injectUserPreferenceActivity(UserPreferenceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectBroadcastManager(
          instance, DaggerRocketComponent.this.provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(
          instance, DaggerRocketComponent.this.provideAppUpdateManagerProvider.get());
      return instance;
    }

    /**
     * Builds a new DispatchingAndroidInjector and a new map on every call, so two injections never
     * share one injector instance. The string-keyed map is always empty; lookups go only by class.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The raw Provider casts are needed because each field is typed to its own factory interface,
     * while the map value type is Provider<AndroidInjector.Factory<?>>. That is also why unchecked
     * warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 25 matches the entries below: 22 activities, 2 services and 1
      // fragment. It is only a sizing hint, but keep it in step when adding an entry. A class
      // added twice makes build() throw IllegalArgumentException, because ImmutableMap forbids
      // duplicate keys.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(25)
          .put(
              LaunchActivity.class,
              (Provider) DaggerRocketComponent.this.launchActivitySubcomponentFactoryProvider)
          .put(
              NavigationActivity.class,
              (Provider) DaggerRocketComponent.this.navigationActivitySubcomponentFactoryProvider)
          .put(
              AdvertDetailActivity.class,
              (Provider) DaggerRocketComponent.this.advertDetailActivitySubcomponentFactoryProvider)
          .put(
              AuthActivity.class,
              (Provider) DaggerRocketComponent.this.authActivitySubcomponentFactoryProvider)
          .put(
              FiltersActivity.class,
              (Provider) DaggerRocketComponent.this.filtersActivitySubcomponentFactoryProvider)
          .put(
              VerifyPhoneActivity.class,
              (Provider) DaggerRocketComponent.this.verifyPhoneActivitySubcomponentFactoryProvider)
          .put(
              UserPreferenceActivity.class,
              (Provider)
                  DaggerRocketComponent.this.userPreferenceActivitySubcomponentFactoryProvider)
          .put(
              MapActivity.class,
              (Provider) DaggerRocketComponent.this.mapActivitySubcomponentFactoryProvider)
          .put(
              ProfileSettingsActivity.class,
              (Provider) DaggerRocketComponent.this.profileSettingsActivitySubcomponentFactoryProvider)
          .put(
              DeepLinkReceiverActivity.class,
              (Provider) DaggerRocketComponent.this.deepLinkReceiverActivitySubcomponentFactoryProvider)
          .put(
              StepsPostListingActivity.class,
              (Provider) DaggerRocketComponent.this.stepsPostListingActivitySubcomponentFactoryProvider)
          .put(
              ContactPhoneActivity.class,
              (Provider) DaggerRocketComponent.this.contactPhoneActivitySubcomponentFactoryProvider)
          .put(
              EditAdActivity.class,
              (Provider) DaggerRocketComponent.this.editAdActivitySubcomponentFactoryProvider)
          .put(
              ShopActivity.class,
              (Provider) DaggerRocketComponent.this.shopActivitySubcomponentFactoryProvider)
          .put(
              EditProfileActivity.class,
              (Provider) DaggerRocketComponent.this.editProfileActivitySubcomponentFactoryProvider)
          .put(
              ChangePasswordActivity.class,
              (Provider)
                  DaggerRocketComponent.this.changePasswordActivitySubcomponentFactoryProvider)
          .put(
              AdInsertionPackageListActivity.class,
              (Provider)
                  DaggerRocketComponent.this.adInsertionPackageListActivitySubcomponentFactoryProvider)
          .put(
              AdInsertionPackageAdListActivity.class,
              (Provider)
                  DaggerRocketComponent.this.adInsertionPackageAdListActivitySubcomponentFactoryProvider)
          .put(
              MyPacksActivity.class,
              (Provider) DaggerRocketComponent.this.myPacksActivitySubcomponentFactoryProvider)
          .put(
              BumpPacksActivity.class,
              (Provider) DaggerRocketComponent.this.bumpPacksActivitySubcomponentFactoryProvider)
          .put(
              ProfileActivity.class,
              (Provider) DaggerRocketComponent.this.profileActivitySubcomponentFactoryProvider)
          .put(
              SingleFragmentActivity.class,
              (Provider)
                  DaggerRocketComponent.this.singleFragmentActivitySubcomponentFactoryProvider)
          .put(
              NotificationService.class,
              (Provider)
                  DaggerRocketComponent.this.notificationServiceSubcomponentFactoryProvider)
          .put(
              ChangeAvatarService.class,
              (Provider)
                  DaggerRocketComponent.this.changeAvatarServiceSubcomponentFactoryProvider)
          .put(
              UserPreferenceCategoryFragment.class,
              (Provider)
                  userPreferenceCategoryFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Creates a fragment subcomponent bound to the enclosing activity subcomponent instance.
     */
    public final class UserPreferenceCategoryFragmentSubcomponentFactory
        implements UserPreferenceActivityModule_UserPreferenceCategoryFragment
            .UserPreferenceCategoryFragmentSubcomponent.Factory {
      private UserPreferenceCategoryFragmentSubcomponentFactory() {}

      @Override
      public UserPreferenceActivityModule_UserPreferenceCategoryFragment
              .UserPreferenceCategoryFragmentSubcomponent
          create(UserPreferenceCategoryFragment fragment) {
        // A null fragment fails here with a NullPointerException instead of producing a
        // subcomponent.
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new UserPreferenceCategoryFragmentSubcomponentImpl(fragment);
      }
    }

    public final class UserPreferenceCategoryFragmentSubcomponentImpl
        implements UserPreferenceActivityModule_UserPreferenceCategoryFragment
            .UserPreferenceCategoryFragmentSubcomponent {
      /**
       * The fragment argument is unused. The instance to fill in arrives later through inject.
       */
      private UserPreferenceCategoryFragmentSubcomponentImpl(UserPreferenceCategoryFragment fragment) {}

      @Override
      public void inject(UserPreferenceCategoryFragment fragment) {
        injectUserPreferenceCategoryFragment(fragment);
      }

      /**
       * The fragment gets its injector from the enclosing activity subcomponent, so its own
       * children resolve against the same 25-entry map. The presenter and trackers are created
       * anew for each injection, while analytics utils and shared preferences come from the root
       * providers.
       */
      private UserPreferenceCategoryFragment injectUserPreferenceCategoryFragment(
          UserPreferenceCategoryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, UserPreferenceActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UserPreferenceCategoryFragment_MembersInjector.injectPresenter(
            instance, getUserPreferenceCategoryPresenter());
        UserPreferenceCategoryFragment_MembersInjector.injectAnalyticUtils(
            instance, DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get());
        // getAppTracker() is not declared in this class. It resolves through the enclosing classes
        // to the root component's method.
        UserPreferenceCategoryFragment_MembersInjector.injectAppTracker(
            instance, getAppTracker());
        UserPreferenceCategoryFragment_MembersInjector.injectAuthTracker(
            instance, getAuthTracker());
        UserPreferenceCategoryFragment_MembersInjector.injectSharedPreferences(
            instance, DaggerRocketComponent.this.provideSharedPreferencesProvider.get());
        return instance;
      }

      /**
       * A fresh presenter and two fresh use cases are built each time. getProfileAgent() is called
       * once per use case.
       */
      private UserPreferenceCategoryPresenter getUserPreferenceCategoryPresenter() {
        return UserPreferenceCategoryPresenter_Factory.newInstance(
            getGetUserPreferencesCategoriesUseCase(), getUpdateUserPreferencesCategoriesUseCase());
      }

      private GetUserPreferencesCategoriesUseCase getGetUserPreferencesCategoriesUseCase() {
        return new GetUserPreferencesCategoriesUseCase(
            getProfileAgent(), DaggerRocketComponent.this.categoriesAgentProvider.get());
      }

      private UpdateUserPreferencesCategoriesUseCase
          getUpdateUserPreferencesCategoriesUseCase() {
        return new UpdateUserPreferencesCategoriesUseCase(
            getProfileAgent(), DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get());
      }

      /**
       * Builds a new AuthTracker per call from the root's analytics utils and app tracker.
       */
      private AuthTracker getAuthTracker() {
        return new AuthTracker(
            DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(),
            DaggerRocketComponent.this.getAppTracker());
      }
    }
  }

  /**
   * Same contract as the UserPreferenceActivity factory: a null activity throws, and otherwise a
   * new subcomponent is returned.
   */
  public final class MapActivitySubcomponentFactory
      implements ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory {
    private MapActivitySubcomponentFactory() {}

    @Override
    public ActivityBindingModule_MapActivity.MapActivitySubcomponent create(MapActivity activity) {
      if (activity == null) {
        throw new NullPointerException();
      }
      return new MapActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for one VerifyPhoneActivity. The activity given to the constructor is kept, and
   * the phone number is always read from it, even if inject() later receives a different instance.
   */
  public final class VerifyPhoneActivitySubcomponentImpl
      implements ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent {
    public Provider<VerifyPhoneActivityModule_InputCodeFragment.InputCodeFragmentSubcomponent.Factory>
        inputCodeFragmentSubcomponentFactoryProvider;

    public Provider<VerifyPhoneActivityModule_InputPhoneFragment.InputPhoneFragmentSubcomponent.Factory>
        inputPhoneFragmentSubcomponentFactoryProvider;
    public final VerifyPhoneActivity activity;

    private VerifyPhoneActivitySubcomponentImpl(VerifyPhoneActivity activity) {
      this.activity = activity;
      // Must run before inject(). The injector map reads both fragment factory providers, and they
      // would still be null without this call.
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VerifyPhoneActivity activity) {
      // Each get() returns a new factory. Nothing is cached, so every fragment injection creates
      // its own subcomponent.
      this.inputPhoneFragmentSubcomponentFactoryProvider =
          new Provider<VerifyPhoneActivityModule_InputPhoneFragment.InputPhoneFragmentSubcomponent.Factory>() {
            @Override
            public VerifyPhoneActivityModule_InputPhoneFragment.InputPhoneFragmentSubcomponent.Factory get() {
              return new InputPhoneFragmentSubcomponentFactory();
            }
          };
      this.inputCodeFragmentSubcomponentFactoryProvider =
          new Provider<VerifyPhoneActivityModule_InputCodeFragment.InputCodeFragmentSubcomponent.Factory>() {
            @Override
            public VerifyPhoneActivityModule_InputCodeFragment.InputCodeFragmentSubcomponent.Factory get() {
              return new InputCodeFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(VerifyPhoneActivity activity) {
      injectVerifyPhoneActivity(activity);
    }

    /**
     * Builds a new agent and data source on every call. Use cases never share an agent, including
     * those inside one presenter.
     */
    private IsUserPhoneVerifiedUseCase getIsUserPhoneVerifiedUseCase() {
      return new IsUserPhoneVerifiedUseCase(
          getPhoneVerificationAgent(),
          (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
    }

    private PhoneVerificationAgent getPhoneVerificationAgent() {
      return new PhoneVerificationAgent(getNetworkPhoneVerificationDataSource());
    }

    private NetworkPhoneVerificationDataSource getNetworkPhoneVerificationDataSource() {
      // The client comes from the core component each time. It is passed along with the non-null
      // message before the data source is built around it.
      ApolloClient profileApolloClient = DaggerRocketComponent.this.coreComponent.getProfileApolloClient();
      Preconditions.checkNotNull(profileApolloClient, "Cannot return null from a non-@Nullable component method");
      return new NetworkPhoneVerificationDataSource(profileApolloClient);
    }

    private VerifyPhonePresenter getVerifyPhonePresenter() {
      return new VerifyPhonePresenter(
          getNamedString(), getPhoneFormatChecker(), getIsUserPhoneVerifiedUseCase());
    }

    /**
     * Base-activity fields are set first, then the presenter. A new presenter, agent and data
     * source are built on every injection.
     */
    private VerifyPhoneActivity injectVerifyPhoneActivity(VerifyPhoneActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectBroadcastManager(
          instance, DaggerRocketComponent.this.provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(
          instance, DaggerRocketComponent.this.provideAppUpdateManagerProvider.get());
      VerifyPhoneActivity_MembersInjector.injectPresenter(instance, getVerifyPhonePresenter());
      return instance;
    }

    /**
     * The class-keyed map is the only source of factories. The string-keyed map is empty, so an
     * instance whose class is not a key cannot be injected through this injector.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The raw casts are needed because each field is a Provider of one specific factory type, not
     * Provider<AndroidInjector.Factory<?>>.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Expected size 26 = 22 activities + 2 services + 2 fragments. It is only a sizing hint.
      // build() fails if the same class is put twice, so a new entry must use a new key and should
      // raise this number.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26)
          .put(
              LaunchActivity.class,
              (Provider) DaggerRocketComponent.this.launchActivitySubcomponentFactoryProvider)
          .put(
              NavigationActivity.class,
              (Provider) DaggerRocketComponent.this.navigationActivitySubcomponentFactoryProvider)
          .put(
              AdvertDetailActivity.class,
              (Provider)
                  DaggerRocketComponent.this.advertDetailActivitySubcomponentFactoryProvider)
          .put(
              AuthActivity.class,
              (Provider) DaggerRocketComponent.this.authActivitySubcomponentFactoryProvider)
          .put(
              FiltersActivity.class,
              (Provider) DaggerRocketComponent.this.filtersActivitySubcomponentFactoryProvider)
          .put(
              VerifyPhoneActivity.class,
              (Provider)
                  DaggerRocketComponent.this.verifyPhoneActivitySubcomponentFactoryProvider)
          .put(
              UserPreferenceActivity.class,
              (Provider)
                  DaggerRocketComponent.this.userPreferenceActivitySubcomponentFactoryProvider)
          .put(
              MapActivity.class,
              (Provider) DaggerRocketComponent.this.mapActivitySubcomponentFactoryProvider)
          .put(
              ProfileSettingsActivity.class,
              (Provider)
                  DaggerRocketComponent.this.profileSettingsActivitySubcomponentFactoryProvider)
          .put(
              DeepLinkReceiverActivity.class,
              (Provider)
                  DaggerRocketComponent.this.deepLinkReceiverActivitySubcomponentFactoryProvider)
          .put(
              StepsPostListingActivity.class,
              (Provider)
                  DaggerRocketComponent.this.stepsPostListingActivitySubcomponentFactoryProvider)
          .put(
              ContactPhoneActivity.class,
              (Provider)
                  DaggerRocketComponent.this.contactPhoneActivitySubcomponentFactoryProvider)
          .put(
              EditAdActivity.class,
              (Provider) DaggerRocketComponent.this.editAdActivitySubcomponentFactoryProvider)
          .put(
              ShopActivity.class,
              (Provider) DaggerRocketComponent.this.shopActivitySubcomponentFactoryProvider)
          .put(
              EditProfileActivity.class,
              (Provider)
                  DaggerRocketComponent.this.editProfileActivitySubcomponentFactoryProvider)
          .put(
              ChangePasswordActivity.class,
              (Provider)
                  DaggerRocketComponent.this.changePasswordActivitySubcomponentFactoryProvider)
          .put(
              AdInsertionPackageListActivity.class,
              (Provider)
                  DaggerRocketComponent.this.adInsertionPackageListActivitySubcomponentFactoryProvider)
          .put(
              AdInsertionPackageAdListActivity.class,
              (Provider)
                  DaggerRocketComponent.this
                      .adInsertionPackageAdListActivitySubcomponentFactoryProvider)
          .put(
              MyPacksActivity.class,
              (Provider) DaggerRocketComponent.this.myPacksActivitySubcomponentFactoryProvider)
          .put(
              BumpPacksActivity.class,
              (Provider) DaggerRocketComponent.this.bumpPacksActivitySubcomponentFactoryProvider)
          .put(
              ProfileActivity.class,
              (Provider) DaggerRocketComponent.this.profileActivitySubcomponentFactoryProvider)
          .put(
              SingleFragmentActivity.class,
              (Provider)
                  DaggerRocketComponent.this.singleFragmentActivitySubcomponentFactoryProvider)
          .put(
              NotificationService.class,
              (Provider)
                  DaggerRocketComponent.this.notificationServiceSubcomponentFactoryProvider)
          .put(
              ChangeAvatarService.class,
              (Provider)
                  DaggerRocketComponent.this.changeAvatarServiceSubcomponentFactoryProvider)
          .put(InputPhoneFragment.class, (Provider) inputPhoneFragmentSubcomponentFactoryProvider)
          .put(InputCodeFragment.class, (Provider) inputCodeFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * The phone number comes from the activity kept at construction, not from any later inject()
     * argument.
     */
    private String getNamedString() {
      return VerifyPhoneActivityModule_ProvidePhoneNumberFactory.providePhoneNumber(activity);
    }

    private PhoneFormatChecker getPhoneFormatChecker() {
      // A new checker is made on every call, so the activity presenter and the phone-input
      // presenter each hold their own.
      return new PhoneFormatChecker(VerifyPhoneActivityModule_ProvidePhoneRegexFactory.providePhoneRegex());
    }

    /**
     * Builds the code-input fragment subcomponent. A null fragment is rejected at once with
     * NullPointerException, and each fragment gets a new InputCodeModule.
     */
    public final class InputCodeFragmentSubcomponentFactory
        implements VerifyPhoneActivityModule_InputCodeFragment.InputCodeFragmentSubcomponent.Factory {
      private InputCodeFragmentSubcomponentFactory() {}

      @Override
      public VerifyPhoneActivityModule_InputCodeFragment.InputCodeFragmentSubcomponent create(InputCodeFragment fragment) {
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new InputCodeFragmentSubcomponentImpl(
            new InputCodeModule(), fragment);
      }
    }

    /**
     * Subcomponent for one InputPhoneFragment. The module and fragment fixed at creation feed the
     * phone number and verified flag, whichever fragment inject() later receives.
     */
    public final class InputPhoneFragmentSubcomponentImpl
        implements VerifyPhoneActivityModule_InputPhoneFragment.InputPhoneFragmentSubcomponent {
      public final InputPhoneModule inputPhoneModule;

      public final InputPhoneFragment fragment;

      private InputPhoneFragmentSubcomponentImpl(
          InputPhoneModule inputPhoneModule, InputPhoneFragment fragment) {
        this.fragment = fragment;
        this.inputPhoneModule = inputPhoneModule;
      }

      @Override
      public void inject(InputPhoneFragment fragment) {
        injectInputPhoneFragment(fragment);
      }

      /**
       * A new use case per call, on a new agent from the enclosing activity subcomponent.
       */
      private GenerateOTCUseCase getGenerateOTCUseCase() {
        return new GenerateOTCUseCase(
            VerifyPhoneActivitySubcomponentImpl.this.getPhoneVerificationAgent(),
            (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * Argument order matters to the presenter constructor: phone number first, then verified
       * flag, checker, OTC use case, tracker, resources.
       */
      private InputPhonePresenter getInputPhonePresenter() {
        return new InputPhonePresenter(
            getNamedString(),
            getNamedBoolean(),
            VerifyPhoneActivitySubcomponentImpl.this.getPhoneFormatChecker(),
            getGenerateOTCUseCase(),
            DaggerRocketComponent.this.getAppTracker(),
            DaggerRocketComponent.this.provideAppResourcesProvider.get());
      }

      private InputPhoneFragment injectInputPhoneFragment(InputPhoneFragment instance) {
        // Uses the activity subcomponent's map, so anything this fragment injects resolves against
        // the same 26 keys.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, VerifyPhoneActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        InputPhoneFragment_MembersInjector.injectPresenter(instance, getInputPhonePresenter());
        return instance;
      }

      /**
       * Returned boxed as Boolean. If the module yields null, it reaches the presenter unchanged.
       */
      private Boolean getNamedBoolean() {
        return inputPhoneModule.provideIsPhoneVerified(fragment);
      }

      private String getNamedString() {
        return InputPhoneModule_ProvidePhoneNumberFactory.providePhoneNumber(inputPhoneModule, fragment);
      }
    }

    /**
     * Subcomponent for one InputCodeFragment. The phone number and preference flag come from the
     * fragment given at creation.
     */
    public final class InputCodeFragmentSubcomponentImpl
        implements VerifyPhoneActivityModule_InputCodeFragment.InputCodeFragmentSubcomponent {
      public final InputCodeModule inputCodeModule;

      public final InputCodeFragment fragment;

      private InputCodeFragmentSubcomponentImpl(
          InputCodeModule inputCodeModule, InputCodeFragment fragment) {
        this.fragment = fragment;
        this.inputCodeModule = inputCodeModule;
      }

      @Override
      public void inject(InputCodeFragment fragment) {
        injectInputCodeFragment(fragment);
      }

      /**
       * Validate and Generate each build their own agent. One presenter therefore holds two
       * separate agents and data sources.
       */
      private ValidateOTCUseCase getValidateOTCUseCase() {
        return new ValidateOTCUseCase(
            VerifyPhoneActivitySubcomponentImpl.this.getPhoneVerificationAgent(),
            (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private GenerateOTCUseCase getGenerateOTCUseCase() {
        return new GenerateOTCUseCase(
            VerifyPhoneActivitySubcomponentImpl.this.getPhoneVerificationAgent(),
            (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * A new ProfileProperties per tracker. No profile property state carries over between
       * injections.
       */
      private ProfileEventTracker getProfileEventTracker() {
        return new ProfileEventTracker(
            DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(),
            new ProfileProperties());
      }

      /**
       * Profile updates after validation go through this use case, tracked by the tracker built
       * above.
       */
      private UpdateProfileUseCase getUpdateProfileUseCase() {
        return new UpdateProfileUseCase(
            DaggerRocketComponent.this.getProfileAgent(), getProfileEventTracker());
      }

      /**
       * Analytics utils reach the presenter twice, directly and inside the profile tracker. They
       * are the same object only if the provider returns one instance.
       */
      private InputCodePresenter getInputCodePresenter() {
        return new InputCodePresenter(
            getNamedString(),
            getNamedBoolean(),
            getUpdateProfileUseCase(),
            getValidateOTCUseCase(),
            getGenerateOTCUseCase(),
            DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(),
            DaggerRocketComponent.this.getAppTracker(),
            DaggerRocketComponent.this.provideAppResourcesProvider.get());
      }

      private InputCodeFragment injectInputCodeFragment(InputCodeFragment instance) {
        // The same activity-level map as the phone-input fragment. Both fragments resolve the same
        // set of keys.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, VerifyPhoneActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        InputCodeFragment_MembersInjector.injectPresenter(instance, getInputCodePresenter());
        return instance;
      }

      private String getNamedString() {
        return InputCodeModule_ProvidePhoneNumberFactory.providePhoneNumber(inputCodeModule, fragment);
      }

      /**
       * A primitive boolean, unlike the Boolean on the phone-input side, so the module result is
       * unboxed here.
       */
      private boolean getNamedBoolean() {
        return inputCodeModule.provideShowPhoneNumberPreference(fragment);
      }
    }

    /**
     * Stateless, so a new instance can be made per request. Each create call yields a separate
     * subcomponent.
     */
    public final class InputPhoneFragmentSubcomponentFactory implements VerifyPhoneActivityModule_InputPhoneFragment.InputPhoneFragmentSubcomponent.Factory {
      private InputPhoneFragmentSubcomponentFactory() {
      }

      @Override
      public VerifyPhoneActivityModule_InputPhoneFragment.InputPhoneFragmentSubcomponent create(InputPhoneFragment arg0) {
        // A null fragment is rejected here, before any module or subcomponent is constructed.
        if (arg0 == null) {
          throw new NullPointerException();
        }
        // Every fragment gets a fresh InputPhoneModule, so nothing the module holds is shared
        // between two fragments.
        return new InputPhoneFragmentSubcomponentImpl(new InputPhoneModule(), arg0);
      }
    }
  }

  /**
   * Builds one VerifyPhoneActivitySubcomponentImpl per activity and keeps no state of its own.
   */
  public final class VerifyPhoneActivitySubcomponentFactory implements ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Factory {
    private VerifyPhoneActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent create(VerifyPhoneActivity arg0) {
      // A null activity fails fast with a NullPointerException instead of producing a subcomponent
      // with a null activity.
      if (arg0 == null) {
        throw new NullPointerException();
      }
      return new VerifyPhoneActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for one FiltersActivity. Its injector resolves both the root-level activities and
   * services and the filter fragments hosted by this activity. The fragment factories are
   * reachable only through an injector from this subcomponent.
   */
  public final class FiltersActivitySubcomponentImpl implements ActivityBindingModule_FiltersActivity.FiltersActivitySubcomponent {
    public Provider<FiltersActivityModule_FiltersFragment.FiltersFragmentSubcomponent.Factory> filtersFragmentSubcomponentFactoryProvider;

    public Provider<FiltersActivityModule_SortOrderFilterFragment.SortOrderFilterFragmentSubcomponent.Factory> sortOrderFilterFragmentSubcomponentFactoryProvider;

    public Provider<FiltersActivityModule_MultiLevelCategoryFragment.MultiLevelCategoryFragmentSubcomponent.Factory> multiLevelCategoryFragmentSubcomponentFactoryProvider;

    public Provider<FiltersActivityModule_MultiSelectFilterFragment.MultiSelectFilterFragmentSubcomponent.Factory> multiSelectFilterFragmentSubcomponentFactoryProvider;

    public Provider<FiltersActivityModule_NumericRangeFilterFragment.NumericRangeFilterFragmentSubcomponent.Factory> numericRangeFilterFragmentSubcomponentFactoryProvider;

    public Provider<FiltersActivityModule_SingleCategoryFragment.SingleCategoryFragmentSubcomponent.Factory> singleCategoryFragmentSubcomponentFactoryProvider;

    public Provider<FiltersActivityModule_SingleSelectFilterFragment.SingleSelectFilterFragmentSubcomponent.Factory> singleSelectFilterFragmentSubcomponentFactoryProvider;

    /**
     * The fragment providers are wired in the constructor, so they are non-null before inject can
     * run.
     */
    private FiltersActivitySubcomponentImpl(FiltersActivity arg0) {

      initialize(arg0);

    }

    /**
     * Every provider returns a new factory on each get, with no caching. Each factory is an inner
     * class of this subcomponent, so the fragment subcomponents it makes can reach this activity's
     * injector map.
     */
    private void initialize(final FiltersActivity arg0) {
      this.filtersFragmentSubcomponentFactoryProvider = new Provider<FiltersActivityModule_FiltersFragment.FiltersFragmentSubcomponent.Factory>() {
        @Override
        public FiltersActivityModule_FiltersFragment.FiltersFragmentSubcomponent.Factory get() {
          return new FiltersFragmentSubcomponentFactory();
        }
      };
      this.sortOrderFilterFragmentSubcomponentFactoryProvider = new Provider<FiltersActivityModule_SortOrderFilterFragment.SortOrderFilterFragmentSubcomponent.Factory>() {
        @Override
        public FiltersActivityModule_SortOrderFilterFragment.SortOrderFilterFragmentSubcomponent.Factory get() {
          return new SortOrderFilterFragmentSubcomponentFactory();
        }
      };
      this.multiLevelCategoryFragmentSubcomponentFactoryProvider = new Provider<FiltersActivityModule_MultiLevelCategoryFragment.MultiLevelCategoryFragmentSubcomponent.Factory>() {
        @Override
        public FiltersActivityModule_MultiLevelCategoryFragment.MultiLevelCategoryFragmentSubcomponent.Factory get() {
          return new MultiLevelCategoryFragmentSubcomponentFactory();
        }
      };
      this.multiSelectFilterFragmentSubcomponentFactoryProvider = new Provider<FiltersActivityModule_MultiSelectFilterFragment.MultiSelectFilterFragmentSubcomponent.Factory>() {
        @Override
        public FiltersActivityModule_MultiSelectFilterFragment.MultiSelectFilterFragmentSubcomponent.Factory get() {
          return new MultiSelectFilterFragmentSubcomponentFactory();
        }
      };
      this.numericRangeFilterFragmentSubcomponentFactoryProvider = new Provider<FiltersActivityModule_NumericRangeFilterFragment.NumericRangeFilterFragmentSubcomponent.Factory>() {
        @Override
        public FiltersActivityModule_NumericRangeFilterFragment.NumericRangeFilterFragmentSubcomponent.Factory get() {
          return new NumericRangeFilterFragmentSubcomponentFactory();
        }
      };
      this.singleCategoryFragmentSubcomponentFactoryProvider = new Provider<FiltersActivityModule_SingleCategoryFragment.SingleCategoryFragmentSubcomponent.Factory>() {
        @Override
        public FiltersActivityModule_SingleCategoryFragment.SingleCategoryFragmentSubcomponent.Factory get() {
          return new SingleCategoryFragmentSubcomponentFactory();
        }
      };
      this.singleSelectFilterFragmentSubcomponentFactoryProvider = new Provider<FiltersActivityModule_SingleSelectFilterFragment.SingleSelectFilterFragmentSubcomponent.Factory>() {
        @Override
        public FiltersActivityModule_SingleSelectFilterFragment.SingleSelectFilterFragmentSubcomponent.Factory get() {
          return new SingleSelectFilterFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(FiltersActivity arg0) {
      injectFiltersActivity(arg0);
    }

    /**
     * The androidInjector is assigned first. Fragments attached later ask the activity for it, and
     * they can only be injected if they find it set.
     */
    private FiltersActivity injectFiltersActivity(FiltersActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Both managers are fetched from the root providers at injection time, not when this
      // subcomponent is created.
      BaseActivity_MembersInjector.injectBroadcastManager(instance, DaggerRocketComponent.this.provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(instance, DaggerRocketComponent.this.provideAppUpdateManagerProvider.get());
      return instance;
    }

    /**
     * Builds a new injector and map on each call rather than reusing one. The second map is empty,
     * so lookup happens only by Class key. An object whose exact runtime class has no entry cannot
     * be injected, and a subclass does not match its parent's entry.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    // Maps every injectable activity, service and filter fragment to the factory of its subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 31 equals the 24 root-level activities and services plus the 7 filter
      // fragments. Update the size when an entry is added or removed. Each key appears once, since
      // ImmutableMap.Builder.build throws on duplicate keys.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(31)
          .put(LaunchActivity.class, (Provider) DaggerRocketComponent.this.launchActivitySubcomponentFactoryProvider)
          .put(NavigationActivity.class, (Provider) DaggerRocketComponent.this.navigationActivitySubcomponentFactoryProvider)
          .put(AdvertDetailActivity.class, (Provider) DaggerRocketComponent.this.advertDetailActivitySubcomponentFactoryProvider)
          .put(AuthActivity.class, (Provider) DaggerRocketComponent.this.authActivitySubcomponentFactoryProvider)
          .put(FiltersActivity.class, (Provider) DaggerRocketComponent.this.filtersActivitySubcomponentFactoryProvider)
          .put(VerifyPhoneActivity.class, (Provider) DaggerRocketComponent.this.verifyPhoneActivitySubcomponentFactoryProvider)
          .put(UserPreferenceActivity.class, (Provider) DaggerRocketComponent.this.userPreferenceActivitySubcomponentFactoryProvider)
          .put(MapActivity.class, (Provider) DaggerRocketComponent.this.mapActivitySubcomponentFactoryProvider)
          .put(ProfileSettingsActivity.class, (Provider) DaggerRocketComponent.this.profileSettingsActivitySubcomponentFactoryProvider)
          .put(DeepLinkReceiverActivity.class, (Provider) DaggerRocketComponent.this.deepLinkReceiverActivitySubcomponentFactoryProvider)
          .put(StepsPostListingActivity.class, (Provider) DaggerRocketComponent.this.stepsPostListingActivitySubcomponentFactoryProvider)
          .put(ContactPhoneActivity.class, (Provider) DaggerRocketComponent.this.contactPhoneActivitySubcomponentFactoryProvider)
          .put(EditAdActivity.class, (Provider) DaggerRocketComponent.this.editAdActivitySubcomponentFactoryProvider)
          .put(ShopActivity.class, (Provider) DaggerRocketComponent.this.shopActivitySubcomponentFactoryProvider)
          .put(EditProfileActivity.class, (Provider) DaggerRocketComponent.this.editProfileActivitySubcomponentFactoryProvider)
          .put(ChangePasswordActivity.class, (Provider) DaggerRocketComponent.this.changePasswordActivitySubcomponentFactoryProvider)
          .put(AdInsertionPackageListActivity.class, (Provider) DaggerRocketComponent.this.adInsertionPackageListActivitySubcomponentFactoryProvider)
          .put(AdInsertionPackageAdListActivity.class, (Provider) DaggerRocketComponent.this.adInsertionPackageAdListActivitySubcomponentFactoryProvider)
          .put(MyPacksActivity.class, (Provider) DaggerRocketComponent.this.myPacksActivitySubcomponentFactoryProvider)
          .put(BumpPacksActivity.class, (Provider) DaggerRocketComponent.this.bumpPacksActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) DaggerRocketComponent.this.profileActivitySubcomponentFactoryProvider)
          .put(SingleFragmentActivity.class, (Provider) DaggerRocketComponent.this.singleFragmentActivitySubcomponentFactoryProvider)
          .put(NotificationService.class, (Provider) DaggerRocketComponent.this.notificationServiceSubcomponentFactoryProvider)
          .put(ChangeAvatarService.class, (Provider) DaggerRocketComponent.this.changeAvatarServiceSubcomponentFactoryProvider)
          .put(FiltersFragment.class, (Provider) filtersFragmentSubcomponentFactoryProvider)
          .put(SortOrderFilterFragment.class, (Provider) sortOrderFilterFragmentSubcomponentFactoryProvider)
          .put(MultiLevelCategoryFragment.class, (Provider) multiLevelCategoryFragmentSubcomponentFactoryProvider)
          .put(MultiSelectFilterFragment.class, (Provider) multiSelectFilterFragmentSubcomponentFactoryProvider)
          .put(NumericRangeFilterFragment.class, (Provider) numericRangeFilterFragmentSubcomponentFactoryProvider)
          .put(SingleCategoryFragment.class, (Provider) singleCategoryFragmentSubcomponentFactoryProvider)
          .put(SingleSelectFilterFragment.class, (Provider) singleSelectFilterFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Builds and injects only the SingleSelectFilterFragment. The fragment argument is not kept.
     */
    public final class SingleSelectFilterFragmentSubcomponentImpl implements FiltersActivityModule_SingleSelectFilterFragment.SingleSelectFilterFragmentSubcomponent {
      private SingleSelectFilterFragmentSubcomponentImpl(SingleSelectFilterFragment arg0) {


      }

      @Override
      public void inject(SingleSelectFilterFragment arg0) {
        injectSingleSelectFilterFragment(arg0);
      }

      /**
       * The fragment gets the same class map as its FiltersActivity. Anything the fragment injects
       * in turn therefore resolves against the same activities, services and filter fragments.
       */
      private SingleSelectFilterFragment injectSingleSelectFilterFragment(SingleSelectFilterFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, DaggerRocketComponent.FiltersActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SingleSelectFilterFragment_MembersInjector.injectSingleSelectFilterPresenter(instance, getSingleSelectFilterPresenter());
        return instance;
      }

      /**
       * A new presenter, use case and mapper are created on every injection. Nothing is shared
       * between two SingleSelectFilterFragment instances.
       */
      private SingleSelectFilterPresenter getSingleSelectFilterPresenter() {
        return SingleSelectFilterPresenter_Factory.newInstance(getGetCategoryFilterUseCase(), getSingleSelectFilterMapper());
      }

      private GetCategoryFilterUseCase getGetCategoryFilterUseCase() {
        // Resources are read from the root provider each time a use case is built.
        return GetCategoryFilterUseCase_Factory.newInstance(DaggerRocketComponent.this.getGetSearchFiltersAgent(), DaggerRocketComponent.this.provideAppResourcesProvider.get());
      }

      private SingleSelectFilterMapper getSingleSelectFilterMapper() {
        // The mapper receives Resources through the same root provider as the use case.
        return SingleSelectFilterMapper_Factory.newInstance(DaggerRocketComponent.this.provideAppResourcesProvider.get());
      }
    }

    public final class SingleSelectFilterFragmentSubcomponentFactory implements
        FiltersActivityModule_SingleSelectFilterFragment.SingleSelectFilterFragmentSubcomponent.Factory {
      /**
       * The private constructor means only code inside DaggerRocketComponent can build this
       * factory.
       */
      private SingleSelectFilterFragmentSubcomponentFactory() {
      }

      @Override
      public FiltersActivityModule_SingleSelectFilterFragment.SingleSelectFilterFragmentSubcomponent create(
          SingleSelectFilterFragment fragment) {
        // A null fragment fails here, before any subcomponent is built, rather than later inside
        // inject.
        if (fragment == null) {
          throw new NullPointerException();
        }
        // The subcomponent constructor ignores the fragment argument. The fragment to fill is
        // passed again to inject.
        return new SingleSelectFilterFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Builds a new presenter and use case on every inject call. Nothing is cached, so two
     * fragments never share a presenter.
     */
    public final class SingleCategoryFragmentSubcomponentImpl implements
        FiltersActivityModule_SingleCategoryFragment.SingleCategoryFragmentSubcomponent {
      /**
       * The fragment is not stored. Every dependency is built on demand from the outer providers.
       */
      private SingleCategoryFragmentSubcomponentImpl(SingleCategoryFragment fragment) {
      }

      @Override
      public void inject(SingleCategoryFragment fragment) {
        injectSingleCategoryFragment(fragment);
      }

      private GetSingleSubCategoriesUseCase getGetSingleSubCategoriesUseCase() {
        // Each call returns a new use case, but the CategoriesAgent and Resources come from the
        // component-wide providers.
        return GetSingleSubCategoriesUseCase_Factory.newInstance(categoriesAgentProvider.get(),
                provideAppResourcesProvider.get());
      }

      private SingleCategoryPresenter getSingleCategoryPresenter() {
        return SingleCategoryPresenter_Factory.newInstance(getGetSingleSubCategoriesUseCase());
      }

      /**
       * The androidInjector is set before the presenter, so child fragments can be injected once
       * the presenter exists.
       */
      private SingleCategoryFragment injectSingleCategoryFragment(
          SingleCategoryFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        SingleCategoryFragment_MembersInjector
                .injectSingleCategoryPresenter(instance, getSingleCategoryPresenter());
        return instance;
      }
    }

    public final class SingleCategoryFragmentSubcomponentFactory implements
        FiltersActivityModule_SingleCategoryFragment.SingleCategoryFragmentSubcomponent.Factory {
      private SingleCategoryFragmentSubcomponentFactory() {
      }

      @Override
      public FiltersActivityModule_SingleCategoryFragment.SingleCategoryFragmentSubcomponent create(
          SingleCategoryFragment fragment) {
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new SingleCategoryFragmentSubcomponentImpl(fragment);
      }
    }

    public final class NumericRangeFilterFragmentSubcomponentImpl implements
        FiltersActivityModule_NumericRangeFilterFragment.NumericRangeFilterFragmentSubcomponent {
      private NumericRangeFilterFragmentSubcomponentImpl(NumericRangeFilterFragment fragment) {
      }

      @Override
      public void inject(NumericRangeFilterFragment fragment) {
        injectNumericRangeFilterFragment(fragment);
      }

      /**
       * Both use cases call getGetSearchFiltersAgent() separately. Any sharing of the agent
       * between reading and saving depends on what that method returns.
       */
      private NumericRangeFilterPresenter getNumericRangeFilterPresenter() {
        return new NumericRangeFilterPresenter(getReadCategoryFiltersUseCase(),
          getSaveNumericRangeCategoryFilterUseCase());
      }

      /**
       * This is the same construction as getReadCategoryFiltersUseCase in
       * MultiSelectFilterFragmentSubcomponentImpl. A change to its dependencies has to be made in
       * both places.
       */
      private ReadCategoryFiltersUseCase getReadCategoryFiltersUseCase() {
        // The cast turns a value of the wrong type into a ClassCastException here, rather than a
        // failure later inside the use case.
        return new ReadCategoryFiltersUseCase(getGetSearchFiltersAgent(),
          (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
          "Cannot return null from a non-@Nullable component method"));
      }

      private SaveNumericRangeCategoryFilterUseCase getSaveNumericRangeCategoryFilterUseCase() {
        return SaveNumericRangeCategoryFilterUseCase_Factory.newInstance(
          getGetSearchFiltersAgent());
      }

      private NumericRangeFilterFragment injectNumericRangeFilterFragment(
          NumericRangeFilterFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        NumericRangeFilterFragment_MembersInjector
            .injectPresenter(instance, getNumericRangeFilterPresenter());
        return instance;
      }
    }

    public final class NumericRangeFilterFragmentSubcomponentFactory implements
        FiltersActivityModule_NumericRangeFilterFragment.NumericRangeFilterFragmentSubcomponent.Factory {
      private NumericRangeFilterFragmentSubcomponentFactory() {
      }

      @Override
      public FiltersActivityModule_NumericRangeFilterFragment.NumericRangeFilterFragmentSubcomponent create(
          NumericRangeFilterFragment fragment) {
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new NumericRangeFilterFragmentSubcomponentImpl(fragment);
      }
    }

    public final class MultiSelectFilterFragmentSubcomponentImpl implements
        FiltersActivityModule_MultiSelectFilterFragment.MultiSelectFilterFragmentSubcomponent {
      private MultiSelectFilterFragmentSubcomponentImpl(MultiSelectFilterFragment fragment) {
      }

      @Override
      public void inject(MultiSelectFilterFragment fragment) {
        injectMultiSelectFilterFragment(fragment);
      }

      /**
       * A new mapper on each call, holding the app Resources from the shared provider.
       */
      private MultiSelectFilterMapper getMultiSelectFilterMapper() {
        return MultiSelectFilterMapper_Factory
                .newInstance((Resources) provideAppResourcesProvider.get());
      }

      /**
       * Argument order is read, save, mapper. Swapping them would no longer match the newInstance
       * parameter list.
       */
      private MultiSelectFilterPresenter getMultiSelectFilterPresenter() {
        return MultiSelectFilterPresenter_Factory
                .newInstance(getReadCategoryFiltersUseCase(),
                        getSaveMultiSelectCategoryFilterUseCase(), getMultiSelectFilterMapper());
      }

      /**
       * This copy matches the one in NumericRangeFilterFragmentSubcomponentImpl and must be kept
       * in step with it.
       */
      private ReadCategoryFiltersUseCase getReadCategoryFiltersUseCase() {
        return new ReadCategoryFiltersUseCase(getGetSearchFiltersAgent(),
                (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * The save use case also takes Resources, unlike the numeric-range save use case, which
       * takes only the search filters agent.
       */
      private Object getSaveMultiSelectCategoryFilterUseCase() {
        return SaveMultiSelectCategoryFilterUseCase_Factory.newInstance(getGetSearchFiltersAgent(),
                (Resources) provideAppResourcesProvider.get());
      }

      private MultiSelectFilterFragment injectMultiSelectFilterFragment(
          MultiSelectFilterFragment instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        MultiSelectFilterFragment_MembersInjector
                .injectMultiSelectFilterPresenter(instance, getMultiSelectFilterPresenter());
        return instance;
      }
    }

    public final class MultiSelectFilterFragmentSubcomponentFactory implements
        FiltersActivityModule_MultiSelectFilterFragment.MultiSelectFilterFragmentSubcomponent.Factory {
      private MultiSelectFilterFragmentSubcomponentFactory() {
      }

      @Override
      public FiltersActivityModule_MultiSelectFilterFragment.MultiSelectFilterFragmentSubcomponent create(
          MultiSelectFilterFragment fragment) {
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new MultiSelectFilterFragmentSubcomponentImpl(fragment);
      }
    }

    public final class MultiLevelCategoryFragmentSubcomponentImpl implements
        FiltersActivityModule_MultiLevelCategoryFragment.MultiLevelCategoryFragmentSubcomponent {
      private MultiLevelCategoryFragmentSubcomponentImpl(MultiLevelCategoryFragment fragment) {

      }

      @Override
      public void inject(MultiLevelCategoryFragment fragment) {
        injectMultiLevelCategoryFragment(fragment);
      }

      /**
       * Uses the same CategoriesAgent and Resources providers as the single-category use case, but
       * builds a different use case.
       */
      private Object getGetMultiLevelCategoriesUseCase() {
        return GetMultiLevelCategoriesUseCase_Factory
                .newInstance(categoriesAgentProvider.get(),
                        provideAppResourcesProvider.get());
      }

      /**
       * The save and read filter use cases come from the enclosing activity subcomponent, not from
       * this class.
       */
      private MultiLevelCategoryPresenter getMultiLevelCategoryPresenter() {
        return MultiLevelCategoryPresenter_Factory
                .newInstance(getGetMultiLevelCategoriesUseCase(),
                        getSaveFilterUseCase(), getReadFilterUseCase());
      }

      private MultiLevelCategoryFragment injectMultiLevelCategoryFragment(
          MultiLevelCategoryFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        MultiLevelCategoryFragment_MembersInjector
                .injectMultiLevelCategoryPresenter(instance, getMultiLevelCategoryPresenter());
        return instance;
      }
    }

    public final class MultiLevelCategoryFragmentSubcomponentFactory implements
        FiltersActivityModule_MultiLevelCategoryFragment.MultiLevelCategoryFragmentSubcomponent.Factory {
      private MultiLevelCategoryFragmentSubcomponentFactory() {
      }

      @Override
      public FiltersActivityModule_MultiLevelCategoryFragment.MultiLevelCategoryFragmentSubcomponent create(
          MultiLevelCategoryFragment fragment) {
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new MultiLevelCategoryFragmentSubcomponentImpl(fragment);
      }
    }

    public final class SortOrderFilterFragmentSubcomponentImpl implements
        FiltersActivityModule_SortOrderFilterFragment.SortOrderFilterFragmentSubcomponent {
      private SortOrderFilterFragmentSubcomponentImpl(SortOrderFilterFragment fragment) {
      }

      @Override
      public void inject(SortOrderFilterFragment fragment) {
        injectSortOrderFilterFragment(fragment);
      }

      private Object getGetSortOrderListUseCase() {
        return GetSortOrderListUseCase_Factory
                .newInstance(getSortOrderFilterAgent(),
                        provideAppResourcesProvider.get());
      }

      /**
       * This chain duplicates the one in FiltersFragmentSubcomponentImpl. Each fragment gets its
       * own SortOrderFilterAgent and local data source.
       */
      private SortOrderFilterAgent getSortOrderFilterAgent() {
        return SortOrderFilterAgent_Factory.newInstance(getSortOrderFilterLocalDataSource());
      }

      /**
       * The HoustonConfigs value is fetched again on every call, so each new local data source is
       * built from the value current at injection time.
       */
      private Object getSortOrderFilterLocalDataSource() {
        return SortOrderFilterLocalDataSource_Factory
                .newInstance((HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
      }

      private SortOrderFilterPresenter getSortOrderFilterPresenter() {
        // The mapper has no dependencies, so a new one is built inline. The save and read use
        // cases come from the enclosing activity subcomponent.
        return SortOrderFilterPresenter_Factory
                .newInstance(getGetSortOrderListUseCase(),
                        SortOrderFilterMapper_Factory.newInstance(),
                        getSaveFilterUseCase(),
                        getReadFilterUseCase());
      }

      private SortOrderFilterFragment injectSortOrderFilterFragment(
          SortOrderFilterFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        SortOrderFilterFragment_MembersInjector
                .injectSortFilterPresenter(instance, getSortOrderFilterPresenter());
        return instance;
      }
    }

    public final class SortOrderFilterFragmentSubcomponentFactory implements
        FiltersActivityModule_SortOrderFilterFragment.SortOrderFilterFragmentSubcomponent.Factory {
      private SortOrderFilterFragmentSubcomponentFactory() {
      }

      @Override
      public FiltersActivityModule_SortOrderFilterFragment.SortOrderFilterFragmentSubcomponent create(
          SortOrderFilterFragment fragment) {
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new SortOrderFilterFragmentSubcomponentImpl(fragment);
      }
    }

    public final class FiltersFragmentSubcomponentImpl implements
        FiltersActivityModule_FiltersFragment.FiltersFragmentSubcomponent {
      private FiltersFragmentSubcomponentImpl(FiltersFragment fragment) {

      }

      @Override
      public void inject(FiltersFragment fragment) {
        injectFiltersFragment(fragment);
      }

      private CreateSearchFilters getCreateSearchFilters() {
        // getFiltersAgent() and getGetSearchFiltersAgent() are also called by
        // getGetFiltersUseCase, so one presenter build calls each of them more than once.
        return new CreateSearchFilters(getFiltersAgent(), getGetSearchFiltersAgent());
      }

      /**
       * Builds a new SortOrderFilterAgent on every call, through this class's own copy of the
       * sort-order chain.
       */
      private FilterMapper getFilterMapper() {
        return FilterMapper_Factory.newInstance(getSortOrderFilterAgent(),
                categoriesAgentProvider.get(),
                provideAppResourcesProvider.get());
      }

      /**
       * Argument order must match the newInstance parameters: filters use case, ads count use
       * case, categories agent, onboarding agent, tracker, resources.
       */
      private Object getFiltersPresenter() {
        return FiltersPresenter_Factory.newInstance(getGetFiltersUseCase(),
                getGetNumberOfAdsUseCase(),
                categoriesAgentProvider.get(),
                getOnboardingAgent(),
                getOnboardingTracker(),
                (Resources) provideAppResourcesProvider.get());
      }

      /**
       * Builds a FilterMapper and reads HoustonConfigs each time it is called. Both are rebuilt
       * whenever a new presenter is built.
       */
      private Object getGetFiltersUseCase() {
        return GetFiltersUseCase_Factory.newInstance(getFiltersAgent(),
                getGetSearchFiltersAgent(), getFilterMapper(),
                (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      private GetNumberOfAdsUseCase getGetNumberOfAdsUseCase() {
        // Shares no instances with getGetFiltersUseCase. It gets its own CreateSearchFilters and
        // its own agents.
        return new GetNumberOfAdsUseCase(getAdsAgent(), getCreateSearchFilters(),
                (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      private OnboardingTracker getOnboardingTracker() {
        return new OnboardingTracker(provideAnalyticsUtilsProvider.get());
      }

      private SortOrderFilterAgent getSortOrderFilterAgent() {
        return SortOrderFilterAgent_Factory.newInstance(getSortOrderFilterLocalDataSource());
      }

      private Object getSortOrderFilterLocalDataSource() {
        return SortOrderFilterLocalDataSource_Factory
                .newInstance((HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * Injection order is androidInjector, then analytics, then presenter, then the onboarding
       * hint factory. All four are set before the instance is returned.
       */
      private FiltersFragment injectFiltersFragment(FiltersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        FiltersFragment_MembersInjector
                .injectAnalyticUtils(instance, provideAnalyticsUtilsProvider.get());
        FiltersFragment_MembersInjector
                .injectPresenter(instance, getFiltersPresenter());
        // provideOnboardingDialogFactory is called on the shared onboardingModule for each
        // injection.
        FiltersFragment_MembersInjector
                .injectOnboardingHintFactory(instance,
                        OnboardingModule_ProvideOnboardingDialogFactoryFactory
                                .provideOnboardingDialogFactory(onboardingModule));
        return instance;
      }
    }

    public final class FiltersFragmentSubcomponentFactory implements
        FiltersActivityModule_FiltersFragment.FiltersFragmentSubcomponent.Factory {
      private FiltersFragmentSubcomponentFactory() {
      }

      @Override
      public FiltersActivityModule_FiltersFragment.FiltersFragmentSubcomponent create(FiltersFragment fragment) {
        // As with the other factories, null is rejected before the subcomponent exists.
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new FiltersFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Creates one FiltersActivitySubcomponentImpl per FiltersActivity instance. The private
   * constructor means only DaggerRocketComponent can build this factory.
   */
  public final class FiltersActivitySubcomponentFactory
      implements ActivityBindingModule_FiltersActivity.FiltersActivitySubcomponent.Factory {
    private FiltersActivitySubcomponentFactory() {}

    @Override
    public ActivityBindingModule_FiltersActivity.FiltersActivitySubcomponent create(
        FiltersActivity activity) {
      // A null activity fails here with NullPointerException before any subcomponent is built.
      if (activity == null) {
        throw new NullPointerException();
      }
      return new FiltersActivitySubcomponentImpl(activity);
    }
  }

  public final class AuthActivitySubcomponentFactory
      implements ActivityBindingModule_AuthActivity.AuthActivitySubcomponent.Factory {
    private AuthActivitySubcomponentFactory() {}

    @Override
    public ActivityBindingModule_AuthActivity.AuthActivitySubcomponent create(AuthActivity activity) {
      // A null activity fails here with NullPointerException before any subcomponent is built.
      if (activity == null) {
        throw new NullPointerException();
      }
      return new AuthActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Scopes the auth screens. Each nested pair is one factory and one subcomponent per fragment
   * type. The subcomponent ties a single fragment instance to the presenter built for it.
   */
  public final class AuthActivitySubcomponentImpl implements ActivityBindingModule_AuthActivity.AuthActivitySubcomponent {
    public Provider<AuthActivityModule_AuthIdentityFragment.AuthIdentityFragmentSubcomponent.Factory>
        authIdentityFragmentSubcomponentFactoryProvider;

    public Provider<AuthActivityModule_AuthVerifyCodeFragment.AuthVerifyCodeFragmentSubcomponent.Factory>
        authVerifyCodeFragmentSubcomponentFactoryProvider;

    public Provider<AuthActivityModule_AuthPasswordFragment.AuthPasswordFragmentSubcomponent.Factory>
        authPasswordFragmentSubcomponentFactoryProvider;

    public Provider<AuthActivityModule_AuthLoginFragment.AuthLoginFragmentSubcomponent.Factory>
        authLoginFragmentSubcomponentFactoryProvider;

    public Provider<AuthActivityModule_AuthSignupFragment.AuthSignupFragmentSubcomponent.Factory>
        authSignupFragmentSubcomponentFactoryProvider;

    public Provider<AuthActivityModule_AuthCompleteFragment.AuthCompleteFragmentSubcomponent.Factory>
        authCompleteFragmentSubcomponentFactoryProvider;

    public Provider<AuthActivityModule_AuthInputUserNameFragment.AuthInputUserNameFragmentSubcomponent.Factory>
        authInputUserNameFragmentSubcomponentFactoryProvider;

    private AuthActivitySubcomponentImpl(AuthActivity activity) {
      initialize(activity);
    }

    /**
     * Builds a new AuthTracker on each call, so the activity and each input-user-name presenter
     * receive separate instances.
     */
    private AuthTracker getAuthTracker() {
      return new AuthTracker(provideAnalyticsUtilsProvider.get(), getAppTracker());
    }

    /**
     * Builds a LoginMode on each call. The value passed to providesLoginMode is cast to
     * HoustonConfigs.
     */
    private LoginMode getLoginMode() {
      return AuthActivityModule_ProvidesLoginMode$app_tayaraReleaseFactory
          .providesLoginMode$app_tayaraRelease(
              (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this,
                  "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each provider is an anonymous class that builds a new factory on every get(). The factories
     * are inner classes, so each one stays bound to this AuthActivitySubcomponentImpl and its
     * AuthActivity. These fields must be set before inject(), because the injector map reads them.
     * Calling initialize from the constructor guarantees that.
     */
    private void initialize(final AuthActivity activity) {
      this.authIdentityFragmentSubcomponentFactoryProvider =
          new Provider<AuthActivityModule_AuthIdentityFragment.AuthIdentityFragmentSubcomponent.Factory>() {
            @Override
            public AuthActivityModule_AuthIdentityFragment.AuthIdentityFragmentSubcomponent.Factory get() {
              return new AuthIdentityFragmentSubcomponentFactory();
            }
          };
      this.authVerifyCodeFragmentSubcomponentFactoryProvider =
          new Provider<AuthActivityModule_AuthVerifyCodeFragment.AuthVerifyCodeFragmentSubcomponent.Factory>() {
            @Override
            public AuthActivityModule_AuthVerifyCodeFragment.AuthVerifyCodeFragmentSubcomponent.Factory get() {
              return new AuthVerifyCodeFragmentSubcomponentFactory();
            }
          };
      this.authPasswordFragmentSubcomponentFactoryProvider =
          new Provider<AuthActivityModule_AuthPasswordFragment.AuthPasswordFragmentSubcomponent.Factory>() {
            @Override
            public AuthActivityModule_AuthPasswordFragment.AuthPasswordFragmentSubcomponent.Factory get() {
              return new AuthPasswordFragmentSubcomponentFactory();
            }
          };
      this.authLoginFragmentSubcomponentFactoryProvider =
          new Provider<AuthActivityModule_AuthLoginFragment.AuthLoginFragmentSubcomponent.Factory>() {
            @Override
            public AuthActivityModule_AuthLoginFragment.AuthLoginFragmentSubcomponent.Factory get() {
              return new AuthLoginFragmentSubcomponentFactory();
            }
          };
      this.authSignupFragmentSubcomponentFactoryProvider =
          new Provider<AuthActivityModule_AuthSignupFragment.AuthSignupFragmentSubcomponent.Factory>() {
            @Override
            public AuthActivityModule_AuthSignupFragment.AuthSignupFragmentSubcomponent.Factory get() {
              return new AuthSignupFragmentSubcomponentFactory();
            }
          };
      this.authCompleteFragmentSubcomponentFactoryProvider =
          new Provider<AuthActivityModule_AuthCompleteFragment.AuthCompleteFragmentSubcomponent.Factory>() {
            @Override
            public AuthActivityModule_AuthCompleteFragment.AuthCompleteFragmentSubcomponent.Factory get() {
              return new AuthCompleteFragmentSubcomponentFactory();
            }
          };
      this.authInputUserNameFragmentSubcomponentFactoryProvider =
          new Provider<AuthActivityModule_AuthInputUserNameFragment.AuthInputUserNameFragmentSubcomponent.Factory>() {
            @Override
            public AuthActivityModule_AuthInputUserNameFragment.AuthInputUserNameFragmentSubcomponent.Factory get() {
              return new AuthInputUserNameFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * Fills the given activity's members. The activity returned by injectAuthActivity is not used.
     */
    @Override
    public void inject(AuthActivity activity) {
      injectAuthActivity(activity);
    }

    /**
     * All members are filled on every inject call, and each call to a getX method or provider
     * get() happens here, once per injection. The BaseActivity members are set before the
     * AuthActivity-specific ones.
     */
    private AuthActivity injectAuthActivity(AuthActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectBroadcastManager(
          instance, provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(
          instance, provideAppUpdateManagerProvider.get());
      AuthActivity_MembersInjector.injectAuthTracker(instance, getAuthTracker());
      AuthActivity_MembersInjector.injectMessagingLibrary(
          instance, provideMessagingLibraryProvider.get());
      AuthActivity_MembersInjector.injectLoginMode(instance, getLoginMode());
      return instance;
    }

    /**
     * A new DispatchingAndroidInjector is built on every call. The string-keyed map is empty, so
     * targets are matched only by their class.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Keys must be unique: the Guava builder throws IllegalArgumentException on build() if any
     * class is put twice. The expected size 31 is 24 activity and service entries plus 7 auth
     * fragment entries. It is only a sizing hint, so adding an entry without changing it still
     * works. Each raw (Provider) cast is needed because Provider<SomeSubcomponent.Factory> is not
     * a Provider<AndroidInjector.Factory<?>> under Java's invariant generics.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(31)
          .put(
              LaunchActivity.class, (Provider) launchActivitySubcomponentFactoryProvider)
          .put(
              NavigationActivity.class, (Provider) navigationActivitySubcomponentFactoryProvider)
          .put(
              AdvertDetailActivity.class,
              (Provider) advertDetailActivitySubcomponentFactoryProvider)
          .put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider)
          .put(FiltersActivity.class, (Provider) filtersActivitySubcomponentFactoryProvider)
          .put(
              VerifyPhoneActivity.class, (Provider) verifyPhoneActivitySubcomponentFactoryProvider)
          .put(
              UserPreferenceActivity.class,
              (Provider) userPreferenceActivitySubcomponentFactoryProvider)
          .put(MapActivity.class, (Provider) mapActivitySubcomponentFactoryProvider)
          .put(
              ProfileSettingsActivity.class,
              (Provider) profileSettingsActivitySubcomponentFactoryProvider)
          .put(
              DeepLinkReceiverActivity.class,
              (Provider) deepLinkReceiverActivitySubcomponentFactoryProvider)
          .put(
              StepsPostListingActivity.class,
              (Provider) stepsPostListingActivitySubcomponentFactoryProvider)
          .put(
              ContactPhoneActivity.class,
              (Provider) contactPhoneActivitySubcomponentFactoryProvider)
          .put(EditAdActivity.class, (Provider) editAdActivitySubcomponentFactoryProvider)
          .put(ShopActivity.class, (Provider) shopActivitySubcomponentFactoryProvider)
          .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider)
          .put(
              ChangePasswordActivity.class,
              (Provider) changePasswordActivitySubcomponentFactoryProvider)
          .put(
              AdInsertionPackageListActivity.class,
              (Provider) adInsertionPackageListActivitySubcomponentFactoryProvider)
          .put(
              AdInsertionPackageAdListActivity.class,
              (Provider) adInsertionPackageAdListActivitySubcomponentFactoryProvider)
          .put(MyPacksActivity.class, (Provider) myPacksActivitySubcomponentFactoryProvider)
          .put(BumpPacksActivity.class, (Provider) bumpPacksActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider)
          .put(
              SingleFragmentActivity.class,
              (Provider) singleFragmentActivitySubcomponentFactoryProvider)
          .put(
              NotificationService.class,
              (Provider) notificationServiceSubcomponentFactoryProvider)
          .put(
              ChangeAvatarService.class,
              (Provider) changeAvatarServiceSubcomponentFactoryProvider)
          .put(
              AuthIdentityFragment.class, (Provider) authIdentityFragmentSubcomponentFactoryProvider)
          .put(
              AuthVerifyCodeFragment.class,
              (Provider) authVerifyCodeFragmentSubcomponentFactoryProvider)
          .put(
              AuthPasswordFragment.class,
              (Provider) authPasswordFragmentSubcomponentFactoryProvider)
          .put(AuthLoginFragment.class, (Provider) authLoginFragmentSubcomponentFactoryProvider)
          .put(AuthSignupFragment.class, (Provider) authSignupFragmentSubcomponentFactoryProvider)
          .put(
              AuthCompleteFragment.class, (Provider) authCompleteFragmentSubcomponentFactoryProvider)
          .put(
              AuthInputUserNameFragment.class,
              (Provider) authInputUserNameFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Subcomponent for one AuthInputUserNameFragment. It keeps the fragment passed to create().
     * getNamedString reads this stored field, not the argument given to inject(), so the origin
     * always comes from the fragment the subcomponent was created for.
     */
    public final class AuthInputUserNameFragmentSubcomponentImpl
        implements AuthActivityModule_AuthInputUserNameFragment.AuthInputUserNameFragmentSubcomponent {
      public final AuthInputUserNameFragment fragment;

      /**
       * The fragment is stored, not injected, here. Members are filled only when inject() is
       * called.
       */
      private AuthInputUserNameFragmentSubcomponentImpl(AuthInputUserNameFragment fragment) {
        this.fragment = fragment;
      }

      /**
       * A new presenter is built for every injection. It combines the component-wide app tracker
       * with this auth subcomponent's own AuthTracker.
       */
      private AuthInputUserNamePresenter getAuthInputUserNamePresenter() {
        return new AuthInputUserNamePresenter(getNamedString(), getUpdateUserNameUseCase(),
            DaggerRocketComponent.this.getAppTracker(),
            AuthActivitySubcomponentImpl.this.getAuthTracker());
      }

      private String getNamedString() {
        return AuthInputUserNameFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory
            .providesOrigin$app_tayaraRelease(fragment);
      }

      /**
       * A new use case is built for every presenter. The value passed as its second argument is
       * cast to ExecutionSchedulers.
       */
      private UpdateUserNameUseCase getUpdateUserNameUseCase() {
        return new UpdateUserNameUseCase(DaggerRocketComponent.this.getProfileAgent(),
            (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      @Override
      public void inject(AuthInputUserNameFragment fragment) {
        injectAuthInputUserNameFragment(fragment);
      }

      private AuthInputUserNameFragment injectAuthInputUserNameFragment(
          AuthInputUserNameFragment instance) {
        // The fragment gets the enclosing auth subcomponent's injector map. Anything injected
        // through this fragment therefore resolves against the same 31 entries as AuthActivity.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        AuthInputUserNameFragment_MembersInjector.injectPresenter(
            instance, getAuthInputUserNamePresenter());
        return instance;
      }
    }

    /**
     * Creates one subcomponent per fragment instance. Only the enclosing auth subcomponent can
     * build this factory, because its constructor is private.
     */
    public final class AuthInputUserNameFragmentSubcomponentFactory
        implements AuthActivityModule_AuthInputUserNameFragment.AuthInputUserNameFragmentSubcomponent.Factory {
      private AuthInputUserNameFragmentSubcomponentFactory() {}

      @Override
      public AuthActivityModule_AuthInputUserNameFragment.AuthInputUserNameFragmentSubcomponent create(
          AuthInputUserNameFragment fragment) {
        // A null fragment fails fast with NullPointerException, so a subcomponent never holds a
        // null fragment field.
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new AuthInputUserNameFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Bound to one completion fragment. It builds no use cases, only reads origin and a flag from
     * the fragment.
     */
    public final class AuthCompleteFragmentSubcomponentImpl implements AuthActivityModule_AuthCompleteFragment.AuthCompleteFragmentSubcomponent {
      public final AuthCompleteFragment boundFragment;

      private AuthCompleteFragmentSubcomponentImpl(AuthCompleteFragment boundFragment) {
        this.boundFragment = boundFragment;
      }

      private boolean getNamedBoolean() {
        // The flag comes from providesIsMobileSignup on the bound fragment and is passed as the
        // presenter's second argument.
        return AuthCompleteFragmentModule.providesIsMobileSignup$app_tayaraRelease(boundFragment);
      }

      private String getNamedString() {
        return AuthCompleteFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory.providesOrigin$app_tayaraRelease(boundFragment);
      }

      private AuthCompletePresenter getAuthCompletePresenter() {
        // The order is origin first, then the flag. Both come from boundFragment at the moment of
        // injection.
        return new AuthCompletePresenter(getNamedString(), getNamedBoolean(), DaggerRocketComponent.this.getAppTracker(), AuthActivitySubcomponentImpl.this.getAuthTracker());
      }

      private AuthCompleteFragment injectAuthCompleteFragment(AuthCompleteFragment authCompleteFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(authCompleteFragment, AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        AuthCompleteFragment_MembersInjector.injectPresenter(authCompleteFragment, getAuthCompletePresenter());
        return authCompleteFragment;
      }

      @Override
      public void inject(AuthCompleteFragment authCompleteFragment) {
        injectAuthCompleteFragment(authCompleteFragment);
      }
    }

    /**
     * Its constructor is private, so only the enclosing activity subcomponent can hand out this
     * factory.
     */
    public final class AuthVerifyCodeFragmentSubcomponentFactory implements AuthActivityModule_AuthVerifyCodeFragment.AuthVerifyCodeFragmentSubcomponent.Factory {
      /**
       * Private, so this factory can only be made inside AuthActivitySubcomponentImpl.
       */
      private AuthVerifyCodeFragmentSubcomponentFactory() {
      }

      @Override
      public AuthActivityModule_AuthVerifyCodeFragment.AuthVerifyCodeFragmentSubcomponent create(AuthVerifyCodeFragment instance) {
        // A null fragment fails here, at creation, rather than later during injection. Every
        // subcomponent built by this factory therefore holds a non-null boundFragment.
        if (instance == null) {
          throw new NullPointerException();
        }
        return new AuthVerifyCodeFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Bound to exactly one fragment. The presenter and its named values all derive from
     * boundFragment.
     */
    public final class AuthVerifyCodeFragmentSubcomponentImpl implements AuthActivityModule_AuthVerifyCodeFragment.AuthVerifyCodeFragmentSubcomponent {
      public final AuthVerifyCodeFragment boundFragment;

      private AuthVerifyCodeFragmentSubcomponentImpl(AuthVerifyCodeFragment boundFragment) {
        this.boundFragment = boundFragment;
      }

      /**
       * Each call builds a new use case, so every presenter gets its own instances. Whether they
       * share one AuthenticationAgent depends on provideAuthenticationAgentProvider, which is
       * asked again on every call.
       */
      private ForgotPasswordUseCase getForgotPasswordUseCase() {
        return new ForgotPasswordUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private ResendSignUpCodeUseCase getResendSignUpCodeUseCase() {
        return new ResendSignUpCodeUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private ConfirmSignUpUseCase getConfirmSignUpUseCase() {
        return new ConfirmSignUpUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private ConfirmSignInUseCase getConfirmSignInUseCase() {
        return new ConfirmSignInUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private ConfirmPasswordUseCase getConfirmPasswordUseCase() {
        return new ConfirmPasswordUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private SignInUseCase getSignInUseCase() {
        return new SignInUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private boolean getNamedBoolean() {
        // This flag is taken from the fragment through providesIfUserNameInputRequired and goes
        // into the presenter as its fifth argument, after the three Strings.
        return AuthVerifyCodeFragmentModule.providesIfUserNameInputRequired$app_tayaraRelease(boundFragment);
      }

      /**
       * The identifier, password and origin are read from boundFragment once, when the presenter
       * is built inside inject. Values the fragment gains after injection never reach this
       * presenter.
       */
      private String getNamedString() {
        return AuthVerifyCodeFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory.providesIdentifier$app_tayaraRelease(boundFragment);
      }

      private String getNamedString2() {
        return AuthVerifyCodeFragmentModule_ProvidesPassword$app_tayaraReleaseFactory.providesPassword$app_tayaraRelease(boundFragment);
      }

      private String getNamedString3() {
        return AuthVerifyCodeFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory.providesOrigin$app_tayaraRelease(boundFragment);
      }

      private AuthVerifyCodePresenter getAuthVerifyCodePresenter() {
        // The three String arguments share a type, so only their position tells them apart:
        // identifier, then password, then origin. Swapping any two getNamedString calls still
        // compiles but hands the presenter the wrong values.
        return new AuthVerifyCodePresenter(AuthActivitySubcomponentImpl.this.getLoginMode(), getNamedString(), getNamedString2(), getNamedString3(), getNamedBoolean(), (NotificationsManager) DaggerRocketComponent.this.provideNotificationsManagerProvider.get(), AuthActivitySubcomponentImpl.this.getAuthTracker(), DaggerRocketComponent.this.getAppTracker(), (AnalyticUtils) DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(), DaggerRocketComponent.this.getAppboyAnalytics(), getResendSignUpCodeUseCase(), getForgotPasswordUseCase(), getConfirmSignUpUseCase(), getSignInUseCase(), getConfirmSignInUseCase(), DaggerRocketComponent.this.getRefreshSessionUseCase(), getConfirmPasswordUseCase(), (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * The fragment's androidInjector is set before its presenter is built. Each call builds a
       * fresh presenter, so injecting the same fragment twice replaces the first presenter with a
       * new one.
       */
      private AuthVerifyCodeFragment injectAuthVerifyCodeFragment(AuthVerifyCodeFragment authVerifyCodeFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(authVerifyCodeFragment, AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        AuthVerifyCodeFragment_MembersInjector.injectPresenter(authVerifyCodeFragment, getAuthVerifyCodePresenter());
        return authVerifyCodeFragment;
      }

      @Override
      public void inject(AuthVerifyCodeFragment authVerifyCodeFragment) {
        injectAuthVerifyCodeFragment(authVerifyCodeFragment);
      }
    }

    public final class AuthPasswordFragmentSubcomponentFactory implements AuthActivityModule_AuthPasswordFragment.AuthPasswordFragmentSubcomponent.Factory {
      /**
       * Private, so this factory can only be made inside AuthActivitySubcomponentImpl.
       */
      private AuthPasswordFragmentSubcomponentFactory() {
      }

      @Override
      public AuthActivityModule_AuthPasswordFragment.AuthPasswordFragmentSubcomponent create(AuthPasswordFragment instance) {
        // Rejects a null fragment before any subcomponent exists.
        if (instance == null) {
          throw new NullPointerException();
        }
        return new AuthPasswordFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Builds the password screen's presenter from one bound fragment. Its named Strings come from
     * AuthPasswordFragmentModule factories.
     */
    public final class AuthPasswordFragmentSubcomponentImpl implements AuthActivityModule_AuthPasswordFragment.AuthPasswordFragmentSubcomponent {
      public final AuthPasswordFragment boundFragment;

      private AuthPasswordFragmentSubcomponentImpl(AuthPasswordFragment boundFragment) {
        this.boundFragment = boundFragment;
      }

      /**
       * A new use case is created per call and is not shared with other screens.
       */
      private ConfirmPasswordUseCase getConfirmPasswordUseCase() {
        return new ConfirmPasswordUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private SignInUseCase getSignInUseCase() {
        return new SignInUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private String getNamedString() {
        return AuthPasswordFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory.providesIdentifier$app_tayaraRelease(boundFragment);
      }

      private String getNamedString2() {
        return AuthPasswordFragmentModule_ProvidesCode$app_tayaraReleaseFactory.providesCode$app_tayaraRelease(boundFragment);
      }

      private String getNamedString3() {
        return AuthPasswordFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory.providesOrigin$app_tayaraRelease(boundFragment);
      }

      private AuthPasswordPresenter getAuthPasswordPresenter() {
        // The three Strings here are identifier, code, then origin. This differs from the
        // verify-code presenter, where the second String is the password, so the same position
        // carries different data in each screen.
        return new AuthPasswordPresenter(getNamedString(), getNamedString2(), getNamedString3(), getConfirmPasswordUseCase(), getSignInUseCase(), DaggerRocketComponent.this.getRefreshSessionUseCase(), (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"), DaggerRocketComponent.this.getAppTracker(), AuthActivitySubcomponentImpl.this.getAuthTracker(), (AnalyticUtils) DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(), DaggerRocketComponent.this.getAppboyAnalytics(), (NotificationsManager) DaggerRocketComponent.this.provideNotificationsManagerProvider.get());
      }

      /**
       * The presenter is created anew on every injection. The androidInjector is assigned first.
       */
      private AuthPasswordFragment injectAuthPasswordFragment(AuthPasswordFragment authPasswordFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(authPasswordFragment, AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        AuthPasswordFragment_MembersInjector.injectPresenter(authPasswordFragment, getAuthPasswordPresenter());
        return authPasswordFragment;
      }

      @Override
      public void inject(AuthPasswordFragment authPasswordFragment) {
        injectAuthPasswordFragment(authPasswordFragment);
      }
    }

    public final class AuthIdentityFragmentSubcomponentFactory implements AuthActivityModule_AuthIdentityFragment.AuthIdentityFragmentSubcomponent.Factory {
      private AuthIdentityFragmentSubcomponentFactory() {
      }

      @Override
      public AuthActivityModule_AuthIdentityFragment.AuthIdentityFragmentSubcomponent create(AuthIdentityFragment instance) {
        // Rejects a null fragment before any subcomponent exists.
        if (instance == null) {
          throw new NullPointerException();
        }
        return new AuthIdentityFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Bound to one identity fragment. Only the entry point is read from it.
     */
    public final class AuthIdentityFragmentSubcomponentImpl implements AuthActivityModule_AuthIdentityFragment.AuthIdentityFragmentSubcomponent {
      public final AuthIdentityFragment boundFragment;

      private AuthIdentityFragmentSubcomponentImpl(AuthIdentityFragment boundFragment) {
        this.boundFragment = boundFragment;
      }

      private CheckIfUserExistsUseCase getCheckIfUserExistsUseCase() {
        AuthenticationAgent agent = (AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get();
        PhoneNumberValidator phoneNumberValidator = DaggerRocketComponent.this.coreComponent.getPhoneNumberValidator();
        Preconditions.checkNotNull(phoneNumberValidator, "Cannot return null from a non-@Nullable component method");
        return new CheckIfUserExistsUseCase(agent, phoneNumberValidator, (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private ForgotPasswordUseCase getForgotPasswordUseCase() {
        return new ForgotPasswordUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private ResendSignUpCodeUseCase getResendSignUpCodeUseCase() {
        return new ResendSignUpCodeUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private SignUpUseCase getSignUpUseCase() {
        AuthenticationAgent agent = (AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get();
        PhoneNumberValidator phoneNumberValidator = DaggerRocketComponent.this.coreComponent.getPhoneNumberValidator();
        Preconditions.checkNotNull(phoneNumberValidator, "Cannot return null from a non-@Nullable component method");
        return new SignUpUseCase(agent, phoneNumberValidator, (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private AuthEntryPoint getAuthEntryPoint() {
        return AuthIdentityFragmentModule_ProvidesSignupEntryPoint$app_tayaraReleaseFactory.providesSignupEntryPoint$app_tayaraRelease(boundFragment);
      }

      /**
       * Arguments follow the constructor of AuthIdentityPresenter: login mode, the two trackers,
       * the four use cases, the entry point read from the fragment, then the configs.
       */
      private AuthIdentityPresenter getAuthIdentityPresenter() {
        return new AuthIdentityPresenter(AuthActivitySubcomponentImpl.this.getLoginMode(), AuthActivitySubcomponentImpl.this.getAuthTracker(), DaggerRocketComponent.this.getAppTracker(), getCheckIfUserExistsUseCase(), getForgotPasswordUseCase(), getResendSignUpCodeUseCase(), getSignUpUseCase(), getAuthEntryPoint(), (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private AuthIdentityFragment injectAuthIdentityFragment(AuthIdentityFragment authIdentityFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(authIdentityFragment, AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        AuthIdentityFragment_MembersInjector.injectPresenter(authIdentityFragment, getAuthIdentityPresenter());
        return authIdentityFragment;
      }

      @Override
      public void inject(AuthIdentityFragment authIdentityFragment) {
        injectAuthIdentityFragment(authIdentityFragment);
      }
    }

    public final class AuthLoginFragmentSubcomponentFactory implements AuthActivityModule_AuthLoginFragment.AuthLoginFragmentSubcomponent.Factory {
      private AuthLoginFragmentSubcomponentFactory() {
      }

      @Override
      public AuthActivityModule_AuthLoginFragment.AuthLoginFragmentSubcomponent create(AuthLoginFragment instance) {
        // Rejects a null fragment before any subcomponent exists.
        if (instance == null) {
          throw new NullPointerException();
        }
        return new AuthLoginFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Bound to one login fragment. Only the identifier is read from it.
     */
    public final class AuthLoginFragmentSubcomponentImpl implements AuthActivityModule_AuthLoginFragment.AuthLoginFragmentSubcomponent {
      public final AuthLoginFragment boundFragment;

      private AuthLoginFragmentSubcomponentImpl(AuthLoginFragment boundFragment) {
        this.boundFragment = boundFragment;
      }

      private ForgotPasswordUseCase getForgotPasswordUseCase() {
        return new ForgotPasswordUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private ResendSignUpCodeUseCase getResendSignUpCodeUseCase() {
        return new ResendSignUpCodeUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private SignInUseCase getSignInUseCase() {
        return new SignInUseCase((AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private String getNamedString() {
        return AuthLoginFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory.providesIdentifier$app_tayaraRelease(boundFragment);
      }

      /**
       * The identifier is read from the fragment at this point. All use cases are newly built for
       * this presenter.
       */
      private AuthLoginPresenter getAuthLoginPresenter() {
        return new AuthLoginPresenter(getNamedString(), getSignInUseCase(), getForgotPasswordUseCase(), getResendSignUpCodeUseCase(), DaggerRocketComponent.this.getRefreshSessionUseCase(), DaggerRocketComponent.this.getAppTracker(), AuthActivitySubcomponentImpl.this.getAuthTracker(), (AnalyticUtils) DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(), DaggerRocketComponent.this.getAppboyAnalytics(), (NotificationsManager) DaggerRocketComponent.this.provideNotificationsManagerProvider.get());
      }

      private AuthLoginFragment injectAuthLoginFragment(AuthLoginFragment authLoginFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(authLoginFragment, AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        AuthLoginFragment_MembersInjector.injectPresenter(authLoginFragment, getAuthLoginPresenter());
        return authLoginFragment;
      }

      @Override
      public void inject(AuthLoginFragment authLoginFragment) {
        injectAuthLoginFragment(authLoginFragment);
      }
    }

    public final class AuthSignupFragmentSubcomponentFactory implements AuthActivityModule_AuthSignupFragment.AuthSignupFragmentSubcomponent.Factory {
      private AuthSignupFragmentSubcomponentFactory() {
      }

      @Override
      public AuthActivityModule_AuthSignupFragment.AuthSignupFragmentSubcomponent create(AuthSignupFragment instance) {
        // Rejects a null fragment before any subcomponent exists.
        if (instance == null) {
          throw new NullPointerException();
        }
        return new AuthSignupFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Bound to one signup fragment. It is the only screen here that needs the phone number
     * validator.
     */
    public final class AuthSignupFragmentSubcomponentImpl implements AuthActivityModule_AuthSignupFragment.AuthSignupFragmentSubcomponent {
      public final AuthSignupFragment boundFragment;

      private AuthSignupFragmentSubcomponentImpl(AuthSignupFragment boundFragment) {
        this.boundFragment = boundFragment;
      }

      private SignUpUseCase getSignUpUseCase() {
        // The agent and the phone number validator are fetched before the schedulers. The
        // validator comes from coreComponent directly, so it is passed to Preconditions.checkNotNull
        // before it reaches SignUpUseCase.
        AuthenticationAgent agent = (AuthenticationAgent) DaggerRocketComponent.this.provideAuthenticationAgentProvider.get();
        PhoneNumberValidator phoneNumberValidator = DaggerRocketComponent.this.coreComponent.getPhoneNumberValidator();
        Preconditions.checkNotNull(phoneNumberValidator, "Cannot return null from a non-@Nullable component method");
        return new SignUpUseCase(agent, phoneNumberValidator, (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private String getNamedString() {
        return AuthSignupFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory.providesIdentifier$app_tayaraRelease(boundFragment);
      }

      private AuthSignupPresenter getAuthSignupPresenter() {
        // The order is identifier, HoustonConfigs, sign-up use case, then the two trackers. This
        // presenter receives no NotificationsManager or analytics utilities.
        return new AuthSignupPresenter(getNamedString(), (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"), getSignUpUseCase(), DaggerRocketComponent.this.getAppTracker(), AuthActivitySubcomponentImpl.this.getAuthTracker());
      }

      private AuthSignupFragment injectAuthSignupFragment(AuthSignupFragment authSignupFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(authSignupFragment, AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        AuthSignupFragment_MembersInjector.injectPresenter(authSignupFragment, getAuthSignupPresenter());
        return authSignupFragment;
      }

      @Override
      public void inject(AuthSignupFragment authSignupFragment) {
        injectAuthSignupFragment(authSignupFragment);
      }
    }

    public final class AuthCompleteFragmentSubcomponentFactory implements AuthActivityModule_AuthCompleteFragment.AuthCompleteFragmentSubcomponent.Factory {
      private AuthCompleteFragmentSubcomponentFactory() {
      }

      @Override
      public AuthActivityModule_AuthCompleteFragment.AuthCompleteFragmentSubcomponent create(AuthCompleteFragment instance) {
        // Rejects a null fragment before any subcomponent exists.
        if (instance == null) {
          throw new NullPointerException();
        }
        return new AuthCompleteFragmentSubcomponentImpl(instance);
      }
    }
  }

    /**
     * One instance per AdvertDetailActivity. The fragment and dialog subcomponents are nested here
     * so they can reach both the activity and the root bindings.
     */
    public final class AdvertDetailActivitySubcomponentImpl
            implements ActivityBindingModule_AdvertDetailActivity.AdvertDetailActivitySubcomponent {
        public Provider<AdvertDetailActivityModule_AdvertDetailsFragment.AdvertDetailsFragmentSubcomponent.Factory> advertDetailsFragmentSubcomponentFactoryProvider;
        public Provider<AdvertDetailActivityModule_GetStartedBumpsDialog.GetStartedBumpsDialogSubcomponent.Factory> getStartedBumpsDialogSubcomponentFactoryProvider;
        public Provider<AdvertDetailActivityModule_BuyBumpsDialog.BuyBumpsDialogSubcomponent.Factory> buyBumpsDialogSubcomponentFactoryProvider;
        public final AdvertDetailActivity advertDetailActivity;

        /**
         * initialize runs inside the constructor, so the fragment and dialog factory providers are
         * set before inject can be called on this instance.
         */
        private AdvertDetailActivitySubcomponentImpl(AdvertDetailActivity advertDetailActivity) {
            this.advertDetailActivity = advertDetailActivity;
            initialize(advertDetailActivity);
        }

        /**
         * Returns a new dispatcher on each call, built over the current class-keyed factory map.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        // The 24 activity and service bindings of the outer component plus the fragment and the
        // two dialogs owned by this subcomponent.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(27);
            builder.put(LaunchActivity.class, DaggerRocketComponent.this.launchActivitySubcomponentFactoryProvider);
            builder.put(NavigationActivity.class, DaggerRocketComponent.this.navigationActivitySubcomponentFactoryProvider);
            builder.put(AdvertDetailActivity.class, DaggerRocketComponent.this.advertDetailActivitySubcomponentFactoryProvider);
            builder.put(AuthActivity.class, DaggerRocketComponent.this.authActivitySubcomponentFactoryProvider);
            builder.put(FiltersActivity.class, DaggerRocketComponent.this.filtersActivitySubcomponentFactoryProvider);
            builder.put(VerifyPhoneActivity.class, DaggerRocketComponent.this.verifyPhoneActivitySubcomponentFactoryProvider);
            builder.put(UserPreferenceActivity.class, DaggerRocketComponent.this.userPreferenceActivitySubcomponentFactoryProvider);
            builder.put(MapActivity.class, DaggerRocketComponent.this.mapActivitySubcomponentFactoryProvider);
            builder.put(ProfileSettingsActivity.class, DaggerRocketComponent.this.profileSettingsActivitySubcomponentFactoryProvider);
            builder.put(DeepLinkReceiverActivity.class, DaggerRocketComponent.this.deepLinkReceiverActivitySubcomponentFactoryProvider);
            builder.put(StepsPostListingActivity.class, DaggerRocketComponent.this.stepsPostListingActivitySubcomponentFactoryProvider);
            builder.put(ContactPhoneActivity.class, DaggerRocketComponent.this.contactPhoneActivitySubcomponentFactoryProvider);
            builder.put(EditAdActivity.class, DaggerRocketComponent.this.editAdActivitySubcomponentFactoryProvider);
            builder.put(ShopActivity.class, DaggerRocketComponent.this.shopActivitySubcomponentFactoryProvider);
            builder.put(EditProfileActivity.class, DaggerRocketComponent.this.editProfileActivitySubcomponentFactoryProvider);
            builder.put(ChangePasswordActivity.class, DaggerRocketComponent.this.changePasswordActivitySubcomponentFactoryProvider);
            builder.put(AdInsertionPackageListActivity.class, DaggerRocketComponent.this.adInsertionPackageListActivitySubcomponentFactoryProvider);
            builder.put(AdInsertionPackageAdListActivity.class, DaggerRocketComponent.this.adInsertionPackageAdListActivitySubcomponentFactoryProvider);
            builder.put(MyPacksActivity.class, DaggerRocketComponent.this.myPacksActivitySubcomponentFactoryProvider);
            builder.put(BumpPacksActivity.class, DaggerRocketComponent.this.bumpPacksActivitySubcomponentFactoryProvider);
            builder.put(ProfileActivity.class, DaggerRocketComponent.this.profileActivitySubcomponentFactoryProvider);
            builder.put(SingleFragmentActivity.class, DaggerRocketComponent.this.singleFragmentActivitySubcomponentFactoryProvider);
            builder.put(NotificationService.class, DaggerRocketComponent.this.notificationServiceSubcomponentFactoryProvider);
            builder.put(ChangeAvatarService.class, DaggerRocketComponent.this.changeAvatarServiceSubcomponentFactoryProvider);
            builder.put(AdvertDetailsFragment.class, advertDetailsFragmentSubcomponentFactoryProvider);
            builder.put(GetStartedBumpsDialog.class, getStartedBumpsDialogSubcomponentFactoryProvider);
            builder.put(BuyBumpsDialog.class, buyBumpsDialogSubcomponentFactoryProvider);
            return builder.build();
        }

        private void initialize(final AdvertDetailActivity advertDetailActivity) {
            this.advertDetailsFragmentSubcomponentFactoryProvider = new Provider<AdvertDetailActivityModule_AdvertDetailsFragment.AdvertDetailsFragmentSubcomponent.Factory>() {
                @Override
                public AdvertDetailActivityModule_AdvertDetailsFragment.AdvertDetailsFragmentSubcomponent.Factory get() {
                    return new AdvertDetailsFragmentSubcomponentFactory();
                }
            };
            this.getStartedBumpsDialogSubcomponentFactoryProvider = new Provider<AdvertDetailActivityModule_GetStartedBumpsDialog.GetStartedBumpsDialogSubcomponent.Factory>() {
                @Override
                public AdvertDetailActivityModule_GetStartedBumpsDialog.GetStartedBumpsDialogSubcomponent.Factory get() {
                    return new ADAM_GSBD_GetStartedBumpsDialogSubcomponentFactory();
                }
            };
            this.buyBumpsDialogSubcomponentFactoryProvider = new Provider<AdvertDetailActivityModule_BuyBumpsDialog.BuyBumpsDialogSubcomponent.Factory>() {
                @Override
                public AdvertDetailActivityModule_BuyBumpsDialog.BuyBumpsDialogSubcomponent.Factory get() {
                    return new ADAM_BBD_BuyBumpsDialogSubcomponentFactory();
                }
            };
        }

        private AdvertDetailActivity injectAdvertDetailActivity(AdvertDetailActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectBroadcastManager(instance, DaggerRocketComponent.this.provideLocalBroadcastManagerProvider.get());
            BaseActivity_MembersInjector.injectAppUpdateManager(instance, DaggerRocketComponent.this.provideAppUpdateManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(AdvertDetailActivity instance) {
            injectAdvertDetailActivity(instance);
        }

        /**
         * Same shape as the GetStartedBumpsDialog subcomponent below: nothing is stored, and the
         * dialog gets the activity's injector plus the configs.
         */
        public final class ADAM_BBD_BuyBumpsDialogSubcomponentImpl
                implements AdvertDetailActivityModule_BuyBumpsDialog.BuyBumpsDialogSubcomponent {
            private ADAM_BBD_BuyBumpsDialogSubcomponentImpl(BuyBumpsDialog dialog) {}

            private BuyBumpsDialog injectBuyBumpsDialog(BuyBumpsDialog dialog) {
                DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(dialog, AdvertDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                BuyBumpsDialog_MembersInjector.injectHoustonConfigs(dialog,
                        (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
                return dialog;
            }

            @Override
            public void inject(BuyBumpsDialog dialog) {
                injectBuyBumpsDialog(dialog);
            }
        }

        public final class ADAM_BBD_BuyBumpsDialogSubcomponentFactory
                implements AdvertDetailActivityModule_BuyBumpsDialog.BuyBumpsDialogSubcomponent.Factory {
            private ADAM_BBD_BuyBumpsDialogSubcomponentFactory() {}

            @Override
            public AdvertDetailActivityModule_BuyBumpsDialog.BuyBumpsDialogSubcomponent create(BuyBumpsDialog dialog) {
                if (dialog == null) {
                    throw new NullPointerException();
                }
                return new ADAM_BBD_BuyBumpsDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * Keeps no reference to the dialog it was created for. Each inject call works only on the
         * dialog passed to it.
         */
        public final class ADAM_GSBD_GetStartedBumpsDialogSubcomponentImpl
                implements AdvertDetailActivityModule_GetStartedBumpsDialog.GetStartedBumpsDialogSubcomponent {
            private ADAM_GSBD_GetStartedBumpsDialogSubcomponentImpl(GetStartedBumpsDialog dialog) {}

            private GetStartedBumpsDialog injectGetStartedBumpsDialog(GetStartedBumpsDialog dialog) {
                // The dialog gets the activity-level dispatching injector, so anything it injects
                // resolves through the activity's factories.
                DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(dialog, AdvertDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                GetStartedBumpsDialog_MembersInjector.injectHoustonConfigs(dialog,
                        (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
                return dialog;
            }

            @Override
            public void inject(GetStartedBumpsDialog dialog) {
                injectGetStartedBumpsDialog(dialog);
            }
        }

        public final class ADAM_GSBD_GetStartedBumpsDialogSubcomponentFactory
                implements AdvertDetailActivityModule_GetStartedBumpsDialog.GetStartedBumpsDialogSubcomponent.Factory {
            private ADAM_GSBD_GetStartedBumpsDialogSubcomponentFactory() {}

            @Override
            public AdvertDetailActivityModule_GetStartedBumpsDialog.GetStartedBumpsDialogSubcomponent create(GetStartedBumpsDialog dialog) {
                // Rejecting null here makes a bad call fail at create time instead of later during
                // injection.
                if (dialog == null) {
                    throw new NullPointerException();
                }
                return new ADAM_GSBD_GetStartedBumpsDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * One instance per AdvertDetailsFragment. It holds the fragment and a memoized
         * ActivityResultHelper for that fragment.
         */
        public final class AdvertDetailsFragmentSubcomponentImpl
                implements AdvertDetailActivityModule_AdvertDetailsFragment.AdvertDetailsFragmentSubcomponent {
            public Provider<AdvertDetailsFragment> advertDetailsFragmentProvider;
            public Provider<ActivityResultHelper> provideActivityResultHelperProvider;
            public final AdvertDetailsFragment advertDetailsFragment;

            /**
             * The field is assigned before initialize runs. Presenter building reads the field,
             * while initialize only uses the parameter.
             */
            private AdvertDetailsFragmentSubcomponentImpl(AdvertDetailsFragment fragment) {
                this.advertDetailsFragment = fragment;
                initialize(fragment);
            }

            /**
             * Read from the fragment field, which the constructor assigns. This must not run
             * before construction finishes.
             */
            private AdvertDetailStartData getAdvertDetailStartData() {
                return AdvertDetailFragmentModule_ProvidesAdvertDetailStartData$app_tayaraReleaseFactory
                        .providesAdvertDetailStartData$app_tayaraRelease(advertDetailsFragment);
            }

            /**
             * Builds a new presenter on every call. Every use case, agent and data source below is
             * created with new, so nothing built here is shared between two presenters. Sharing of
             * root-level bindings depends on those providers. Locals are fetched in argument
             * order, and a failed null check throws before the presenter exists.
             */
            private AdvertDetailsPresenter getAdvertDetailsPresenter() {
                AdvertDetailStartData advertDetailStartData = getAdvertDetailStartData();
                Point point = getPoint();
                CategoriesAgent agent = DaggerRocketComponent.this.categoriesAgentProvider.get();
                GetAdDetailsUseCase getAdDetailsUseCase = getGetAdDetailsUseCase();
                DeleteAdUseCase deleteAdUseCase = getDeleteAdUseCase();
                GetAdsUseCase getAdsUseCase = getGetAdsUseCase();
                AnalyticUtils utils = DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get();
                GetUserIdUseCase getUserIdUseCase = getGetUserIdUseCase();
                AmIASellerUseCase amIASellerUseCase = getAmIASellerUseCase();
                GetUserBumpsUseCase getUserBumpsUseCase = getGetUserBumpsUseCase();
                ConsumeUserBumpUseCase consumeUserBumpUseCase = getConsumeUserBumpUseCase();
                Base64Encoder base64Encoder = DaggerRocketComponent.this.coreComponent.getBase64Encoder();
                // Stops here if the core component returns null for the encoder, before any
                // presenter is constructed.
                Preconditions.checkNotNull(base64Encoder, "Cannot return null from a non-@Nullable component method");
                SharedPreferences preferences = DaggerRocketComponent.this.provideSharedPreferencesProvider.get();
                AuthNavigator authNavigator = getAuthNavigator();
                HoustonConfigs configs = (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method");
                Gson gson = DaggerRocketComponent.this.coreComponent.getGson();
                Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
                AppTracker tracker = DaggerRocketComponent.this.getAppTracker();
                CrashLogger logger = DaggerRocketComponent.this.provideCrashLoggerProvider.get();
                GetReplyTimeUseCase getReplyTimeUseCase = getGetReplyTimeUseCase();
                // Arguments are positional and must follow the constructor's parameter order
                // exactly. Several are of types that are easy to swap unnoticed when the signature
                // changes.
                return new AdvertDetailsPresenter(advertDetailStartData, point, agent, getAdDetailsUseCase,
                        deleteAdUseCase, getAdsUseCase, utils, getUserIdUseCase, amIASellerUseCase, getUserBumpsUseCase,
                        consumeUserBumpUseCase, base64Encoder, preferences, authNavigator, configs, gson, tracker, logger,
                        getReplyTimeUseCase);
            }

            private AmIASellerUseCase getAmIASellerUseCase() {
                return new AmIASellerUseCase(DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(),
                        (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
            }

            private AuthNavigator getAuthNavigator() {
                // Calls provideActivityResultHelperProvider.get(). Because that provider is
                // memoized, the navigator gets the same helper that is later injected into the
                // fragment.
                return AdvertDetailFragmentModule_ProvideSignupNavigatorFactory.provideSignupNavigator(
                        AdvertDetailActivitySubcomponentImpl.this.advertDetailActivity,
                        provideActivityResultHelperProvider.get(),
                        DaggerRocketComponent.this.getIsUserLoggedInUseCase());
            }

            /**
             * A new agent and data source on each call, so the get-bumps and consume-bump use
             * cases in one presenter each hold their own BumpsAgent.
             */
            private BumpsAgent getBumpsAgent() {
                return new BumpsAgent(getNetworkBumpsDataSource());
            }

            private ConsumeUserBumpUseCase getConsumeUserBumpUseCase() {
                return new ConsumeUserBumpUseCase(DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(),
                        getBumpsAgent(),
                        (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
            }

            private DeleteAdUseCase getDeleteAdUseCase() {
                return new DeleteAdUseCase(getMyAdsAgent(),
                        (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
            }

            private GetAdDetailsUseCase getGetAdDetailsUseCase() {
                // Takes getNamedInteger2(), while getGetAdsUseCase takes getNamedInteger(). These
                // are separate named values and must not be swapped.
                return new GetAdDetailsUseCase(DaggerRocketComponent.this.provideShopAgentProvider.get(),
                        DaggerRocketComponent.this.getAdsAgent(), DaggerRocketComponent.this.getNamedInteger2(),
                        (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
            }

            private GetAdsUseCase getGetAdsUseCase() {
                return new GetAdsUseCase(DaggerRocketComponent.this.getAdsAgent(),
                        DaggerRocketComponent.this.categoriesAgentProvider.get(),
                        DaggerRocketComponent.this.getNamedInteger(),
                        (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
            }

            private GetReplyTimeUseCase getGetReplyTimeUseCase() {
                // Schedulers come first and the agent second here, the reverse of the other use
                // cases in this class.
                return new GetReplyTimeUseCase((ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"), getReplyTimeAgent());
            }

            private GetUserBumpsUseCase getGetUserBumpsUseCase() {
                return new GetUserBumpsUseCase(DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(),
                        getBumpsAgent(),
                        (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
            }

            private GetUserIdUseCase getGetUserIdUseCase() {
                return new GetUserIdUseCase(DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(),
                        (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
            }

            private MyAdsAgent getMyAdsAgent() {
                return new MyAdsAgent(getNetworkMyAdsDataSource());
            }

            private NetworkBumpsDataSource getNetworkBumpsDataSource() {
                ApolloClient bumpsApolloClient = DaggerRocketComponent.this.coreComponent.getBumpsApolloClient();
                // The bumps client is checked for null before it is wrapped, so a missing client
                // fails here and not inside the data source.
                Preconditions.checkNotNull(bumpsApolloClient, "Cannot return null from a non-@Nullable component method");
                return new NetworkBumpsDataSource(bumpsApolloClient);
            }

            private NetworkMyAdsDataSource getNetworkMyAdsDataSource() {
                ApolloClient myAdsApolloClient = DaggerRocketComponent.this.coreComponent.getMyAdsApolloClient();
                // Same null check for the my-ads client before it is wrapped.
                Preconditions.checkNotNull(myAdsApolloClient, "Cannot return null from a non-@Nullable component method");
                return new NetworkMyAdsDataSource(myAdsApolloClient);
            }

            private Point getPoint() {
                // Image dimensions come from the activity, not the fragment, so every fragment in
                // one activity gets the same size.
                return AdvertDetailFragmentModule_ProvidesDetailImageDimensions$app_tayaraReleaseFactory
                        .providesDetailImageDimensions$app_tayaraRelease(AdvertDetailActivitySubcomponentImpl.this.advertDetailActivity);
            }

            private ReplyTimeAgent getReplyTimeAgent() {
                UserProfileStore trustProfileConfig = DaggerRocketComponent.this.provideTrustProfileConfigProvider.get();
                PulseEnvironment pulseEnvironment = DaggerRocketComponent.this.coreComponent.getPulseEnvironment();
                Preconditions.checkNotNull(pulseEnvironment, "Cannot return null from a non-@Nullable component method");
                return new ReplyTimeAgent(trustProfileConfig, pulseEnvironment);
            }

            /**
             * Runs once from the constructor. InstanceFactory wraps the fragment so it can feed a
             * provider-based factory. DoubleCheck memoizes the result, so each fragment
             * subcomponent has exactly one ActivityResultHelper. Without it, the navigator and the
             * fragment field would hold different helpers.
             */
            private void initialize(AdvertDetailsFragment fragment) {
                advertDetailsFragmentProvider = InstanceFactory.create(fragment);
                provideActivityResultHelperProvider = DoubleCheck.provider(
                        AdvertDetailFragmentModule_ProvideActivityResultHelperFactory.create(advertDetailsFragmentProvider));
            }

            /**
             * The presenter is built at the injectPresenter step, and that step already creates
             * the memoized helper. The later injectActivityResultHelper call receives that same
             * instance, so the order of these steps does not change which helper is used.
             */
            private AdvertDetailsFragment injectAdvertDetailsFragment(AdvertDetailsFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AdvertDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // Report library comes from the root provider. Whether it is shared across
                // fragments depends on that provider's scoping.
                AdvertDetailsFragment_MembersInjector.injectReportLibrary(fragment,
                        DaggerRocketComponent.this.reportLibraryProvider.get());
                AdvertDetailsFragment_MembersInjector.injectPresenter(fragment, getAdvertDetailsPresenter());
                AdvertDetailsFragment_MembersInjector.injectHoustonConfigs(fragment,
                        (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
                AdvertDetailsFragment_MembersInjector.injectActivityResultHelper(fragment,
                        provideActivityResultHelperProvider.get());
                return fragment;
            }

            @Override
            public void inject(AdvertDetailsFragment fragment) {
                injectAdvertDetailsFragment(fragment);
            }
        }

        public final class AdvertDetailsFragmentSubcomponentFactory
                implements AdvertDetailActivityModule_AdvertDetailsFragment.AdvertDetailsFragmentSubcomponent.Factory {
            private AdvertDetailsFragmentSubcomponentFactory() {}

            /**
             * Each call creates a new subcomponent. Injecting the same fragment twice through two
             * creates gives it two presenters and two helpers.
             */
            @Override
            public AdvertDetailActivityModule_AdvertDetailsFragment.AdvertDetailsFragmentSubcomponent create(AdvertDetailsFragment fragment) {
                // Null is rejected eagerly, as in the other factories.
                if (fragment == null) {
                    throw new NullPointerException();
                }
                return new AdvertDetailsFragmentSubcomponentImpl(fragment);
            }
        }
    }

    /**
     * Creates one activity subcomponent per call. It keeps no cache, so callers decide how long
     * the result lives.
     */
    public final class AdvertDetailActivitySubcomponentFactory
            implements ActivityBindingModule_AdvertDetailActivity.AdvertDetailActivitySubcomponent.Factory {
        private AdvertDetailActivitySubcomponentFactory() {}

        @Override
        public ActivityBindingModule_AdvertDetailActivity.AdvertDetailActivitySubcomponent create(AdvertDetailActivity activity) {
            // Null activity is rejected before any subcomponent state exists.
            if (activity == null) {
                throw new NullPointerException();
            }
            return new AdvertDetailActivitySubcomponentImpl(activity);
        }
    }

  /**
   * One instance exists per injected NavigationActivity. It owns the fragment and dialog factory
   * providers that exist only inside that activity, alongside the outer component's activity and
   * service bindings.
   */
  public final class NavigationActivitySubcomponentImpl implements ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent {
        public Provider<NavigationModule_AdPublishedDialogFragment.AdPublishedDialogFragmentSubcomponent.Factory> adPublishedDialogFragmentSubcomponentFactoryProvider;
        public Provider<NavigationActivity> navigationActivityProvider;
        public Provider<NavigationModule_BuyBumpsDialog.BuyBumpsDialogSubcomponent.Factory> buyBumpsDialogSubcomponentFactoryProvider;
        public Provider<NavigationModule_DiscoveryFragment.DiscoveryFragmentSubcomponent.Factory> discoveryFragmentSubcomponentFactoryProvider;
        public Provider<NavigationModule_GetStartedBumpsDialog.GetStartedBumpsDialogSubcomponent.Factory> getStartedBumpsDialogSubcomponentFactoryProvider;
        public Provider<NavigationModule_HelpFragment.HelpFragmentSubcomponent.Factory> helpFragmentSubcomponentFactoryProvider;
        public Provider<NavigationModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent.Factory> primeLocationPermissionDialogSubcomponentFactoryProvider;
        public Provider<NavigationModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;
        public Provider<ActivityResultHelper> provideActivityResultHelperProvider;
        public final NavigationActivity navigationActivity;

    /**
     * initialize runs inside the constructor, so every provider field is set before inject can be
     * called on this instance.
     */
    private NavigationActivitySubcomponentImpl(NavigationActivity navigationActivity) {
      this.navigationActivity = navigationActivity;
      initialize(navigationActivity);
    }

        /**
         * Uses this activity's own memoized helper provider, not the one in the advert detail
         * fragment scope. The two never share a helper.
         */
        private AuthNavigator getAuthNavigator() {
            return NavigationModule_ProvideSignupNavigatorFactory.provideSignupNavigator(navigationActivity,
                    provideActivityResultHelperProvider.get(), DaggerRocketComponent.this.getIsUserLoggedInUseCase());
        }

        /**
         * Returns a new dispatcher on each call, built over the current class-keyed factory map.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            Map mapOfClassOfAndProviderOfAndroidInjectorFactoryOf = getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
            // No injector factories are bound by string key
            ImmutableMap stringKeyedFactories = ImmutableMap.of();
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf, stringKeyedFactories);
        }

    // Maps every injectable activity, service, fragment and dialog to the provider of its injector factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 31 equals the number of put calls below: 24 activity and service bindings from the outer
      // component plus 7 fragment and dialog bindings owned by this subcomponent. Keep the count
      // in step when a binding is added or removed.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(31);
      builder.put(LaunchActivity.class, DaggerRocketComponent.this.launchActivitySubcomponentFactoryProvider);
      builder.put(NavigationActivity.class, DaggerRocketComponent.this.navigationActivitySubcomponentFactoryProvider);
      builder.put(AdvertDetailActivity.class, DaggerRocketComponent.this.advertDetailActivitySubcomponentFactoryProvider);
      builder.put(AuthActivity.class, DaggerRocketComponent.this.authActivitySubcomponentFactoryProvider);
      builder.put(FiltersActivity.class, DaggerRocketComponent.this.filtersActivitySubcomponentFactoryProvider);
      builder.put(VerifyPhoneActivity.class, DaggerRocketComponent.this.verifyPhoneActivitySubcomponentFactoryProvider);
      builder.put(UserPreferenceActivity.class, DaggerRocketComponent.this.userPreferenceActivitySubcomponentFactoryProvider);
      builder.put(MapActivity.class, DaggerRocketComponent.this.mapActivitySubcomponentFactoryProvider);
      builder.put(ProfileSettingsActivity.class, DaggerRocketComponent.this.profileSettingsActivitySubcomponentFactoryProvider);
      builder.put(DeepLinkReceiverActivity.class, DaggerRocketComponent.this.deepLinkReceiverActivitySubcomponentFactoryProvider);
      builder.put(StepsPostListingActivity.class, DaggerRocketComponent.this.stepsPostListingActivitySubcomponentFactoryProvider);
      builder.put(ContactPhoneActivity.class, DaggerRocketComponent.this.contactPhoneActivitySubcomponentFactoryProvider);
      builder.put(EditAdActivity.class, DaggerRocketComponent.this.editAdActivitySubcomponentFactoryProvider);
      builder.put(ShopActivity.class, DaggerRocketComponent.this.shopActivitySubcomponentFactoryProvider);
      builder.put(EditProfileActivity.class, DaggerRocketComponent.this.editProfileActivitySubcomponentFactoryProvider);
      builder.put(ChangePasswordActivity.class, DaggerRocketComponent.this.changePasswordActivitySubcomponentFactoryProvider);
      builder.put(AdInsertionPackageListActivity.class, DaggerRocketComponent.this.adInsertionPackageListActivitySubcomponentFactoryProvider);
      builder.put(AdInsertionPackageAdListActivity.class, DaggerRocketComponent.this.adInsertionPackageAdListActivitySubcomponentFactoryProvider);
      builder.put(MyPacksActivity.class, DaggerRocketComponent.this.myPacksActivitySubcomponentFactoryProvider);
      builder.put(BumpPacksActivity.class, DaggerRocketComponent.this.bumpPacksActivitySubcomponentFactoryProvider);
      builder.put(ProfileActivity.class, DaggerRocketComponent.this.profileActivitySubcomponentFactoryProvider);
      builder.put(SingleFragmentActivity.class, DaggerRocketComponent.this.singleFragmentActivitySubcomponentFactoryProvider);
      builder.put(NotificationService.class, DaggerRocketComponent.this.notificationServiceSubcomponentFactoryProvider);
      builder.put(ChangeAvatarService.class, DaggerRocketComponent.this.changeAvatarServiceSubcomponentFactoryProvider);
      // From here on the providers are fields of this subcomponent, not of DaggerRocketComponent.
      // These fragments and dialogs can therefore only be injected through an injector built
      // inside a NavigationActivity scope.
      builder.put(DiscoveryFragment.class, discoveryFragmentSubcomponentFactoryProvider);
      builder.put(PrimeLocationPermissionDialog.class, primeLocationPermissionDialogSubcomponentFactoryProvider);
      builder.put(ProfileFragment.class, profileFragmentSubcomponentFactoryProvider);
      builder.put(AdPublishedDialogFragment.class, adPublishedDialogFragmentSubcomponentFactoryProvider);
      builder.put(HelpFragment.class, helpFragmentSubcomponentFactoryProvider);
      builder.put(GetStartedBumpsDialog.class, getStartedBumpsDialogSubcomponentFactoryProvider);
      builder.put(BuyBumpsDialog.class, buyBumpsDialogSubcomponentFactoryProvider);
      return builder.build();
    }

    /**
     * Builds a new presenter on every call from outer-component providers and use cases. The
     * configs value comes from the outer component through CheckedAccessors.houstonConfigsOf
     * rather than from a provider field.
     */
    private NavigationPresenter getNavigationPresenter() {
      return new NavigationPresenter((HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"), DaggerRocketComponent.this.provideNotificationsManagerProvider.get(), DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(), DaggerRocketComponent.this.getAppTracker(), getAuthNavigator(), DaggerRocketComponent.this.getIsUserLoggedInUseCase(), DaggerRocketComponent.this.getNotificationReceivedUseCase(), DaggerRocketComponent.this.provideAppResourcesProvider.get());
    }

    /**
     * Each factory provider below creates a new factory on every get(), so no factory instance is
     * shared between two fragments or dialogs. All seven must be assigned here, before the map
     * above is built, or the map would receive null providers.
     */
    private void initialize(final NavigationActivity navigationActivity) {
      this.discoveryFragmentSubcomponentFactoryProvider = new Provider<NavigationModule_DiscoveryFragment.DiscoveryFragmentSubcomponent.Factory>() {
        @Override
        public NavigationModule_DiscoveryFragment.DiscoveryFragmentSubcomponent.Factory get() {
          return new DiscoveryFragmentSubcomponentFactory();
        }
      };
      this.primeLocationPermissionDialogSubcomponentFactoryProvider = new Provider<NavigationModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent.Factory>() {
        @Override
        public NavigationModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent.Factory get() {
          return new NM_PLPD_PrimeLocationPermissionDialogSubcomponentFactory();
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<NavigationModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public NavigationModule_ProfileFragment.ProfileFragmentSubcomponent.Factory get() {
          return new NM_PF_ProfileFragmentSubcomponentFactory();
        }
      };
      this.adPublishedDialogFragmentSubcomponentFactoryProvider = new Provider<NavigationModule_AdPublishedDialogFragment.AdPublishedDialogFragmentSubcomponent.Factory>() {
        @Override
        public NavigationModule_AdPublishedDialogFragment.AdPublishedDialogFragmentSubcomponent.Factory get() {
          return new AdPublishedDialogFragmentSubcomponentFactory();
        }
      };
      this.helpFragmentSubcomponentFactoryProvider = new Provider<NavigationModule_HelpFragment.HelpFragmentSubcomponent.Factory>() {
        @Override
        public NavigationModule_HelpFragment.HelpFragmentSubcomponent.Factory get() {
          return new HelpFragmentSubcomponentFactory();
        }
      };
      this.getStartedBumpsDialogSubcomponentFactoryProvider = new Provider<NavigationModule_GetStartedBumpsDialog.GetStartedBumpsDialogSubcomponent.Factory>() {
        @Override
        public NavigationModule_GetStartedBumpsDialog.GetStartedBumpsDialogSubcomponent.Factory get() {
          return new NM_GSBD_GetStartedBumpsDialogSubcomponentFactory();
        }
      };
      this.buyBumpsDialogSubcomponentFactoryProvider = new Provider<NavigationModule_BuyBumpsDialog.BuyBumpsDialogSubcomponent.Factory>() {
        @Override
        public NavigationModule_BuyBumpsDialog.BuyBumpsDialogSubcomponent.Factory get() {
          return new NM_BBD_BuyBumpsDialogSubcomponentFactory();
        }
      };
      // This must run before the next line, which reads navigationActivityProvider to build the
      // activity result helper provider. Swapping the two would hand that factory a null field.
      this.navigationActivityProvider = InstanceFactory.create(navigationActivity);
      this.provideActivityResultHelperProvider = DoubleCheck.provider(NavigationModule_ProvideActivityResultHelperFactory.create(navigationActivityProvider));
    }

    /**
     * The activity's own injector is set first, then the base activity members, then the
     * NavigationActivity fields. A new NavigationPresenter is built on each call, so injecting the
     * same activity twice replaces its presenter with a fresh one.
     */
    private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectBroadcastManager(instance, DaggerRocketComponent.this.provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(instance, DaggerRocketComponent.this.provideAppUpdateManagerProvider.get());
      NavigationActivity_MembersInjector.injectPresenter(instance, getNavigationPresenter());
      NavigationActivity_MembersInjector.injectActivityResultHelper(instance, provideActivityResultHelperProvider.get());
      NavigationActivity_MembersInjector.injectMessagingLibrary(instance, DaggerRocketComponent.this.provideMessagingLibraryProvider.get());
      NavigationActivity_MembersInjector.injectHelpCenterLibrary(instance, DaggerRocketComponent.this.helpCenterLibraryProvider.get());
      NavigationActivity_MembersInjector.injectAppTracker(instance, DaggerRocketComponent.this.getAppTracker());
      // The Pulse environment is read straight from coreComponent on every injection and passed
      // through Preconditions.checkNotNull before it reaches the activity.
      PulseEnvironment pulseEnvironment = DaggerRocketComponent.this.coreComponent.getPulseEnvironment();
      Preconditions.checkNotNull(pulseEnvironment, "Cannot return null from a non-@Nullable component method");
      NavigationActivity_MembersInjector.injectPulseEnvironment(instance, pulseEnvironment);
      return instance;
    }

    @Override
    public void inject(NavigationActivity instance) {
      injectNavigationActivity(instance);
    }

    /**
     * Holds no state: the dialog given to the constructor is not kept, and only the instance
     * passed to inject receives members. Its injector comes from the enclosing NavigationActivity
     * subcomponent, so anything the dialog injects later resolves against the same
     * class-to-factory map.
     */
    public final class NM_BBD_BuyBumpsDialogSubcomponentImpl implements NavigationModule_BuyBumpsDialog.BuyBumpsDialogSubcomponent {
      private NM_BBD_BuyBumpsDialogSubcomponentImpl(BuyBumpsDialog dialog) {
      }

      private BuyBumpsDialog injectBuyBumpsDialog(BuyBumpsDialog instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The configs are fetched from the outer component each time a dialog is injected, not
        // cached in this subcomponent.
        BuyBumpsDialog_MembersInjector.injectHoustonConfigs(instance, (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void inject(BuyBumpsDialog dialog) {
        injectBuyBumpsDialog(dialog);
      }
    }

    /**
     * Only the provider in initialize creates this factory, one new instance per get() call. Each
     * create call returns a new subcomponent as well.
     */
    public final class NM_BBD_BuyBumpsDialogSubcomponentFactory implements NavigationModule_BuyBumpsDialog.BuyBumpsDialogSubcomponent.Factory {
      private NM_BBD_BuyBumpsDialogSubcomponentFactory() {
      }

      @Override
      public NavigationModule_BuyBumpsDialog.BuyBumpsDialogSubcomponent create(BuyBumpsDialog dialog) {
        // A null dialog is rejected here with a NullPointerException before any subcomponent is
        // built.
        if (dialog == null) {
          throw new NullPointerException();
        }
        return new NM_BBD_BuyBumpsDialogSubcomponentImpl(dialog);
      }
    }

    /**
     * Same shape as the BuyBumpsDialog subcomponent: nothing is stored, and the dialog gets the
     * enclosing activity's injector plus the configs.
     */
    public final class NM_GSBD_GetStartedBumpsDialogSubcomponentImpl implements NavigationModule_GetStartedBumpsDialog.GetStartedBumpsDialogSubcomponent {
      private NM_GSBD_GetStartedBumpsDialogSubcomponentImpl(GetStartedBumpsDialog dialog) {
      }

      private GetStartedBumpsDialog injectGetStartedBumpsDialog(GetStartedBumpsDialog instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The configs are fetched from the outer component each time a dialog is injected, not
        // cached in this subcomponent.
        GetStartedBumpsDialog_MembersInjector.injectHoustonConfigs(instance, (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void inject(GetStartedBumpsDialog dialog) {
        injectGetStartedBumpsDialog(dialog);
      }
    }

    /**
     * Only the provider in initialize creates this factory, one new instance per get() call. Each
     * create call returns a new subcomponent as well.
     */
    public final class NM_GSBD_GetStartedBumpsDialogSubcomponentFactory implements NavigationModule_GetStartedBumpsDialog.GetStartedBumpsDialogSubcomponent.Factory {
      private NM_GSBD_GetStartedBumpsDialogSubcomponentFactory() {
      }

      @Override
      public NavigationModule_GetStartedBumpsDialog.GetStartedBumpsDialogSubcomponent create(GetStartedBumpsDialog dialog) {
        // A null dialog is rejected here with a NullPointerException before any subcomponent is
        // built.
        if (dialog == null) {
          throw new NullPointerException();
        }
        return new NM_GSBD_GetStartedBumpsDialogSubcomponentImpl(dialog);
      }
    }

    /**
     * Help screen graph: Houston configs and a web view client tied to the core context.
     */
    public final class HelpFragmentSubcomponentImpl
        implements NavigationModule_HelpFragment.HelpFragmentSubcomponent {
      private HelpFragmentSubcomponentImpl(HelpFragment arg0) {
      }

      /**
       * A new HelpWebViewClient is created on each injection, from the context supplied by
       * coreComponent.
       */
      private HelpWebViewClient getHelpWebViewClient() {
        Context context = DaggerRocketComponent.this.coreComponent.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return new HelpWebViewClient(context);
      }

      private HelpFragment injectHelpFragment(HelpFragment instance) {
        // The injector field is set first, from the activity subcomponent, so this fragment
        // resolves its own injections through the navigation activity's dispatching injector. The
        // Houston configs and web view client are set after it.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        HelpFragment_MembersInjector.injectHoustonConfigs(instance, (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
        HelpFragment_MembersInjector.injectHelpWebViewClient(instance, getHelpWebViewClient());
        return instance;
      }

      @Override
      public void inject(HelpFragment arg0) {
        injectHelpFragment(arg0);
      }
    }

    public final class HelpFragmentSubcomponentFactory
        implements NavigationModule_HelpFragment.HelpFragmentSubcomponent.Factory {
      private HelpFragmentSubcomponentFactory() {
      }

      @Override
      public NavigationModule_HelpFragment.HelpFragmentSubcomponent create(HelpFragment arg0) {
        // A null fragment is rejected before any subcomponent is created. The constructor ignores
        // its argument, so the fragment is only used later, when inject is called.
        if (arg0 == null) {
          throw new NullPointerException();
        }
        return new HelpFragmentSubcomponentImpl(arg0);
      }
    }

    public final class AdPublishedDialogFragmentSubcomponentImpl
        implements NavigationModule_AdPublishedDialogFragment.AdPublishedDialogFragmentSubcomponent {
      private AdPublishedDialogFragmentSubcomponentImpl(AdPublishedDialogFragment arg0) {
      }

      private AdPublishedPresenter getAdPublishedPresenter() {
        // Every getter in this class builds a new object on each call, so the presenter and its
        // event tracker hold two separate StepByStepSessionAgent instances. Any state they must
        // share has to live in the SharedPreferences both are built from, not in the agent.
        return AdPublishedPresenter_Factory.newInstance(DaggerRocketComponent.this.getProfileAgent(), getStepByStepSessionAgent(), getStepByStepPostListingEventTracker(), getDraftDataSource());
      }

      private DraftDataSource getDraftDataSource() {
        return DraftDataSource_Factory.newInstance(DaggerRocketComponent.this.provideSharedPreferencesProvider.get());
      }

      private GetUserIdUseCase getGetUserIdUseCase() {
        return new GetUserIdUseCase(DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private StepByStepPostListingEventTracker getStepByStepPostListingEventTracker() {
        return new StepByStepPostListingEventTracker(DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(), DaggerRocketComponent.this.getAppTracker(), getStepByStepSessionAgent(), DaggerRocketComponent.this.categoriesAgentProvider.get(), getGetUserIdUseCase());
      }

      private StepByStepSessionAgent getStepByStepSessionAgent() {
        return new StepByStepSessionAgent(DaggerRocketComponent.this.provideSharedPreferencesProvider.get());
      }

      private AdPublishedDialogFragment injectAdPublishedDialogFragment(
          AdPublishedDialogFragment instance) {
        // The dialog receives the activity-level injector before its presenter, and the presenter
        // is built fresh for every injection.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        AdPublishedDialogFragment_MembersInjector.injectPresenter(instance, getAdPublishedPresenter());
        return instance;
      }

      @Override
      public void inject(AdPublishedDialogFragment arg0) {
        injectAdPublishedDialogFragment(arg0);
      }
    }

    public final class AdPublishedDialogFragmentSubcomponentFactory
        implements NavigationModule_AdPublishedDialogFragment.AdPublishedDialogFragmentSubcomponent.Factory {
      private AdPublishedDialogFragmentSubcomponentFactory() {
      }

      @Override
      public NavigationModule_AdPublishedDialogFragment.AdPublishedDialogFragmentSubcomponent create(
          AdPublishedDialogFragment arg0) {
        if (arg0 == null) {
          throw new NullPointerException();
        }
        return new AdPublishedDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Profile screen graph. It combines profile, own-ads, paid-ad and bump use cases into a single
     * presenter.
     */
    public final class NM_PF_ProfileFragmentSubcomponentImpl
        implements NavigationModule_ProfileFragment.ProfileFragmentSubcomponent {
      private NM_PF_ProfileFragmentSubcomponentImpl(ProfileFragment arg0) {
      }

      private AdInsertionPackageDataSource getAdInsertionPackageDataSource() {
        // Paid ads use a separate Apollo client from the one used for bumps in
        // getNetworkBumpsDataSource. Each data source takes the client it is given and does not
        // choose one itself.
        ApolloClient paidAdsApolloClient = DaggerRocketComponent.this.coreComponent.getPaidAdsApolloClient();
        Preconditions.checkNotNull(paidAdsApolloClient, "Cannot return null from a non-@Nullable component method");
        return new AdInsertionPackageDataSource(paidAdsApolloClient);
      }

      private BumpsAgent getBumpsAgent() {
        return new BumpsAgent(getNetworkBumpsDataSource());
      }

      private ConsumeUserBumpUseCase getConsumeUserBumpUseCase() {
        return new ConsumeUserBumpUseCase(DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), getBumpsAgent(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * GetMyAdsUseCase reads Houston configs as well as the auth and ads agents, so its behaviour
       * can change with remote configuration.
       */
      private GetMyAdsUseCase getGetMyAdsUseCase() {
        return new GetMyAdsUseCase(DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), DaggerRocketComponent.this.getAdsAgent(), (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private GetProfileUseCase getGetProfileUseCase() {
        return new GetProfileUseCase(DaggerRocketComponent.this.getProfileAgent(), getProfileEventTracker(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private GetUserBumpsUseCase getGetUserBumpsUseCase() {
        // GetUserBumpsUseCase and ConsumeUserBumpUseCase each get their own BumpsAgent and
        // NetworkBumpsDataSource. Both data sources are built over whatever
        // coreComponent.getBumpsApolloClient() returns, so neither agent sees state held by the
        // other.
        return new GetUserBumpsUseCase(DaggerRocketComponent.this.provideAuthenticationAgentProvider.get(), getBumpsAgent(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * Each IsPaidAdUseCase gets a new PaidAdsAgent, which in turn gets a new
       * AdInsertionPackageDataSource.
       */
      private IsPaidAdUseCase getIsPaidAdUseCase() {
        return new IsPaidAdUseCase(getPaidAdsAgent(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private NetworkBumpsDataSource getNetworkBumpsDataSource() {
        ApolloClient bumpsApolloClient = DaggerRocketComponent.this.coreComponent.getBumpsApolloClient();
        Preconditions.checkNotNull(bumpsApolloClient, "Cannot return null from a non-@Nullable component method");
        return new NetworkBumpsDataSource(bumpsApolloClient);
      }

      private PaidAdsAgent getPaidAdsAgent() {
        return new PaidAdsAgent(getAdInsertionPackageDataSource());
      }

      private ProfileEventTracker getProfileEventTracker() {
        // Each call pairs the shared analytics utils with a new ProfileProperties instance.
        return new ProfileEventTracker(DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(), new ProfileProperties());
      }

      private ProfilePresenter getProfilePresenter() {
        // ProfileEventTracker is built twice on this path, once inside GetProfileUseCase and once
        // passed here. Each copy gets its own new ProfileProperties, so properties set through one
        // tracker are not seen by the other. The eleven arguments are positional and must follow
        // the constructor's parameter order.
        return new ProfilePresenter(getGetProfileUseCase(), getGetMyAdsUseCase(), getIsPaidAdUseCase(), getGetUserBumpsUseCase(), getConsumeUserBumpUseCase(), DaggerRocketComponent.this.providePublisherForAvatarChange$app_tayaraReleaseProvider.get(), DaggerRocketComponent.this.provideBuildConfigAgentProvider.get(), getProfileEventTracker(), (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"), DaggerRocketComponent.this.categoriesAgentProvider.get(), DaggerRocketComponent.this.getAppTracker());
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // Same order as the other fragments: the dispatching injector is set before any
        // fragment-specific member.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The presenter and all of its use cases are built before the other fields are set.
        // AppTracker and CategoriesAgent are fetched again for the fragment, separately from the
        // copies passed into the presenter, so whether they are the same objects depends on what
        // getAppTracker() and categoriesAgentProvider return.
        ProfileFragment_MembersInjector.injectPresenter(instance, getProfilePresenter());
        ProfileFragment_MembersInjector.injectAppTracker(instance, DaggerRocketComponent.this.getAppTracker());
        ProfileFragment_MembersInjector.injectCategoriesAgent(instance, DaggerRocketComponent.this.categoriesAgentProvider.get());
        ProfileFragment_MembersInjector.injectHoustonConfigs(instance, (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void inject(ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }
    }

    public final class NM_PF_ProfileFragmentSubcomponentFactory
        implements NavigationModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
      private NM_PF_ProfileFragmentSubcomponentFactory() {
      }

      @Override
      public NavigationModule_ProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment arg0) {
        if (arg0 == null) {
          throw new NullPointerException();
        }
        return new NM_PF_ProfileFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Location permission dialog graph. Beyond the injector, the dialog only needs analytics.
     */
    public final class NM_PLPD_PrimeLocationPermissionDialogSubcomponentImpl
        implements NavigationModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent {
      private NM_PLPD_PrimeLocationPermissionDialogSubcomponentImpl(
          PrimeLocationPermissionDialog arg0) {
      }

      private PrimeLocationPermissionDialog injectPrimeLocationPermissionDialog(
          PrimeLocationPermissionDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // AnalyticUtils is the only member set after the injector; this dialog takes nothing else
        // from the graph.
        PrimeLocationPermissionDialog_MembersInjector.injectAnalyticUtils(instance, DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get());
        return instance;
      }

      @Override
      public void inject(PrimeLocationPermissionDialog arg0) {
        injectPrimeLocationPermissionDialog(arg0);
      }
    }

    public final class NM_PLPD_PrimeLocationPermissionDialogSubcomponentFactory
        implements NavigationModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent.Factory {
      private NM_PLPD_PrimeLocationPermissionDialogSubcomponentFactory() {
      }

      @Override
      public NavigationModule_PrimeLocationPermissionDialog.PrimeLocationPermissionDialogSubcomponent create(
          PrimeLocationPermissionDialog arg0) {
        if (arg0 == null) {
          throw new NullPointerException();
        }
        return new NM_PLPD_PrimeLocationPermissionDialogSubcomponentImpl(arg0);
      }
    }

    /**
     * This is a child of the navigation activity subcomponent. Its injector comes from that
     * parent, while its other dependencies come from the root component.
     */
    public final class DiscoveryFragmentSubcomponentImpl
        implements NavigationModule_DiscoveryFragment.DiscoveryFragmentSubcomponent {
      /**
       * The fragment argument is not stored. Nothing here keeps per-fragment state, and every
       * getter below builds new objects on each call.
       */
      private DiscoveryFragmentSubcomponentImpl(DiscoveryFragment fragment) {
      }

      private ClassifiedAdListTrackerModelFactory getClassifiedAdListTrackerModelFactory() {
        // The list tracker model is built from the same sources the presenter uses, namely shared
        // preferences, categories, filters and Houston configs. It is created again on each call.
        return new ClassifiedAdListTrackerModelFactory(DaggerRocketComponent.this.provideSharedPreferencesProvider.get(), DaggerRocketComponent.this.categoriesAgentProvider.get(), DaggerRocketComponent.this.getFiltersAgent(), (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private CreateSearchFilters getCreateSearchFilters() {
        return new CreateSearchFilters(DaggerRocketComponent.this.getFiltersAgent(), DaggerRocketComponent.this.getGetSearchFiltersAgent());
      }

      private DeepLinkToDiscoveryUseCase getDeepLinkToDiscoveryUseCase() {
        // The deep-link use case turns links into discovery state using filters, its own
        // FilterMapper, search filters and app resources.
        return new DeepLinkToDiscoveryUseCase(DaggerRocketComponent.this.getFiltersAgent(), getFilterMapper(), DaggerRocketComponent.this.getGetSearchFiltersAgent(), DaggerRocketComponent.this.provideAppResourcesProvider.get());
      }

      /**
       * Each indexing agent gets a new helper and a new rules object. Neither is shared with any
       * other discovery object.
       */
      private DiscoveryAppIndexingAgent getDiscoveryAppIndexingAgent() {
        return new DiscoveryAppIndexingAgent(getDiscoveryAppIndexingHelper(), getDiscoveryAppIndexingRules());
      }

      private DiscoveryAppIndexingHelper getDiscoveryAppIndexingHelper() {
        return new DiscoveryAppIndexingHelper(getGetDiscoveryAppIndexingTitle(), getGetDiscoveryAppIndexingUrl());
      }

      private DiscoveryAppIndexingRules getDiscoveryAppIndexingRules() {
        // The indexing rules combine the ad count use case with the listing type.
        return new DiscoveryAppIndexingRules(getGetNumberOfAdsUseCase(), getGetDiscoveryListingType());
      }

      private DiscoveryPresenter getDiscoveryPresenter() {
        // All 22 arguments are positional, and several share a type family, so reordering them can
        // still compile while wiring the wrong collaborator. FilterMapper is built here and again
        // inside DeepLinkToDiscoveryUseCase, which gives two mappers that hold no state in common.
        return new DiscoveryPresenter(DaggerRocketComponent.this.getFiltersAgent(), DaggerRocketComponent.this.getGetSearchFiltersAgent(), getDeepLinkToDiscoveryUseCase(), getFilterMapper(), DaggerRocketComponent.this.provideShopAgentProvider.get(), DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get(), DaggerRocketComponent.this.categoriesAgentProvider.get(), getDiscoveryAppIndexingAgent(), DaggerRocketComponent.this.getOnboardingAgent(), getOnboardingTracker(), getGetAdsUseCase(), DaggerRocketComponent.this.popularCategoriesAgentProvider.get(), getGetAddressByLocationUseCase(), getSaveRecentSearchQueryUseCase(), DaggerRocketComponent.this.provideSharedPreferencesProvider.get(), (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"), getCreateSearchFilters(), DaggerRocketComponent.this.provideAppResourcesProvider.get(), getGetGalleryAdsUseCase(), DaggerRocketComponent.this.getAppTracker(), getClassifiedAdListTrackerModelFactory(), DaggerRocketComponent.this.getSaveFilterUseCase());
      }

      private FilterMapper getFilterMapper() {
        // The mapper needs the sort order agent, categories and app resources. Each call gets a
        // new sort order agent.
        return FilterMapper_Factory.newInstance(getSortOrderFilterAgent(), DaggerRocketComponent.this.categoriesAgentProvider.get(), DaggerRocketComponent.this.provideAppResourcesProvider.get());
      }

      private GalleryAdsAgent getGalleryAdsAgent() {
        // The gallery agent wraps a new getNetworkGalleyAdsSource() result each time.
        return new GalleryAdsAgent(getNetworkGalleyAdsSource());
      }

      private GetAddressByLocationUseCase getGetAddressByLocationUseCase() {
        // The address lookup takes the location agent, app resources and the root
        // ExecutionSchedulers.
        return new GetAddressByLocationUseCase(DaggerRocketComponent.this.getLocationAgent(), DaggerRocketComponent.this.provideAppResourcesProvider.get(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private GetAdsUseCase getGetAdsUseCase() {
        return new GetAdsUseCase(DaggerRocketComponent.this.getAdsAgent(), DaggerRocketComponent.this.categoriesAgentProvider.get(), DaggerRocketComponent.this.getNamedInteger(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * The context, the filter mapper and the ads-count use case are resolved in this order and
       * passed to the constructor in that same order.
       */
      private GetDiscoveryAppIndexingTitle getGetDiscoveryAppIndexingTitle() {
        Context context = DaggerRocketComponent.this.coreComponent.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        FilterMapper filterMapper = getFilterMapper();
        GetNumberOfAdsUseCase getNumberOfAdsUseCase = getGetNumberOfAdsUseCase();
        return new GetDiscoveryAppIndexingTitle(context, filterMapper, getNumberOfAdsUseCase);
      }

      private GetDiscoveryAppIndexingUrl getGetDiscoveryAppIndexingUrl() {
        return new GetDiscoveryAppIndexingUrl(getFilterMapper());
      }

      private GetDiscoveryListingType getGetDiscoveryListingType() {
        FilterMapper filterMapper = getFilterMapper();
        HoustonConfigs configs = (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method");
        Gson gson = DaggerRocketComponent.this.coreComponent.getGson();
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        return new GetDiscoveryListingType(filterMapper, configs, gson);
      }

      private GetGalleryAdsUseCase getGetGalleryAdsUseCase() {
        return new GetGalleryAdsUseCase(getGalleryAdsAgent(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * Each call creates a new GetNumberOfAdsUseCase. The title builder above calls this, so
       * every title instance gets its own count use case.
       */
      private GetNumberOfAdsUseCase getGetNumberOfAdsUseCase() {
        return new GetNumberOfAdsUseCase(DaggerRocketComponent.this.getAdsAgent(), getCreateSearchFilters(), (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private NetworkGalleyAdsSource getNetworkGalleyAdsSource() {
        ApolloClient galleryAdsApolloClient = DaggerRocketComponent.this.coreComponent.getGalleryAdsApolloClient();
        Preconditions.checkNotNull(galleryAdsApolloClient, "Cannot return null from a non-@Nullable component method");
        return new NetworkGalleyAdsSource(galleryAdsApolloClient);
      }

      private OnboardingTracker getOnboardingTracker() {
        // A new tracker is created on every call. Only the AnalyticUtils comes from the shared
        // provider.
        return new OnboardingTracker(DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get());
      }

      private SaveRecentSearchQueryUseCase getSaveRecentSearchQueryUseCase() {
        Context context = DaggerRocketComponent.this.coreComponent.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        ExecutionSchedulers schedulers = (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method");
        return new SaveRecentSearchQueryUseCase(context, schedulers);
      }

      /**
       * A new agent and a new local data source are created on every call. Sort state held in
       * either one does not survive between calls.
       */
      private SortOrderFilterAgent getSortOrderFilterAgent() {
        return SortOrderFilterAgent_Factory.newInstance(getSortOrderFilterLocalDataSource());
      }

      /**
       * The return type is Object, so this value is only passed on to
       * SortOrderFilterAgent_Factory.newInstance and is never used through its own type.
       */
      private Object getSortOrderFilterLocalDataSource() {
        return SortOrderFilterLocalDataSource_Factory.newInstance((HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * Every injection builds a new presenter, overwrites androidInjector, and sets the
       * onboarding factory and configs again. Fields set earlier on the fragment are replaced, not
       * merged.
       */
      private DiscoveryFragment injectDiscoveryFragment(DiscoveryFragment fragment) {
        // The injector is taken from the enclosing activity subcomponent, so fragments nested
        // under this one resolve through the navigation activity's bindings.
        fragment.androidInjector = NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        DiscoveryFragment_MembersInjector.injectPresenter(fragment, getDiscoveryPresenter());
        DiscoveryFragment_MembersInjector.injectOnboardingHintFactory(fragment, OnboardingModule_ProvideOnboardingDialogFactoryFactory.provideOnboardingDialogFactory(DaggerRocketComponent.this.onboardingModule));
        DiscoveryFragment_MembersInjector.injectHoustonConfigs(fragment, (HoustonConfigs) CheckedAccessors.houstonConfigsOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
        return fragment;
      }

      @Override
      public void inject(DiscoveryFragment fragment) {
        injectDiscoveryFragment(fragment);
      }
    }

    public final class DiscoveryFragmentSubcomponentFactory
        implements NavigationModule_DiscoveryFragment.DiscoveryFragmentSubcomponent.Factory {
      private DiscoveryFragmentSubcomponentFactory() {
      }

      @Override
      public NavigationModule_DiscoveryFragment.DiscoveryFragmentSubcomponent create(DiscoveryFragment fragment) {
        // A null fragment is rejected here, before a subcomponent exists, so the subcomponent
        // built below never serves a null fragment.
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new DiscoveryFragmentSubcomponentImpl(fragment);
      }
    }
  }

  public final class NavigationActivitySubcomponentFactory
      implements ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent.Factory {
    private NavigationActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent create(NavigationActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent is built
      // for it.
      if (activity == null) {
        throw new NullPointerException();
      }
      return new NavigationActivitySubcomponentImpl(activity);
    }
  }

  public final class LaunchActivitySubcomponentImpl
      implements ActivityBindingModule_LaunchActivity.LaunchActivitySubcomponent {
    public Provider<LaunchActivity> arg0Provider;

    public Provider<ActivityResultHelper> provideActivityResultHelperProvider;

    public final LaunchActivity arg0;

    public final LaunchModule launchModule;

    /**
     * The final fields are set before initialize. initialize reads only its parameters, but
     * getAuthNavigator later reads launchModule and arg0 from these fields.
     */
    private LaunchActivitySubcomponentImpl(LaunchModule launchModule, LaunchActivity arg0) {
      this.arg0 = arg0;
      this.launchModule = launchModule;
      initialize(launchModule, arg0);
    }

    private AuthNavigator getAuthNavigator() {
      // This uses the same memoized ActivityResultHelper that injectLaunchActivity puts on the
      // activity. Replacing the provider call with a direct factory call would give the navigator
      // a different helper.
      return LaunchModule_ProvideAuthNavigatorFactory.provideAuthNavigator(launchModule, arg0, provideActivityResultHelperProvider.get(), DaggerRocketComponent.this.getIsUserLoggedInUseCase());
    }

    private FirstOpenDataSource getFirstOpenDataSource() {
      return FirstOpenDataSource_Factory.newInstance(DaggerRocketComponent.this.provideSharedPreferencesProvider.get());
    }

    private IsThereInternetConnection getIsThereInternetConnection() {
      Context context = DaggerRocketComponent.this.coreComponent.getContext();
      Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
      ExecutionSchedulers schedulers = (ExecutionSchedulers) CheckedAccessors.executionSchedulersOf(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method");
      return new IsThereInternetConnection(context, schedulers);
    }

    /**
     * A new presenter and new use cases are created on every call. The constructor arguments are
     * positional, so their order must match LaunchPresenter's parameter list.
     */
    private LaunchPresenter getLaunchPresenter() {
      IsThereInternetConnection isThereInternetConnection = getIsThereInternetConnection();
      AuthNavigator authNavigator = getAuthNavigator();
      TrackFirstOpenUseCase trackFirstOpenUseCase = getTrackFirstOpenUseCase();
      AppUpdateManager appUpdateManager = DaggerRocketComponent.this.provideAppUpdateManagerProvider.get();
      InstallStateUpdatedListener installStateUpdatedListener = DaggerRocketComponent.this.provideInstallStateUpdatedListenerProvider.get();
      Tenant tenant = DaggerRocketComponent.this.coreComponent.getTenant();
      Preconditions.checkNotNull(tenant, "Cannot return null from a non-@Nullable component method");
      // versionCode is a primitive int, so unlike the object dependencies around it there is
      // nothing to check for null.
      int versionCode = DaggerRocketComponent.this.coreComponent.getVersionCode();
      // The same preferences provider also backs FirstOpenDataSource and
      // UserPreferencesDataSource, so all three work against whatever instance it returns.
      SharedPreferences preferences = DaggerRocketComponent.this.provideSharedPreferencesProvider.get();
      AppTracker tracker = DaggerRocketComponent.this.getAppTracker();
      return new LaunchPresenter(isThereInternetConnection, authNavigator, trackFirstOpenUseCase, appUpdateManager, installStateUpdatedListener, tenant, versionCode, preferences, tracker);
    }

    /**
     * Each call builds a fresh first-open and user-preferences data source around the shared
     * preferences.
     */
    private TrackFirstOpenUseCase getTrackFirstOpenUseCase() {
      return new TrackFirstOpenUseCase(getFirstOpenDataSource(), getUserPreferencesDataSource(), DaggerRocketComponent.this.getAnalyticsAgent());
    }

    private UserPreferencesDataSource getUserPreferencesDataSource() {
      return new UserPreferencesDataSource(DaggerRocketComponent.this.provideSharedPreferencesProvider.get());
    }

    /**
     * This runs once per launch subcomponent. The ActivityResultHelper provider wraps the activity
     * provider, so it must be built after arg0Provider.
     */
    private void initialize(LaunchModule module, LaunchActivity activity) {
      arg0Provider = InstanceFactory.create(activity);
      // DoubleCheck memoizes the result. The first get() creates the helper, and every later get()
      // on this subcomponent returns that same instance. The AuthNavigator and the activity field
      // therefore share one helper.
      provideActivityResultHelperProvider = DoubleCheck.provider(LaunchModule_ProvideActivityResultHelperFactory.create(module, arg0Provider));
    }

    /**
     * Each call overwrites all five fields. It also builds a new LaunchPresenter, so injecting the
     * same activity twice leaves it with a presenter that no earlier caller holds.
     */
    private LaunchActivity injectLaunchActivity(LaunchActivity activity) {
      // Launch uses the root-level dispatching injector, unlike the discovery fragment, which
      // takes its injector from the navigation activity subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DaggerRocketComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectBroadcastManager(activity, DaggerRocketComponent.this.provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(activity, DaggerRocketComponent.this.provideAppUpdateManagerProvider.get());
      LaunchActivity_MembersInjector.injectPresenter(activity, getLaunchPresenter());
      LaunchActivity_MembersInjector.injectActivityResultHelper(activity, provideActivityResultHelperProvider.get());
      return activity;
    }

    @Override
    public void inject(LaunchActivity activity) {
      injectLaunchActivity(activity);
    }
  }

  public final class LaunchActivitySubcomponentFactory
      implements ActivityBindingModule_LaunchActivity.LaunchActivitySubcomponent.Factory {
    private LaunchActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_LaunchActivity.LaunchActivitySubcomponent create(LaunchActivity activity) {
      // A null activity fails here, before the LaunchModule and the memoized providers are
      // created.
      if (activity == null) {
        throw new NullPointerException();
      }
      // Each LaunchActivity gets its own LaunchModule, so module state is never shared between two
      // launch screens.
      return new LaunchActivitySubcomponentImpl(new LaunchModule(), activity);
    }
  }

  // Providers that read values from CoreComponent, plus the builder that collects
  // the modules and creates the component.

  /**
   * This adapts CoreComponent.getOkHttpClient to a Provider. It is static, so it holds only the
   * CoreComponent and not the outer component. get() calls through on every use and caches nothing
   * itself.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getOkHttpClient implements Provider<OkHttpClient> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getOkHttpClient(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public OkHttpClient get() {
      OkHttpClient okHttpClient = coreComponent.getOkHttpClient();
      Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable component method");
      return okHttpClient;
    }
  }

  /**
   * This calls through to getAdsApolloClient on every get(). Whether the same client is returned
   * depends only on CoreComponent.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getAdsApolloClient implements Provider<ApolloClient> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getAdsApolloClient(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApolloClient get() {
      ApolloClient adsApolloClient = coreComponent.getAdsApolloClient();
      Preconditions.checkNotNull(adsApolloClient, "Cannot return null from a non-@Nullable component method");
      return adsApolloClient;
    }
  }

  public static class com_oblera_android_rocket_di_CoreComponent_getRetrofit implements Provider<Retrofit> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getRetrofit(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      Retrofit retrofit = coreComponent.getRetrofit();
      Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable component method");
      return retrofit;
    }
  }

  public static class com_oblera_android_rocket_di_CoreComponent_getStage implements Provider<Stage> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getStage(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Stage get() {
      Stage stage = coreComponent.getStage();
      Preconditions.checkNotNull(stage, "Cannot return null from a non-@Nullable component method");
      return stage;
    }
  }

  /**
   * This is a separate provider from the ads client, even though both produce ApolloClient. Each delegates
   * to its own CoreComponent getter.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getPusherApolloClient implements Provider<ApolloClient> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getPusherApolloClient(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApolloClient get() {
      ApolloClient pusherApolloClient = coreComponent.getPusherApolloClient();
      Preconditions.checkNotNull(pusherApolloClient, "Cannot return null from a non-@Nullable component method");
      return pusherApolloClient;
    }
  }

  /**
   * This calls through to CoreComponent on every get(), so it stores no schedulers of its own.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getExecutionSchedulers
      implements Provider<ExecutionSchedulers> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getExecutionSchedulers(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ExecutionSchedulers get() {
      ExecutionSchedulers executionSchedulers = coreComponent.getExecutionSchedulers();
      Preconditions.checkNotNull(executionSchedulers, "Cannot return null from a non-@Nullable component method");
      return executionSchedulers;
    }
  }

  public static class com_oblera_android_rocket_di_CoreComponent_getPulseEnvironment
      implements Provider<PulseEnvironment> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getPulseEnvironment(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PulseEnvironment get() {
      PulseEnvironment pulseEnvironment = coreComponent.getPulseEnvironment();
      Preconditions.checkNotNull(pulseEnvironment, "Cannot return null from a non-@Nullable component method");
      return pulseEnvironment;
    }
  }

  public static class com_oblera_android_rocket_di_CoreComponent_getAwsMobileClient implements Provider<AWSMobileClient> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getAwsMobileClient(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AWSMobileClient get() {
      AWSMobileClient awsMobileClient = coreComponent.getAwsMobileClient();
      Preconditions.checkNotNull(awsMobileClient, "Cannot return null from a non-@Nullable component method");
      return awsMobileClient;
    }
  }

  public static class com_oblera_android_rocket_di_CoreComponent_getUserAuthStateProvider
      implements Provider<UserAuthStateProvider> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getUserAuthStateProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public UserAuthStateProvider get() {
      UserAuthStateProvider userAuthStateProvider = coreComponent.getUserAuthStateProvider();
      Preconditions.checkNotNull(userAuthStateProvider, "Cannot return null from a non-@Nullable component method");
      return userAuthStateProvider;
    }
  }

  /**
   * This supplies a plain String. Any other String binding needs its own qualifier to stay apart
   * from this one.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getHeaderXAppAgent implements Provider<String> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getHeaderXAppAgent(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public String get() {
      String headerXAppAgent = coreComponent.getHeaderXAppAgent();
      Preconditions.checkNotNull(headerXAppAgent, "Cannot return null from a non-@Nullable component method");
      return headerXAppAgent;
    }
  }

  /**
   * Every get() asks CoreComponent again, so a config object replaced there is seen on the next
   * call.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getHoustonConfig implements Provider<HoustonConfigs> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getHoustonConfig(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public HoustonConfigs get() {
      HoustonConfigs houstonConfig = coreComponent.getHoustonConfig();
      Preconditions.checkNotNull(houstonConfig, "Cannot return null from a non-@Nullable component method");
      return houstonConfig;
    }
  }

  /**
   * Exposes CoreComponent.getApplication() as a Provider2. Nothing is cached here: every get()
   * asks the core component again and returns whatever it gives at that moment.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getApplication implements Provider<Application> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getApplication(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Application get() {
      Application instance = coreComponent.getApplication();
      // The result goes through checkNotNull before it is returned, with a message naming the
      // non-@Nullable component method.
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same pattern for getContext(): read again on every get() and checked for null before it is
   * returned.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getContext implements Provider<Context> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getContext(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      Context instance = coreComponent.getContext();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same pattern for getGson(): read again on every get() and checked for null before it is
   * returned.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getGson implements Provider<Gson> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getGson(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Gson get() {
      Gson instance = coreComponent.getGson();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same pattern for getPulseTracker(): read again on every get() and checked for null before it
   * is returned.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getPulseTracker implements Provider<PulseTracker> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getPulseTracker(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PulseTracker get() {
      PulseTracker instance = coreComponent.getPulseTracker();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same pattern for the tracker agent list. The list reference is handed through as the core
   * component returns it. The check covers a null list, not an empty one.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getTrackerServiceAgentList
      implements Provider<List<TrackerServiceAgent>> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getTrackerServiceAgentList(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public List<TrackerServiceAgent> get() {
      List<TrackerServiceAgent> instance = coreComponent.getTrackerServiceAgentList();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Holds the inputs until build(). The fields are public and can be assigned directly without the
   * setters' null checks; a field left null there still gets its default in build(), except
   * coreComponent.
   */
  public static final class Builder {
    public RocketModule rocketModule;
    public UtilsModule utilsModule;
    public NotificationsModule notificationsModule;
    public MessagingModule messagingModule;
    public RxModule rxModule;
    public ImagesModule imagesModule;
    public LocationModule locationModule;
    public CategoriesModule categoriesModule;
    public AdsModule adsModule;
    public UserProfileModule userProfileModule;
    public ShopAgentModule shopAgentModule;
    public OnboardingModule onboardingModule;
    public AuthenticationModule authenticationModule;
    public CoreComponent coreComponent;

    /**
     * Private, so a Builder can only be created from code inside DaggerRocketComponent.
     */
    private Builder() {}

    /**
     * Fills every module that is still null with a new default instance, then requires the core
     * component. The defaults are written back into the builder's own fields, so calling build()
     * again on the same builder reuses those module instances rather than creating new ones.
     */
    public RocketComponent build() {
      if (rocketModule == null) {
        this.rocketModule = new RocketModule();
      }
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      if (notificationsModule == null) {
        this.notificationsModule = new NotificationsModule();
      }
      if (messagingModule == null) {
        this.messagingModule = new MessagingModule();
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (imagesModule == null) {
        this.imagesModule = new ImagesModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (categoriesModule == null) {
        this.categoriesModule = new CategoriesModule();
      }
      if (adsModule == null) {
        this.adsModule = new AdsModule();
      }
      if (userProfileModule == null) {
        this.userProfileModule = new UserProfileModule();
      }
      if (shopAgentModule == null) {
        this.shopAgentModule = new ShopAgentModule();
      }
      if (onboardingModule == null) {
        this.onboardingModule = new OnboardingModule();
      }
      if (authenticationModule == null) {
        this.authenticationModule = new AuthenticationModule();
      }
      // The core component has no default and must be supplied by the caller.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // The arguments are positional, so adding, removing or reordering a module means changing
      // this list and the constructor's parameter order together.
      return new DaggerRocketComponent(
          rocketModule,
          utilsModule,
          notificationsModule,
          messagingModule,
          rxModule,
          imagesModule,
          locationModule,
          categoriesModule,
          adsModule,
          userProfileModule,
          shopAgentModule,
          onboardingModule,
          authenticationModule,
          coreComponent);
    }

    /**
     * Each setter rejects null at once, so a module cannot be set back to "use the default"
     * through a setter. A second call replaces the earlier value, and the builder is returned so
     * calls can be chained.
     */
    public Builder rocketModule(RocketModule rocketModule) {
      if (rocketModule == null) {
        throw new NullPointerException();
      }
      this.rocketModule = rocketModule;
      return this;
    }

    public Builder utilsModule(UtilsModule utilsModule) {
      if (utilsModule == null) {
        throw new NullPointerException();
      }
      this.utilsModule = utilsModule;
      return this;
    }

    public Builder notificationsModule(NotificationsModule notificationsModule) {
      if (notificationsModule == null) {
        throw new NullPointerException();
      }
      this.notificationsModule = notificationsModule;
      return this;
    }

    public Builder messagingModule(MessagingModule messagingModule) {
      if (messagingModule == null) {
        throw new NullPointerException();
      }
      this.messagingModule = messagingModule;
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      if (rxModule == null) {
        throw new NullPointerException();
      }
      this.rxModule = rxModule;
      return this;
    }

    public Builder imagesModule(ImagesModule imagesModule) {
      if (imagesModule == null) {
        throw new NullPointerException();
      }
      this.imagesModule = imagesModule;
      return this;
    }

    public Builder locationModule(LocationModule locationModule) {
      if (locationModule == null) {
        throw new NullPointerException();
      }
      this.locationModule = locationModule;
      return this;
    }

    public Builder categoriesModule(CategoriesModule categoriesModule) {
      if (categoriesModule == null) {
        throw new NullPointerException();
      }
      this.categoriesModule = categoriesModule;
      return this;
    }

    public Builder adsModule(AdsModule adsModule) {
      if (adsModule == null) {
        throw new NullPointerException();
      }
      this.adsModule = adsModule;
      return this;
    }

    public Builder userProfileModule(UserProfileModule userProfileModule) {
      if (userProfileModule == null) {
        throw new NullPointerException();
      }
      this.userProfileModule = userProfileModule;
      return this;
    }

    public Builder shopAgentModule(ShopAgentModule shopAgentModule) {
      if (shopAgentModule == null) {
        throw new NullPointerException();
      }
      this.shopAgentModule = shopAgentModule;
      return this;
    }

    public Builder onboardingModule(OnboardingModule onboardingModule) {
      if (onboardingModule == null) {
        throw new NullPointerException();
      }
      this.onboardingModule = onboardingModule;
      return this;
    }

    public Builder authenticationModule(AuthenticationModule authenticationModule) {
      if (authenticationModule == null) {
        throw new NullPointerException();
      }
      this.authenticationModule = authenticationModule;
      return this;
    }

    /**
     * The only input without a default. If this is never called, build() stops at the requirement
     * check instead of creating a component.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      if (coreComponent == null) {
        throw new NullPointerException();
      }
      this.coreComponent = coreComponent;
      return this;
    }
  }
}
