// Stands in for the payment company's key server: it provisions a device with a fresh AES key, wrapped with the device's public key, and decrypts what the device encrypted with it.
package com.squareup.localserver

import com.squareup.localserver.LocalServer.BadRequest
import com.squareup.localserver.LocalServer.Reply
import com.squareup.localserver.LocalServer.Request
import com.squareup.localserver.LocalServer.Route
import com.squareup.posencryption.HieroglyphService
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

/**
 * Each request's X.509 RSA public key wraps a new AES-256 key (OAEP, SHA-256 and MGF1 with
 * SHA-256); the key is kept under the sealed ticket the answer carries, and expires in a day.
 */
internal class KeyEndpoints(private val server: LocalServer) {
  private val keys = ConcurrentHashMap<String, SecretKey>()

  fun routes(): List<Route> = listOf(
    Route("POST", HieroglyphService.PROVISION_KEY_PATH) { request, _ -> provision(request) },
  )

  /**
   * The data the key of base64 [sealedTicket] encrypted (AES-GCM, base64 [iv] and [ciphertext]), as
   * base64; null when the ticket is unknown or the data does not decrypt.
   */
  fun decrypt(sealedTicket: String, iv: String?, ciphertext: String): String? = try {
    val key = keys[String(Base64.getDecoder().decode(sealedTicket))] ?: return null
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, Base64.getDecoder().decode(iv ?: return null)))
    Base64.getEncoder().encodeToString(cipher.doFinal(Base64.getDecoder().decode(ciphertext)))
  } catch (e: GeneralSecurityException) {
    null
  } catch (e: IllegalArgumentException) {
    null
  }

  private fun provision(request: Request): Reply {
    val body = server.gson.fromJson(request.text, HieroglyphService.ProvisionKeyRequest::class.java)
      ?: throw BadRequest("The request has no body.")
    val publicKey = try {
      KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(body.publicKey))
    } catch (e: GeneralSecurityException) {
      throw BadRequest("publicKey is not an X.509 RSA public key.")
    }
    val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
    val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
    cipher.init(
      Cipher.WRAP_MODE, publicKey,
      OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT)
    )
    val ticket = LocalServer.newId("ticket-")
    keys[ticket] = key
    val answer = HieroglyphService.ProvisionKeyResponse(
      wrappedKey = cipher.wrap(key),
      sealedTicket = ticket.toByteArray(),
      expiresAtMillis = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1),
    )
    return Reply.json(200, server.gson.toJson(answer))
  }
}
