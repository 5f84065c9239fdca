/*
 * Implements the credential store by encrypting the password with an AES/CBC key held in the
 * Android keystore and keeping the results in CredentialPreferences. Saving generates a key under
 * a fixed alias, encrypts, and stores the username, Base64 ciphertext and Base64 IV. Reading loads
 * the key by that alias and decrypts with the stored IV. Both paths return false or null below API
 * 23 and on any exception, which is logged. Email and grant type are not encrypted and go straight
 * to the preferences.
 */
package com.selvidex.mobile.travel.credential

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.RequiresApi
import com.selvidex.mobile.travel.extensions.logMe
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class KeyStoreCredentialStore(context: Context) : CredentialStore {
    private val preferences = CredentialPreferences(context)

    /**
     * Builds a CBC, PKCS7-padded AES key usable for both encryption and decryption without user
     * authentication; the keystore keeps the key itself, so later reads need only the alias.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun createSecretKey(): SecretKey {
        val builder = KeyGenParameterSpec.Builder(
            KEYSTORE_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setUserAuthenticationRequired(false)
            .setUserAuthenticationValidityDurationSeconds(10)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_PROVIDER)
        keyGenerator.init(builder.build())
        return keyGenerator.generateKey()
    }

    /**
     * Saves user credentials.
     *
     * @param usernameInClear the username in clear to save
     * @param passwordInClear the password in clear to save
     */
    override fun saveCredentials(usernameInClear: String, passwordInClear: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false
        }
        return try {
            // A new key is created on each save, so the IV and ciphertext stored by this call must
            // stay together for the next read to decrypt.
            val key = createSecretKey()
            val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, key)
            // The IV is read after init because the cipher picks it itself; without storing it the
            // password could not be decrypted.
            val encryptionInitializationVectorString = Base64.encodeToString(cipher.iv, Base64.DEFAULT)
            val encryptedPassword = cipher.doFinal(passwordInClear.toByteArray(charset(StandardCharsets.UTF_8.name())))
            val encryptedPasswordString = Base64.encodeToString(encryptedPassword, Base64.DEFAULT)
            // Preferences are written only after encryption succeeded, so a failed encryption
            // leaves the earlier stored values untouched.
            preferences.saveUsername(usernameInClear)
            preferences.saveEncryptedPassword(encryptedPasswordString)
            preferences.saveInitializationVector(encryptionInitializationVectorString)
            true
        } catch (exception: Exception) {
            exception.logMe("CREDENTIAL")
            false
        }
    }

    /**
     * Get the currently stored user credentials.
     *
     * @return a Credential object or null.
     */
    override fun getCredential(): Credential? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null
        }
        return try {
            val username = preferences.getUsername()
            val encryptedPassword = preferences.getEncryptedPassword()
            val encryptionInitializationVector = preferences.getEncryptionInitializationVector()

            // Any missing field yields null rather than an exception.
            if (username != null && encryptedPassword != null && encryptionInitializationVector != null) {
                val encryptedPasswordByteArray = Base64.decode(encryptedPassword, Base64.DEFAULT)
                val encryptionInitializationVectorByteArray = Base64.decode(
                    encryptionInitializationVector,
                    Base64.DEFAULT
                )

                val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER)
                keyStore.load(null)
                // getKey returns null for an unknown alias, and the cast then throws, which the
                // catch turns into a null result.
                val secretKey = keyStore.getKey(KEYSTORE_ALIAS, null) as SecretKey

                val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)
                // Decryption needs the same IV that encryption produced, passed back in
                // explicitly.
                cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(encryptionInitializationVectorByteArray))
                val decodedPassword = cipher.doFinal(encryptedPasswordByteArray)

                Credential(username, decodedPassword.toString(StandardCharsets.UTF_8))
            } else null
        } catch (exception: Exception) {
            exception.logMe("CREDENTIAL")
            null
        }
    }

    /**
     * Get the currently stored grant type.
     *
     * @return the stored GrantType, or PASSWORD when none is stored.
     */
    override fun getGrantType(): CredentialStore.GrantType {
        val type = preferences.getGrantType()
        // Nothing stored means the password flow, so PASSWORD is the default.
        return type ?: CredentialStore.GrantType.PASSWORD
    }

    /**
     * Clear all saved credentials.
     */
    override fun clear() {
        preferences.clearAll()
    }

    /**
     * Gets the stored e-mail.
     *
     * @return the stored email
     */
    override fun getEmail(): String? {
        return preferences.getEmail()
    }

    /**
     * Reset credentials.
     */
    override fun reset() {
        preferences.clearAll()
    }

    /**
     * Saves the user email.
     */
    override fun saveEmail(email: String) {
        // Storing an email marks the store as being on the authorization-code flow before the
        // email itself is saved.
        preferences.saveGrantType(CredentialStore.GrantType.AUTHORIZATION_CODE)
        preferences.saveEmail(email)
    }

    companion object Defaults {
        private const val KEYSTORE_PROVIDER = "AndroidKeyStore"
        private const val KEYSTORE_ALIAS = "travel_keystore_alias"
        private const val CIPHER_TRANSFORMATION = "AES/CBC/PKCS7Padding"
    }
}
