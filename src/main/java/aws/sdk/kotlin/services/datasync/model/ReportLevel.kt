/*
 * Models a string-valued report level as a sealed type whose only case is SdkUnknown; fromValue
 * wraps any input in it, and values() lists nothing.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class ReportLevel {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ReportLevel() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ReportLevel = SdkUnknown(value)

        public fun values(): List<ReportLevel> = listOf()
    }
}
