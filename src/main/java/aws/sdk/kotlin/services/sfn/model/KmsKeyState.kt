/*
 * Wraps a raw string value in a sealed type whose only case is SdkUnknown.
 */
package aws.sdk.kotlin.services.sfn.model

public sealed class KmsKeyState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : KmsKeyState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Every input becomes SdkUnknown, whether or not it is known, and values() returns an
         * empty list.
         */
        public fun fromValue(value: String): KmsKeyState = SdkUnknown(value)

        public fun values(): List<KmsKeyState> = listOf()
    }
}
