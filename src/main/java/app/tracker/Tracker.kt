/*
 * Assembles analytics events and stores them on a background thread. init must run first: it keeps
 * the config and builds a TrackerClient from providers wired by hand. track reads the screen size
 * and network type, then updates the session state shared on the client. It adds visitor ids from
 * the preference helper, plus timezone, app and time fields, and finally saves the event on the IO
 * dispatcher. The setters write the visitor ids and the view id that later track calls attach.
 */
package app.tracker

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.tracker.di.ApiServiceFactory
import app.tracker.di.ContextFactory
import app.tracker.di.ConverterFactory
import app.tracker.di.DatabaseFactory
import app.tracker.di.DeviceInfoFactory
import app.tracker.di.EventDaoFactory
import app.tracker.di.HttpClientFactory
import app.tracker.di.PreferenceHelperFactory
import app.tracker.di.RetrofitFactory
import app.tracker.di.SharedPreferencesFactory
import app.tracker.payload.EventBody
import app.tracker.payload.EventIdentifier
import app.tracker.payload.TrackedEvent
import app.tracker.prefs.IdentityStorageFactory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

object Tracker : TrackerCallbacks {

  /**
   * Both lateinit fields are unset until init runs, so calling track or the id setters earlier
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var config: TrackerConfig
  private lateinit var client: TrackerClient
  /**
   * Empty until setAppId is called, and sent with every event as event.viewId.
   */
  private var viewId: String = ""

  fun init(config: TrackerConfig) {
    this.config = config
    // checkNotNull throws a NullPointerException as soon as the app, base URL or app id is null,
    // before any provider is built.
    val app = Preconditions.checkNotNull(config.app)
    val baseUrl = Preconditions.checkNotNull(config.baseUrl)
    val appId = Preconditions.checkNotNull(config.appId)
    Preconditions.checkBuilderRequirement(app, Application::class.java)
    Preconditions.checkBuilderRequirement(baseUrl, String::class.java)
    Preconditions.checkBuilderRequirement(appId, String::class.java)

    // Wires the tracker client's dependency graph by hand.
    val httpClientProvider = DoubleCheck.provider(HttpClientFactory.INSTANCE)
    // DoubleCheck makes each wrapped provider build its value at most once; DatabaseFactory,
    // EventDaoFactory, DeviceInfoFactory and IdentityStorageFactory are left unwrapped.
    val converterProvider = DoubleCheck.provider(ConverterFactory.INSTANCE)
    val baseUrlFactory = InstanceFactory.create(baseUrl)
    val retrofitProvider = DoubleCheck.provider(RetrofitFactory(httpClientProvider, converterProvider, baseUrlFactory))
    val apiProvider = DoubleCheck.provider(ApiServiceFactory(retrofitProvider))
    val appFactory = InstanceFactory.create(app)
    val contextProvider = DoubleCheck.provider(ContextFactory(appFactory))
    val databaseFactory = DatabaseFactory(contextProvider)
    val eventDaoFactory = EventDaoFactory(databaseFactory)
    val appIdFactory = InstanceFactory.create(appId)
    val deviceInfoFactory = DeviceInfoFactory(contextProvider)
    val sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory(contextProvider))
    val identityStorageFactory = IdentityStorageFactory(sharedPreferencesProvider)
    val preferenceHelperProvider = DoubleCheck.provider(PreferenceHelperFactory(identityStorageFactory))
    // get() builds the client right away, and calling init again replaces both config and client.
    this.client = DoubleCheck.provider(
        EventStoreFactory(apiProvider, eventDaoFactory, appIdFactory, deviceInfoFactory, preferenceHelperProvider)
    ).get()
  }

  override fun setClientId(clientId: String) {
    client.preferenceHelper.setClientId(clientId)
  }

  /**
   * The value is stored as viewId, while the appId sent with events comes from the client.
   */
  override fun setAppId(viewId: String) {
    this.viewId = viewId
  }

  override fun setUserId(userId: String?) {
    // A null user id is stored as an empty string.
    client.preferenceHelper.setUserId(userId ?: "")
  }

  override fun track(identifier: EventIdentifier, body: EventBody) {
    val displayMetrics = config.app.resources.displayMetrics
    val screenRes = "${displayMetrics.widthPixels}x${displayMetrics.heightPixels}"

    val connectivityManager = config.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val isConnectedWifi: Boolean
    val isConnectedMobile: Boolean

    // Below API 23 the older NetworkInfo type is read; from 23 on, transports are checked instead.
    // A network with neither Wi-Fi nor cellular transport counts as disconnected.
    if (Build.VERSION.SDK_INT < 23) {
      val activeNetwork = connectivityManager.activeNetworkInfo

      isConnectedWifi = activeNetwork?.type == ConnectivityManager.TYPE_WIFI && activeNetwork.isConnected
      isConnectedMobile = activeNetwork?.type == ConnectivityManager.TYPE_MOBILE && activeNetwork.isConnected
    } else {
      val activeNetwork = connectivityManager.activeNetwork
      if (activeNetwork != null) {
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        if (capabilities != null) {
          isConnectedWifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
          isConnectedMobile = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } else {
          isConnectedWifi = false
          isConnectedMobile = false
        }
      } else {
        isConnectedWifi = false
        isConnectedMobile = false
      }
    }

    // Wi-Fi wins when both transports are reported.
    val networkType = when {
      isConnectedWifi -> "Wifi"
      isConnectedMobile -> "3G/4G"
      else -> ""
    }

    val isConnected = networkType != ""
    // The offline flag is refreshed on every track call, before the event is saved.
    client.isOffline = !isConnected

    val otherParams: MutableMap<String, Any> = mutableMapOf(
        "session.res" to screenRes,
        "network.networkType" to networkType,
        "event.viewId" to viewId,
        "appVer" to identifier.schemaVersion,
        "clientVersion" to config.clientVersion
    )
    val trackedEvent = TrackedEvent(identifier, body)

    // Despite the name this holds milliseconds, and every use below divides by 1000 to get epoch
    // seconds.
    val currentSecond = System.currentTimeMillis()

    // A session is continued while events are less than 30 minutes apart.
    if (client.sessionId != null && currentSecond / 1000 - client.lastEventTime < 30 * 60) {
      // Example: last event at 1000 s and now at 2700 s gives 1700 < 1800, so the session goes on
      // and only lastEventTime moves.
      client.lastEventTime = currentSecond / 1000
    } else {
      // A new session gets a fresh UUID, and its start is kept in scheduledUploadTime, which is
      // sent as session.createdAt.
      client.sessionId = UUID.randomUUID()
      client.lastEventTime = currentSecond / 1000
      client.scheduledUploadTime = currentSecond / 1000
    }

    otherParams["visitor.userId"] = client.preferenceHelper.getUserId()
    otherParams["visitor.clientId"] = client.preferenceHelper.getClientId()
    otherParams["session.id"] = client.sessionId.toString()
    otherParams["session.createdAt"] = client.scheduledUploadTime
    otherParams["session.lastActiveAt"] = client.lastEventTime

    val tz = TimeZone.getDefault()
    otherParams["session.tz"] = tz.id
    // Example: an offset of minus 5.5 hours gives 19800000 ms, so h is 5, m is 30, and the result
    // is "-05:30". Any failure yields an empty string.
    otherParams["session.offset"] = try {
      val zone = TimeZone.getDefault()
      val now = GregorianCalendar.getInstance(zone).timeInMillis
      val offsetMs = zone.getOffset(now)
      val absOffsetMs = Math.abs(offsetMs)
      val h = absOffsetMs / (60 * 60 * 1000)
      val m = absOffsetMs / (60 * 1000) % 60
      val hStr = "%02d:%02d".format(h, m)
      if (offsetMs >= 0) "+$hStr" else "-$hStr"
    } catch (t: Throwable) {
      if (Debug.enabled) println("TRACKING-EXCEPTION at getCurrentTimezoneOffset: $t")
      t.printStackTrace()
      ""
    }

    otherParams["appId"] = client.appId
    // Epoch seconds at the moment the event is built.
    otherParams["createdAt"] = Date().time / 1000
    // The collected parameters and the device info are handed to the event together.
    trackedEvent.fillAutoParams(client.deviceInfo, otherParams)

    val signature = "logEvent.signature=${trackedEvent.event.id},${trackedEvent.event.eventName}," +
        "${trackedEvent.event.createdAt}"
    if (Debug.enabled) println("TRACKING: $signature")
    // The save runs in a new IO-dispatcher scope, so track returns without waiting for storage.
    CoroutineScope(Dispatchers.IO).launch {
      client.saveEvent(trackedEvent)
    }
  }
}
