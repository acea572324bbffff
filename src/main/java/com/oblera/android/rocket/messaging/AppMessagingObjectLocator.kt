/*
 * Supplies the messaging UI layer with its app-side dependencies by overriding the hooks of
 * MessagingUIObjectLocator, mostly by returning or wrapping objects passed into the constructor.
 * Environment settings feed the debug flag, the service host URLs and the REST builder, which also
 * reuses the shared OkHttpClient. The camera attachment provider is the only object built lazily
 * and cached, while the ads, device-token and REST-builder objects are created anew on every call.
 */
package com.oblera.android.rocket.messaging

import android.app.Application
import android.content.Context
import com.oblera.android.rocket.messaging.sdk.MessagingAdsProvider
import com.oblera.android.rocket.messaging.sdk.MessagingAuthRestBuilder
import com.oblera.android.rocket.messaging.sdk.MessagingDeviceTokenProvider
import com.oblera.android.rocket.messaging.sdk.configuration.Environment
import com.oblera.domain.messaging.AdProvider
import com.oblera.domain.messaging.MessagingAgentConfiguration
import com.oblera.domain.messaging.base.api.RestBuilder
import com.oblera.domain.messaging.base.session.SessionProvider
import com.oblera.domain.messaging.notifications.DeviceTokenProvider
import com.oblera.domain.messaging.repositories.source.ImmutableSessionProvider
import com.oblera.domain.messaging.repositories.source.interceptor.MessagingRequestInterceptor
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator
import com.oblera.domain.messaging.ui.actions.PermissionChecker
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingCameraAttachmentProvider
import com.oblera.domain.messaging.ui.notification.NotificationHandler
import com.oblera.domain.messaging.ui.notification.UserNameProvider
import okhttp3.OkHttpClient
import java.io.File

/**
 * The configuration argument is only handed to the superclass and is not kept as a property here.
 */
class AppMessagingObjectLocator(private val application: Application,
                                configuration: MessagingAgentConfiguration,
                                private val environment: Environment,
                                private val directory: File,
                                private val notificationHandler: NotificationHandler,
                                private val client: OkHttpClient,
                                private val tokenProvider: TokenProvider,
                                private val localizedPriceProvider: LocalizedPriceProvider,
                                private val adsApiRest: MessagingAdsProvider.AdsApiRest,
                                private val sessionProvider: SessionProvider)
    : MessagingUIObjectLocator(application, configuration) {

    /**
     * Runs after the superclass constructor and copies the environment's debug flag into the
     * messaging configuration returned by provideMessagingConfiguration.
     */
    init {
        provideMessagingConfiguration().setDebugMode(environment.isDebugMode)
    }

    override fun createAdsProvider(): AdProvider<*> {
        return MessagingAdsProvider(adsApiRest, localizedPriceProvider)
    }

    /**
     * Blocks the calling thread until the single session is emitted, then copies its id and token
     * into an ImmutableSessionProvider; if the session source fails, blockingGet throws.
     */
    override fun getImmutableSessionProvider(): ImmutableSessionProvider {
        return sessionProvider.getSingleSession()
            .map { session -> ImmutableSessionProvider(session.id, session.token) }
            .blockingGet()
    }

    override fun provideApplicationContext(): Context {
        return application.applicationContext
    }

    /**
     * Cache for provideCameraAttachmentProvider, null until its first call.
     */
    private var appCameraAttachmentProvider: AttachmentProvider? = null

    /**
     * Built on the first call from the superclass's uri, authority, temporary file, extension and
     * message providers; later calls return the same instance.
     */
    override fun provideCameraAttachmentProvider(): AttachmentProvider {
        if (appCameraAttachmentProvider == null) {

            val uriProvider = provideUriProvider()
            val authority = provideAuthority()
            val fileProvider = provideTemporaryFileProvider()
            val extension = provideFileCameraExtension()
            val generateMessage = provideGenerateMessage()

            appCameraAttachmentProvider = MessagingCameraAttachmentProvider(uriProvider, authority, fileProvider, extension, generateMessage, PermissionChecker.create())
        }
        return appCameraAttachmentProvider as AttachmentProvider
    }

    /**
     * The context argument is ignored, and the handler given to the constructor is returned every
     * time.
     */
    override fun provideDefaultNotificationHandler(context: Context): NotificationHandler {
        return notificationHandler
    }

    override fun provideDeviceTokenProvider(): DeviceTokenProvider {
        return MessagingDeviceTokenProvider(tokenProvider)
    }

    override fun provideDirectory(): File {
        return directory
    }

    override fun provideHostUrl(): String {
        return environment.messagingServiceUrl
    }

    override fun provideLocationHostUrl(): String {
        return environment.locationHostUrl
    }

    /**
     * Points the builder at the same messaging service URL that provideHostUrl returns and shares
     * the injected client.
     */
    override fun provideMessagingRestBuilder(messagingInterceptor: MessagingRequestInterceptor): RestBuilder {
        return MessagingAuthRestBuilder(provideHostUrl(), messagingInterceptor, client)
    }

    override fun provideSessionProvider(): SessionProvider {
        return this.sessionProvider
    }

    /**
     * Always null, so no user name provider is supplied.
     */
    override fun provideUserNameProvider(): UserNameProvider? {
        return null
    }
}
