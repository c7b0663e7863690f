/*
 * Open string-backed type in which fromValue returns an SdkUnknown wrapping its input for every
 * string, and values() lists nothing.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class Statistic {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : Statistic() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): Statistic = SdkUnknown(value)

        public fun values(): List<Statistic> = listOf()
    }
}
