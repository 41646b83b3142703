package com.squareup.posencryption;

import androidx.annotation.Nullable;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Encrypts software-entered PIN blocks with the key of {@link HieroglyphKeyProvider}, with
 * AES-GCM: the nonce is a fresh random IV, the encrypted block carries the GCM tag, and the sealed
 * ticket names the key for the server.
 */
public class HieroglyphKeyEncryptor {
  private static final String TRANSFORMATION = "AES/GCM/NoPadding";
  private static final int NONCE_BYTES = 12;
  private static final int TAG_BITS = 128;

  private final HieroglyphKeyProvider keyProvider;
  private final SecureRandom random = new SecureRandom();

  public HieroglyphKeyEncryptor(HieroglyphKeyProvider keyProvider) {
    this.keyProvider = keyProvider;
  }

  /**
   * Encrypts a format 4 PIN block. Returns null when no unexpired key is held or encryption fails;
   * the PIN can't be sent then.
   */
  @Nullable
  public HieroglyphPinData encryptPinData(byte[] format4Pinblock) {
    HieroglyphKey key = keyProvider.currentKey();
    if (key == null || key.isExpired(System.currentTimeMillis())) {
      return null;
    }
    byte[] nonce = new byte[NONCE_BYTES];
    random.nextBytes(nonce);
    try {
      Cipher cipher = Cipher.getInstance(TRANSFORMATION);
      cipher.init(Cipher.ENCRYPT_MODE, key.getSecretKey(), new GCMParameterSpec(TAG_BITS, nonce));
      byte[] encrypted = cipher.doFinal(format4Pinblock);
      return new HieroglyphPinData(encrypted, new byte[0], key.getSealedTicket(), nonce, new byte[0]);
    } catch (GeneralSecurityException e) {
      return null;
    }
  }
}
