/*
 * Follows a USB card reader from attachment, through a chip payment, to unplugging and plugging it
 * in again, with the SDK started against a local server. The attach helper registers a HID device
 * with the shadow UsbManager, broadcasts the attach intent, checks that the manifest routes it to
 * UsbAttachedActivity with a HID-class device filter, and launches that activity. Detach removes
 * the device and broadcasts the detach intent. The reader is attached before authorize and is
 * expected to be listed after it, with runUntil polling the main looper at each step. Plugging it
 * in again under a new device name must give a single Ready USB reader.
 */
package com.squareup.sdk.mobilepayments.cardreader

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.pm.PackageManager.GET_META_DATA
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Looper
import com.squareup.localserver.LocalServer
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import com.squareup.testing.paymentScreen
import com.squareup.testing.standInDevice
import com.squareup.usb.UsbAttachedActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser

/**
 * A USB reader as the system brings one: attached before authorize, it starts the activity that the
 * manifest's intent filter and device filter name, is listed once a merchant is authorized,
 * reaches Ready and takes a chip payment; unplugged, it leaves the list, and plugged in again
 * (under the new device name the system gives it) it is listed once.
 */
@RunWith(RobolectricTestRunner::class)
class UsbReaderTest {
  @Test fun attachedUsbReaderTakesAChipPayment() = LocalServer().start().use { server ->
    val application = RuntimeEnvironment.getApplication()
    shadowOf(application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    System.setProperty(Environment.SERVER_URL_PROPERTY, server.url)
    MobilePaymentsSdk.initialize("sandbox-usb-test", application)
    // The device is present before authorize, so the reader must be found from a device that was
    // already attached.
    attach(hidReader("/dev/bus/usb/001/002"))
    MobilePaymentsSdk.authorizationManager().authorize("oauth-token", "L1") {}
    // Waits for authorization first; reaching Ready can take longer and gets its own 30-second
    // wait.
    runUntil { MobilePaymentsSdk.authorizationManager().authorizationState.isAuthorized }

    val readerManager = MobilePaymentsSdk.readerManager()
    // Filters by connection type, so any other readers the manager lists are not counted.
    fun usbReaders() = readerManager.getReaders().filter { it.connectionType == ReaderInfo.ConnectionType.USB }
    // Waits for any Ready reader; single() below then asserts there is exactly one USB reader.
    runUntil(30_000) { readerManager.getReaders().any { it.state == ReaderInfo.State.Ready } }
    val reader = usbReaders().single()
    assertEquals(ReaderInfo.State.Ready, reader.state)

    val results = mutableListOf<Result<Payment, PaymentErrorCode>>()
    // 8_88 is 888 minor units of USD, with online-only processing.
    MobilePaymentsSdk.paymentManager().startPaymentActivity(
      PaymentParameters.Builder(Money(8_88, CurrencyCode.USD), ProcessingMode.ONLINE_ONLY)
        .paymentAttemptId("usb-reader-attempt")
        .build(),
      PromptParameters(PromptParameters.PromptMode.DEFAULT)
    ) { results += it }
    val paying = paymentScreen()
    // The card is dipped after the payment screen is up and removed once a result has arrived.
    standInDevice().dipCard()
    runUntil(30_000) { results.isNotEmpty() }
    standInDevice().removeCard()

    // Both casts fail the test unless the result is a successful online payment; the server's
    // record must then show COMPLETED.
    val payment = (results.single() as Result.Success).value as Payment.OnlinePayment
    assertEquals("COMPLETED", server.payment(payment.id)?.status)
    paying.destroy()

    // A new UsbDevice with the first device name represents the reader that was plugged in.
    detach(hidReader("/dev/bus/usb/001/002"))
    runUntil { usbReaders().isEmpty() }
    assertEquals(emptyList<ReaderInfo>(), usbReaders())
    // The new name is how the system sees a second plug-in. The assert below requires exactly one
    // Ready USB reader, not one per name.
    attach(hidReader("/dev/bus/usb/001/003"))
    runUntil(30_000) { usbReaders().any { it.state == ReaderInfo.State.Ready } }
    assertEquals(listOf(ReaderInfo.State.Ready), usbReaders().map { it.state })
    MobilePaymentsSdk.authorizationManager().deauthorize()
  }

  /** The system lists the device, tells the apps, and starts the activity whose filters take it. */
  private fun attach(device: UsbDevice) {
    val application = RuntimeEnvironment.getApplication()
    shadowOf(application.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(device, true)
    val attached = Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device)
    application.sendBroadcast(attached)
    // single() asserts that exactly one activity takes the attach intent. GET_META_DATA makes the
    // activity's meta-data available for reading the device filter next.
    val activity = application.packageManager.queryIntentActivities(attached, GET_META_DATA).single().activityInfo
    assertEquals(UsbAttachedActivity::class.java.name, activity.name)
    val filter = activity.loadXmlMetaData(application.packageManager, UsbManager.ACTION_USB_DEVICE_ATTACHED)
    // Moves the parser forward to the first usb-device start tag.
    while (filter.next() != XmlPullParser.START_TAG || filter.name != "usb-device") Unit
    // getAttributeIntValue returns -1 when the class attribute is absent, so a missing attribute
    // also fails this assert.
    assertEquals(UsbConstants.USB_CLASS_HID, filter.getAttributeIntValue(null, "class", -1))
    // Launches the activity with the attach intent, after the broadcast, as the system would.
    Robolectric.buildActivity(UsbAttachedActivity::class.java, attached).setup()
  }

  /** The system drops the device and tells the apps. */
  private fun detach(device: UsbDevice) {
    val application = RuntimeEnvironment.getApplication()
    // The shadow manager drops the device before apps receive the detach broadcast.
    shadowOf(application.getSystemService(UsbManager::class.java)).removeUsbDevice(device)
    application.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, device))
  }

  /** A reader as the USB host sees it: one HID interface, its reports read from an interrupt IN endpoint. */
  private fun hidReader(deviceName: String): UsbDevice {
    // Interface 0 has the HID class, with subclass and protocol 0.
    val hid = UsbInterface(0, 0, "HID", UsbConstants.USB_CLASS_HID, 0, 0)
    // Address 0x81 has bit 7 set, so it is an IN endpoint, numbered 1. It uses interrupt
    // transfers, a 64-byte maximum packet and a polling interval of 1.
    hid.setEndpoints(arrayOf(UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_INT, 64, 1)))
    // Configuration id 1. 0x80 is the attribute bit the USB standard requires to be set, and 50 is
    // the maximum power.
    val configuration = UsbConfiguration(1, "Reader", 0x80, 50)
    configuration.setInterfaces(arrayOf(hid))
    // Vendor 0x1234 and product 0x0001. Device-level class, subclass and protocol of 0 leave the
    // class to the interface.
    return UsbDevice.Builder(
      deviceName, 0x1234, 0x0001, 0, 0, 0, "Maker", "Reader", "1.0", arrayOf(configuration),
      "0001", false, false, false, false, false
    ).build(object : IUsbSerialReader.Stub() {
      // Returns the same serial passed to the builder, whichever package asks.
      override fun getSerial(packageName: String?) = "0001"
    })
  }

  /**
   * Waits 10,000 ms by default; callers pass 30,000 for the reader and payment steps. It returns
   * quietly at the deadline, so the assert after each call is what fails.
   */
  private fun runUntil(ms: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + ms
    while (!condition() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
  }
}
