/*
 * fromValue always wraps the given string in SdkUnknown, and values() lists no cases, so the raw
 * string is the only content kept.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class AuthMode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AuthMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AuthMode = SdkUnknown(value)

        public fun values(): List<AuthMode> = listOf()
    }
}
