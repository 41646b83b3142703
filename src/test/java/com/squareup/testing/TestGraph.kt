package com.squareup.testing

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.squareup.analytics.Analytics
import com.squareup.cardreader.lcr.StandInCardreaderDevice
import com.squareup.deviceid.DeviceId
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.devicename.DeviceNameSettings
import com.squareup.localserver.LocalServer
import com.squareup.mortar.AppContextWrapper
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.RealBase64Encoder
import com.squareup.sdk.mobilepayments.services.payment.WireJsonSerializer
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.services.payment.PaymentService
import com.squareup.analytics.RegisterErrorName
import com.squareup.analytics.RegisterReaderName
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent
import com.squareup.gson.GsonModule
import com.squareup.receiving.retrofit.OptionalConverterFactory
import com.squareup.receiving.retrofit.StandardResponseCallAdapterFactory
import com.squareup.receiving.retrofit.StandardResponseConverterFactory
import com.squareup.receiving.retrofit.WireGsonConverterFactory
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.sdk.mobilepayments.account.status.MerchantCountry
import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo
import com.squareup.sdk.mobilepayments.analytics.AnalyticsFeatureFlagProvider
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.server.BlindProtoConverterFactory
import com.squareup.server.SessionExpiredHandler
import com.squareup.server.SquareGsonConverterFactory
import com.squareup.server.SquareWireConverterFactory
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The SDK's analytics with every destination flag off, so events go nowhere. */
fun silentAnalytics(): MobilePaymentsSdkAnalytics = MobilePaymentsSdkAnalytics(
  analytics = object : Analytics {
    override fun logEvent(event: EventStreamEvent?) = Unit
    override fun logEvent(event: AppEvent) = Unit
    override fun logError(errorName: RegisterErrorName) = Unit
    override fun logReaderEvent(readerName: RegisterReaderName) = Unit
  },
  featureFlags = object : AnalyticsFeatureFlagProvider {
    override val includeEventstreamV1 = MutableStateFlow(false)
    override val includeEventstreamV2 = MutableStateFlow(false)
    override val includeDatadog = MutableStateFlow(false)
  },
)

/**
 * Makes the services at [baseUrl] with the converters and call adapters that the program's own
 * service modules (RetrofitModule, MobilePaymentsSdkHttpModule) give theirs; [connect] keeps only
 * the JSON bodies, as the Connect API's one does.
 */
fun servicesAt(baseUrl: String, client: OkHttpClient = OkHttpClient(), connect: Boolean = false): Retrofit {
  val gson = GsonModule.provideWireGson()
  return Retrofit.Builder()
    .baseUrl(baseUrl)
    .client(client)
    .addConverterFactory(StandardResponseConverterFactory())
    .addConverterFactory(OptionalConverterFactory())
    .apply {
      if (!connect) {
        addConverterFactory(WireGsonConverterFactory(gson, false))
        addConverterFactory(SquareWireConverterFactory(false))
        addConverterFactory(BlindProtoConverterFactory())
      }
    }
    .addConverterFactory(SquareGsonConverterFactory(gson, false))
    .addCallAdapterFactory(
      StandardResponseCallAdapterFactory(
        Schedulers.trampoline(), Dispatchers.Unconfined, Dispatchers.Default,
        object : SessionExpiredHandler {
          override fun onSessionExpired() = Unit
        }
      )
    )
    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
    .build()
}

/** The OAuth client of MobilePaymentsSdkHttpModule: "Authorization: Bearer <token>", read per request. */
fun oAuthClient(token: () -> String?): OkHttpClient = OkHttpClient().newBuilder()
  .addInterceptor { chain ->
    chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${token()}").build())
  }
  .build()

/** Records an authorization of merchant "merchant-a" at [locationId] (USD, US), as the authorization manager does. */
fun MobilePaymentsSdkAuthenticationHolder.logIn(locationId: String) = setAuthorized(
  "oauth-token",
  "session-1",
  AccountStatusInfo(
    merchantLocationInfo = MerchantLocationInfo("merchant-a", locationId, "Shop", 840, null),
    merchantCountry = MerchantCountry("US"),
  )
)

/** The SDK's payment client on [server]'s Connect services, with [holder] logged in at location L1. */
fun paymentServiceClient(server: LocalServer, holder: MobilePaymentsSdkAuthenticationHolder): PaymentServiceClient {
  System.setProperty(Environment.SERVER_URL_PROPERTY, server.url)
  holder.logIn("L1")
  val deviceIds = object : DeviceIdProvider {
    override fun getDeviceId(withPrefix: Boolean): DeviceId = DeviceId.InstallationId("install-1")
  }
  val deviceName = object : DeviceNameSettings {
    override fun get() = "Counter"
    override fun set(newDeviceName: String) = Unit
    override fun getFallbackDeviceName() = "Counter"
    override fun getModelManufacturer(): String? = null
  }
  val encoder = RealBase64Encoder()
  return PaymentServiceClient(
    servicesAt(Environment.Sandbox.serverUrl, oAuthClient { holder.getOAuthTokenPII() }, connect = true)
      .create(PaymentService::class.java),
    encoder,
    CreatePaymentRequestFactory(
      encoder, WireJsonSerializer(GsonModule.provideWireGson()), holder, deviceIds, "install-1", deviceName,
      DateTimeFormat(), "6.0", 60
    ),
  )
}

/**
 * The app-scoped reader hardware of the component the started SDK built, with the phone's
 * microphone (the headset jack's line) playing at its real rate.
 */
fun standInDevice(): StandInCardreaderDevice {
  microphoneAtItsRate()
  val component = MobilePaymentsSdk::class.java.getDeclaredField("managerFactory")
    .apply { isAccessible = true }
    .get(null)!!
  val provider = component.javaClass.declaredFields
    .first { field ->
      (field.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() ==
        StandInCardreaderDevice::class.java
    }
    .apply { isAccessible = true }
    .get(component)!!
  return provider.javaClass.getMethod("get").invoke(provider) as StandInCardreaderDevice
}

/**
 * Robolectric's microphone answers a read at once; a phone's gives the samples as they come. Each
 * read of 16-bit samples here waits for their time at the recorder's sample rate, and hears silence.
 */
private fun microphoneAtItsRate() = ShadowAudioRecord.setSourceProvider { record ->
  object : ShadowAudioRecord.AudioRecordSource {
    override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
      Thread.sleep(sizeInShorts * 1000L / (record.sampleRate * record.channelCount))
      audioData.fill(0, offsetInShorts, offsetInShorts + sizeInShorts)
      return sizeInShorts
    }
  }
}

/** The phone on a Wi-Fi network that reaches the internet, as the SDK's connectivity monitor asks. */
fun phoneOnWifi(application: Application) {
  val connectivity = application.getSystemService(ConnectivityManager::class.java)
  val wifi = ShadowNetworkCapabilities.newInstance().also { capabilities ->
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
  }
  shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
}

/** The app, and the context that the started SDK keeps of it. */
private fun applications() = setOf(RuntimeEnvironment.getApplication(), AppContextWrapper.appContext() as Application)

/** The location permission that payments need, granted to both. */
fun grantLocation() = applications().forEach { shadowOf(it).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION) }

/** The activity that the SDK started last, through either. */
fun nextStartedActivity(): Intent = applications().firstNotNullOf { shadowOf(it).nextStartedActivity }

/** The payment screen that the SDK started, as Android would bring it up. */
fun paymentScreen(): ActivityController<MobilePaymentsSdkPaymentActivity> =
  Robolectric.buildActivity(MobilePaymentsSdkPaymentActivity::class.java, nextStartedActivity()).setup()
