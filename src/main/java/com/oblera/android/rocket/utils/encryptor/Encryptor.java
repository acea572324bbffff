/*
 * Symmetric encryption contract that takes the key and IV on each call; decrypt returns text.
 */
package com.oblera.android.rocket.utils.encryptor;

public interface Encryptor {
  byte[] encrypt(byte[] toEncrypt, byte[] encryptionKey, byte[] encryptionIvSpec);

  String decrypt(byte[] toDecrypt, byte[] encryptionKey, byte[] encryptionIvSpec);
}
