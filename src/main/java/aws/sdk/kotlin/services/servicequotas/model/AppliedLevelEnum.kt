/*
 * Every string passed to fromValue comes back as an SdkUnknown with that same value, and values()
 * lists no entries.
 */
package aws.sdk.kotlin.services.servicequotas.model

public sealed class AppliedLevelEnum {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AppliedLevelEnum() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AppliedLevelEnum = SdkUnknown(value)

        public fun values(): List<AppliedLevelEnum> = listOf()
    }
}
