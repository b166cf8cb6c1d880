/*
 * Encrypts strings with AES in CBC mode under a key derived from a passphrase, and reverses it.
 * encrypt draws a fresh IV each call and puts it in front of the cipher text; decrypt splits those
 * 16 bytes off again. Both return null on any failure.
 */
package com.ralrirex.search.utils

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** AES for the values AppPreference stores: Base64 of a random IV followed by the cipher text. */
class CryptUtil private constructor() {

    fun encrypt(value: String, key: String): String? = try {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secret(key), IvParameterSpec(iv))
        // A 5-byte value pads to one 16-byte block, so 16 + 16 = 32 bytes, which is 44 Base64
        // characters; the same value encrypts differently on each call.
        Base64.encodeToString(iv + cipher.doFinal(value.toByteArray()), Base64.NO_WRAP)
    } catch (e: Exception) {
        null
    }

    /** Null when the value is missing or was not written by encrypt with this key. */
    fun decrypt(value: String?, key: String): String? = try {
        val bytes = Base64.decode(value, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, secret(key), IvParameterSpec(bytes, 0, 16))
        String(cipher.doFinal(bytes, 16, bytes.size - 16))
    } catch (e: Exception) {
        null
    }

    /**
     * SHA-256 turns any passphrase into 32 bytes, so the cipher always runs as AES-256.
     */
    private fun secret(key: String) =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray()), "AES")

    companion object {
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private var instance: CryptUtil? = null

        fun getInstance(): CryptUtil? {
            if (instance == null) instance = CryptUtil()
            return instance
        }
    }
}
