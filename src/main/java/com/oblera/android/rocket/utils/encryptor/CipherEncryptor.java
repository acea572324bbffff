/*
 * AES-GCM Encryptor in which each call builds a fresh Cipher from the given key and IV, so no
 * state is shared between calls. Security exceptions escape unchecked through sneakyThrow.
 */
package com.oblera.android.rocket.utils.encryptor;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CipherEncryptor implements Encryptor {

  public static final String ALGORITHM = "AES";
  public static final String TRANSFORMATION = "AES/GCM/NOPADDING";

  @Override
  public byte[] encrypt(byte[] toEncrypt, byte[] encryptionKey, byte[] encryptionIvSpec) {
    try {
      SecretKeySpec secretKey = new SecretKeySpec(encryptionKey, ALGORITHM);
      Cipher cipher = Cipher.getInstance(TRANSFORMATION);
      cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(encryptionIvSpec));
      // In GCM the returned bytes are the ciphertext followed by the authentication tag.
      return cipher.doFinal(toEncrypt);
    } catch (GeneralSecurityException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public String decrypt(byte[] toDecrypt, byte[] encryptionKey, byte[] encryptionIvSpec) {
    try {
      SecretKeySpec secretKey = new SecretKeySpec(encryptionKey, ALGORITHM);
      Cipher cipher = Cipher.getInstance(TRANSFORMATION);
      cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(encryptionIvSpec));
      // A wrong key, a wrong IV or altered input fails tag verification here with
      // AEADBadTagException.
      return new String(cipher.doFinal(toDecrypt), Charset.defaultCharset());
    } catch (GeneralSecurityException e) {
      throw sneakyThrow(e);
    }
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site and the cast is erased, so the original
    // checked exception is thrown unchanged.
    throw (T) thrown;
  }
}
