/*
 * Every string given to fromValue becomes an SdkUnknown holding it, and values lists nothing,
 * since the sealed class declares no known cases.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class VerifyMode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : VerifyMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): VerifyMode = SdkUnknown(value)

        public fun values(): List<VerifyMode> = listOf()
    }
}
