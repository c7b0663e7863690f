/*
 * Models a string-valued enumeration that defines no known members: fromValue wraps every string
 * in SdkUnknown, and values returns an empty list.
 */
package aws.sdk.kotlin.services.athena.model

public sealed class AuthenticationType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AuthenticationType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AuthenticationType = SdkUnknown(value)

        public fun values(): List<AuthenticationType> = listOf()
    }
}
