/*
 * Accepts any string through fromValue and wraps it in SdkUnknown, whose data-class equality
 * compares the string; values() has no entries.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class StartTimeRange {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : StartTimeRange() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): StartTimeRange = SdkUnknown(value)

        public fun values(): List<StartTimeRange> = listOf()
    }
}
