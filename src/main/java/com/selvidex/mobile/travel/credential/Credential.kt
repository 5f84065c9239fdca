/*
 * Pairs a username with a plaintext password, compared by value on both fields.
 */
package com.selvidex.mobile.travel.credential

class Credential(val username: String, val password: String) {
    override fun equals(other: Any?): Boolean {
        return this === other || other is Credential && username == other.username && password == other.password
    }

    override fun hashCode(): Int {
        // Combines both field hashes with the usual 31 multiplier, matching equals.
        return 31 * username.hashCode() + password.hashCode()
    }

    override fun toString(): String {
        return "Credential(username=$username, password=$password)"
    }
}
