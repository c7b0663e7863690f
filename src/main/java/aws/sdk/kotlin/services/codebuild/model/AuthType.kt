/*
 * Wraps a string in a sealed type whose sole variant, SdkUnknown, compares by value.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class AuthType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AuthType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Returns SdkUnknown for every input; values() returns an empty list.
         */
        public fun fromValue(value: String): AuthType = SdkUnknown(value)

        public fun values(): List<AuthType> = listOf()
    }
}
