// Stand-in for the card reader library's (LCR) native binding: provides each of its modules, with no reader behind any of them.
package com.squareup.cardreader.lcr

import dagger.Module
import dagger.Provides
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * The reader library's modules for the features of [com.squareup.cardreader.FeatureHolderFactory].
 * No reader is behind them: a reader's features are made, but its initialization fails as with
 * no reader plugged in.
 */
@Module
object LcrNativeStandInModule {
  @Provides fun cardreader(): CardreaderNativeInterface = CardreaderNativePassthrough()
  @Provides fun log(): LogNativeInterface = LogNativePassthrough()
  @Provides fun ecr(): EcrFeatureNativeInterface = EcrFeatureNativePassthrough()
  @Provides fun system(): SystemFeatureNativeInterface = noReader()
  @Provides fun tamper(): TamperFeatureNativeInterface = noReader()
  @Provides fun firmwareUpdate(): FirmwareUpdateFeatureNativeInterface = noReader()
  @Provides fun coredump(): CoredumpFeatureNativeInterface = noReader()
  @Provides fun power(): PowerFeatureNativeInterface = noReader()
  @Provides fun eventlog(): EventlogFeatureNativeInterface = noReader()
  @Provides fun payment(): PaymentFeatureNativeInterface = noReader()
  @Provides fun secureSession(): SecureSessionFeatureNativeInterface = noReader()
  @Provides fun secureTouch(): SecureTouchFeatureNativeInterface = noReader()
  @Provides fun userInteraction(): UserInteractionFeatureNativeInterface = noReader()
  @Provides fun simpleCardRead(): SimpleCardReadFeatureNativeInterface = noReader()
  @Provides fun bleBackend(): BleBackendNativeInterface = noReader()
  @Provides fun audioBackend(): AudioBackendNativeInterface = noReader()
  @Provides fun usbBackend(): UsbBackendNativeInterface = noReader()
  @Provides fun timer(): TimerNativeInterface = noReader()
  @Provides fun transportSecurity(): TransportSecurityNativeInterface = noReader()
  @Provides fun transportSecurityHost(): TransportSecurityHostNativeInterface = noReader()

  /**
   * A module of the library whose every call finds no reader: it makes null pointers (address 0),
   * answers "not initialized" (result number 2, or the result enum's NOT_INITIALIZED), false or
   * null, and calls back nothing.
   */
  private inline fun <reified T : Any> noReader(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
      when (method.name) {
        "toString" -> "${T::class.java.simpleName}(no reader)"
        "hashCode" -> System.identityHashCode(proxy)
        "equals" -> proxy === args?.firstOrNull()
        else -> answer(method)
      }
    } as T

  private fun answer(method: Method): Any? {
    val type = method.returnType
    return when {
      SwigPointer::class.java.isAssignableFrom(type) ->
        type.getConstructor(Long::class.javaPrimitiveType).newInstance(0L)
      type == Int::class.javaPrimitiveType -> NOT_INITIALIZED
      type == Boolean::class.javaPrimitiveType -> false
      type == Short::class.javaPrimitiveType -> 0.toShort()
      type == Long::class.javaPrimitiveType -> 0L
      type.isEnum -> type.enumConstants.firstOrNull { (it as Enum<*>).name.endsWith("NOT_INITIALIZED") }
        ?: type.enumConstants.first()
      else -> null
    }
  }

  private const val NOT_INITIALIZED = 2
}
