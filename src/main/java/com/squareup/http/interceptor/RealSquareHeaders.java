/*
 * Assembles the common Square headers from many injected device, locale, location and settings
 * sources. createMutableHeaderList builds a new list on each call, in a fixed order, and leaves
 * out any header whose value is null. MAC hashes and the SIM description are computed lazily and
 * kept in instance fields for later calls. Helpers also format location, cell location, device
 * name and network operator text for header use.
 */
package com.squareup.http.interceptor;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.squareup.deviceid.DeviceIdProvider;
import com.squareup.deviceid.DeviceSerialProvider;
import com.squareup.devicename.DeviceNameSettings;
import com.squareup.deviceprofile.v2.DeviceProfileIdProvider;
import com.squareup.deviceprofile.v2.ModeIdProvider;
import com.squareup.drmid.DrmId;
import com.squareup.http.SquareHeaders;
import com.squareup.http.useragent.UserAgent;
import com.squareup.location.LocationProvider;
import com.squareup.protos.common.Header;
import com.squareup.settings.AdId;
import com.squareup.settings.InstallationId;
import com.squareup.settings.OnboardRedirect;
import com.squareup.superpos.config.SuperPosUiFeatureFlagsCache;
import com.squareup.systempermissions.SystemPermission;
import com.squareup.util.AndroidId;
import com.squareup.util.Clock;
import com.squareup.util.Locales;
import com.squareup.util.Strings;
import com.squareup.util.Times;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

import shadow.com.f2prateek.rx.preferences2.Preference;

/**
 * This class provides a mechanism to add common headers used in Square's HTTP requests so that these
 * headers can be added to existing connections.
 *
 * @see SquareHeaders
 */
public class RealSquareHeaders implements SquareHeaders {
  private final Provider<String> androidIdProvider;
  private final Provider<String> installationIdProvider;
  private final MacAddressProvider macAddressProvider;
  private final Provider<DeviceNameSettings> persistentDeviceName;
  private final Provider<String> userAgent;
  private final Provider<LocationProvider> locationProviderProvider;
  /**
   * Package-private so tests and same-package code can reach these collaborators.
   */
  final TelephonyManager telephonyManager;
  private final PackageManager packageManager;
  private final Telephony telephony;
  final Provider<ConnectivityManager> connectivityProvider;
  private final Provider<Locale> localeProvider;
  final DeviceIdProvider deviceId;
  private final DeviceSerialProvider deviceSerial;
  private final Clock clock;
  private final Preference<String> onboardRedirectSettings;
  private final Preference<String> adIdCache;
  private final SpeleoIdGenerator speleoIdGenerator;
  private final DrmId drmId;
  @NotNull final DeviceProfileIdProvider deviceProfileId;
  @NotNull final ModeIdProvider modeId;
  private static final String UNPRINTABLE_REPLACEMENT = "?";
  static final String SPELEO_HEADER_NAME = "X-Speleo-Trace-Id";
  private final Application application;
  private final Provider<SuperPosUiFeatureFlagsCache> superPosUiFeatureFlagsCache;

  /** Precomputed. */
  @Nullable private String sim;
  /**
   * Doubles as the marker that the MAC hashes have been computed; sha1Mac is set in the same step.
   */
  private String md5Mac;
  private String sha1Mac;

  @Inject protected RealSquareHeaders(
      Application application,
      @AndroidId Provider<String> androidIdProvider,
      @InstallationId Provider<String> installationIdProvider,
      MacAddressProvider macAddressProvider,
      Provider<DeviceNameSettings> persistentDeviceName,
      @UserAgent Provider<String> userAgent,
      Provider<SuperPosUiFeatureFlagsCache> superPosUiFeatureFlagsCache,
      Provider<LocationProvider> locationProviderProvider,
      TelephonyManager telephonyManager,
      Telephony telephony,
      Provider<ConnectivityManager> connectivityProvider,
      Provider<Locale> localeProvider,
      DeviceIdProvider deviceId,
      DeviceSerialProvider deviceSerial,
      Clock clock,
      @OnboardRedirect Preference<String> onboardRedirectSettings,
      @AdId Preference<String> adIdCache,
      SpeleoIdGenerator speleoIdGenerator,
      DrmId drmId,
      @NotNull DeviceProfileIdProvider deviceProfileIdProvider,
      @NotNull ModeIdProvider modeIdProvider) {
    this.application = application;
    this.androidIdProvider = androidIdProvider;
    this.installationIdProvider = installationIdProvider;
    this.macAddressProvider = macAddressProvider;
    this.persistentDeviceName = persistentDeviceName;
    this.userAgent = userAgent;
    this.superPosUiFeatureFlagsCache = superPosUiFeatureFlagsCache;
    this.locationProviderProvider = locationProviderProvider;
    this.telephonyManager = telephonyManager;
    this.telephony = telephony;
    this.connectivityProvider = connectivityProvider;
    this.localeProvider = localeProvider;
    this.deviceId = deviceId;
    this.deviceSerial = deviceSerial;
    this.clock = clock;
    this.onboardRedirectSettings = onboardRedirectSettings;
    this.adIdCache = adIdCache;
    this.speleoIdGenerator = speleoIdGenerator;
    this.drmId = drmId;
    this.deviceProfileId = deviceProfileIdProvider;
    // Taken once here and reused by getCellLocation.
    this.packageManager = application.getPackageManager();
    this.modeId = modeIdProvider;
  }

  /**
   * Casts truncate toward zero. For example, latitude 37.5, longitude -122.1, altitude 10.0,
   * accuracy 4.7, bearing 90.9, speed 0.0 and time 1000 give "37.5;-122.1;10.0 epu=4 hdn=90 spd=0
   * utc=1000".
   */
  @Nullable static String getHeaderString(@Nullable Location location) {
    if (location == null) return null;
    return location.getLatitude()
        + ";"
        + location.getLongitude()
        + ";"
        + location.getAltitude()
        + " epu="
        + (int) location.getAccuracy()
        + " hdn="
        + (int) location.getBearing()
        + " spd="
        + (int) location.getSpeed()
        + " utc="
        + location.getTime();
  }

  public List<Header> createMutableHeaderList() {
    // Uri.encode returns null for null input, so a missing installation id triggers the
    // AssertionError below.
    String installationId = Uri.encode(installationIdProvider.get());
    if (installationId == null) throw new AssertionError("null installationId");

    // Must run before the MAC headers are added so the hash fields are filled when a MAC is
    // available.
    checkMacAddress();

    List<Header> result = new ArrayList<>();
    addIfNotNull(result, "X-DRM-ID", drmId.getDrmId());
    addIfNotNull(result, "User-Agent", userAgent.get());
    addIfNotNull(result, "Accept-Language", Locales.getAcceptLanguage(localeProvider.get()));
    addIfNotNull(result, "Time-Zone", Times.asTimeZoneString(clock));
    addIfNotNull(result, "X-Android-ID", androidIdProvider.get());
    addIfNotNull(result, "X-Device-Installation-ID", installationId);
    // The same encoded installation id is sent under two header names.
    addIfNotNull(result, "X-Device-Vendor-ID", installationId);
    addIfNotNull(result, "X-Device-Hash-MAC", md5Mac);
    addIfNotNull(result, "X-Device-Hash-SHA1-MAC", sha1Mac);
    addIfNotNull(result, "X-Android-Serial", deviceSerial.getDeviceSerial());
    // Omitted when the location provider returns null.
    addIfNotNull(result, "Geo-Position", getHeaderString(getLocation()));
    addIfNotNull(result, "X-Anonymized-User-Token", onboardRedirectSettings.get());
    addIfNotNull(result, "X-Device-Advertising-ID", adIdCache.get());
    // The generator is called again for each list built.
    addIfNotNull(result, SPELEO_HEADER_NAME, speleoIdGenerator.next());
    addIfNotNull(result, "X-RDM-Device-ID", getRdmDeviceId());
    // Added only when the flag is enabled; no header is sent for the disabled case.
    addIfNotNull(result, "X-SuperPOS-Enabled", getSuperPosHeaderValue());
    return result;
  }

  @VisibleForTesting @Nullable String sanitizeNetworkOperator() {
    return Strings.sanitizeTextToAsciiLetters(telephony.getNetworkOperator(), UNPRINTABLE_REPLACEMENT);
  }

  @VisibleForTesting @Nullable String sanitizeDeviceName() {
    DeviceNameSettings deviceNameSettings = persistentDeviceName.get();
    // Control characters are removed before the letter sanitizing, with "?" used as the
    // replacement.
    String deviceName = Strings.removeAsciiControlCharacters(deviceNameSettings.get());
    return Strings.sanitizeTextToAsciiLetters(deviceName, UNPRINTABLE_REPLACEMENT);
  }

  String getEncodedSim() {
    if (sim != null) return sim;

    // Each part is URI-encoded, and spaces are allowed to stay in the operator name. For example,
    // country "ab", operator "123" and name "My Net" give "ab; 123; My Net". A null part becomes
    // the text "null".
    sim = Uri.encode(telephonyManager.getSimCountryIso()) //
        + "; " + Uri.encode(telephonyManager.getSimOperator()) //
        + "; " + Uri.encode(telephonyManager.getSimOperatorName(), " ");
    return sim;
  }

  // Computes and caches MD5 and SHA-1 hashes of the MAC address, once one is available.
  @SuppressWarnings("PMD.InsufficientStringBufferDeclaration")
  private void checkMacAddress() {
    // If the MAC was null on an earlier call, nothing was cached, so this call asks the provider
    // again.
    if (md5Mac != null) {
      return;
    }

    String mac = macAddressProvider.getMacAddress();
    if (mac != null) {
      md5Mac = Strings.badCreateMD5Hash(mac);
      sha1Mac = Strings.badCreateSHA1Hash(mac);
    }
  }

  private static void addIfNotNull(List<Header> result, String name, String value) {
    if (value != null) {
      result.add(new Header.Builder().name(name).value(value).build());
    }
  }

  @SuppressLint("MissingPermission") @Nullable public String getCellLocation() {
    // Returns null when the location permission is not granted or the device lacks telephony,
    // before the cell location is queried.
    if (!SystemPermission.LOCATION.hasPermission(application)) {
      return null;
    }

    if (!packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
      return null;
    }
    try {
      CellLocation location = telephonyManager.getCellLocation();
      if (location instanceof GsmCellLocation) {
        GsmCellLocation gsmLocation = (GsmCellLocation) location;
        return "GSM; lac=" + gsmLocation.getLac() + ", cid=" + gsmLocation.getCid();
      }
      if (location instanceof CdmaCellLocation) {
        CdmaCellLocation cdmaLocation = (CdmaCellLocation) location;
        return "CDMA; "
            + cdmaLocation.getBaseStationId()
            + ", "
            + cdmaLocation.getBaseStationLatitude()
            + ", "
            + cdmaLocation.getBaseStationLongitude()
            + ", "
            + cdmaLocation.getSystemId()
            + ", "
            + cdmaLocation.getNetworkId();
      }
      // Cell location types other than GSM and CDMA, including null, yield no value.
      return null;
    } catch (NullPointerException npe) {
      // Only this specific failure is treated as "no cell location".
      if ("packageName can't be null".equals(npe.getMessage())) {
        return null;
      }
      throw npe;
    }
  }

  @Nullable private Location getLocation() {
    LocationProvider locationProvider = locationProviderProvider.get();
    return locationProvider.getLocation();
  }

  @Nullable private String getSuperPosHeaderValue() {
    // The cache provider is read on each call, so the header follows the current flag value.
    return superPosUiFeatureFlagsCache.get().getSuperPosFeatureFlagValues().isSuperPosUiEnabled() ? "true" : null;
  }

  @NonNull private String getRdmDeviceId() {
    // Marked NonNull, but it still passes through addIfNotNull like every other value.
    return deviceId.getDeviceId(true).getId();
  }
}
