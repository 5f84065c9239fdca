package com.selvidex.mobile.travel.credential

/**
 * Holds one user's sign-in state: credentials, an e-mail and which grant type applies.
 */
interface CredentialStore {
    /**
     * Reset credentials.
     */
    fun reset()

    /**
     * Saves the user email.
     */
    fun saveEmail(email: String)

    /**
     * Saves user credentials.
     *
     * @param usernameInClear the username in clear to save
     * @param passwordInClear the password in clear to save
     */
    fun saveCredentials(usernameInClear: String, passwordInClear: String): Boolean

    /**
     * Get the currently stored user credentials.
     *
     * @return a Credential object or null.
     */
    fun getCredential(): Credential?

    /**
     * Get the currently stored grant type.
     *
     * @return a GrantType value.
     */
    fun getGrantType(): GrantType

    /**
     * Clear all saved credentials.
     */
    fun clear()

    /**
     * Gets the stored e-mail.
     *
     * @return the stored e-mail.
     */
    fun getEmail(): String?

    /* What flow are we on ? */
    enum class GrantType {
        // Stored by constant name, so renaming a constant makes a grant type that was already
        // saved unreadable.
        PASSWORD, AUTHORIZATION_CODE
    }
}
