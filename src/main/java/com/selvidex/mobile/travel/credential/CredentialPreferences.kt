/*
 * Persists the login username, the Base64 ciphertext and IV of the password, an email and a grant
 * type in one private SharedPreferences file. Each save opens its own editor and calls apply, so
 * the getters see a value at once while the disk write completes in the background. Getters return
 * null for keys never written. The grant type is stored by enum name and read back through
 * valueOf, and clearAll wipes every key in one edit.
 */
package com.selvidex.mobile.travel.credential

import android.content.Context

class CredentialPreferences(context: Context) {
    private val sharedPreferences = context.getSharedPreferences(
        "CredentialSharedPreference.user_credential",
        Context.MODE_PRIVATE
    )

    fun saveUsername(username: String) {
        val preferences = sharedPreferences.edit()
        preferences.putString(USERNAME_KEY, username)
        preferences.apply()
    }

    fun getUsername(): String? {
        return sharedPreferences.getString(USERNAME_KEY, null)
    }

    fun saveEncryptedPassword(encryptedPassword: String) {
        val preferences = sharedPreferences.edit()
        preferences.putString(ENCRYPTED_PASSWORD_KEY, encryptedPassword)
        preferences.apply()
    }

    fun getEncryptedPassword(): String? {
        return sharedPreferences.getString(ENCRYPTED_PASSWORD_KEY, null)
    }

    fun saveInitializationVector(encryptionInitializationVector: String) {
        val preferences = sharedPreferences.edit()
        preferences.putString(ENCRYPTION_INITIALIZATION_VECTOR_KEY, encryptionInitializationVector)
        preferences.apply()
    }

    fun getEncryptionInitializationVector(): String? {
        return sharedPreferences.getString(
            ENCRYPTION_INITIALIZATION_VECTOR_KEY,
            null
        )
    }

    /**
     * Passing null makes putString drop the key, so a later getEmail returns null.
     */
    fun saveEmail(email: String?) {
        val preferences = sharedPreferences.edit()
        preferences.putString(KEY_EMAIL, email)
        preferences.apply()
    }

    fun getEmail(): String? {
        return sharedPreferences.getString(KEY_EMAIL, null)
    }

    /**
     * A null grant type is ignored rather than cleared, leaving any earlier stored value in place.
     */
    fun saveGrantType(grantType: CredentialStore.GrantType?) {
        if (grantType != null) {
            writeGrantType(grantType.name)
        }
    }

    /**
     * valueOf throws IllegalArgumentException if the stored string matches no GrantType name.
     */
    fun getGrantType(): CredentialStore.GrantType? {
        val value = readGrantType()
        return if (value != null) {
            CredentialStore.GrantType.valueOf(value)
        } else null
    }

    private fun writeGrantType(grantType: String) {
        val preferences = sharedPreferences.edit()
        preferences.putString(GRANT_TYPE, grantType)
        preferences.apply()
    }

    private fun readGrantType(): String? {
        return sharedPreferences.getString(GRANT_TYPE, null)
    }

    /**
     * Removes the grant type and email too, not only the credential fields.
     */
    fun clearAll() {
        sharedPreferences.edit().clear().apply()
    }

    companion object Defaults {
        private const val USERNAME_KEY = "username_key"
        private const val KEY_EMAIL = "email"
        private const val ENCRYPTED_PASSWORD_KEY = "encrypted_password_key"
        private const val ENCRYPTION_INITIALIZATION_VECTOR_KEY = "encryption_initialization_vector_key"
        private const val GRANT_TYPE = "grant_type"
    }
}
