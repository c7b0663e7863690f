/*
 * String-valued enumeration that accepts any value: fromValue wraps every input in SdkUnknown, and
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.firehose.model

public sealed class ProcessorParameterName {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ProcessorParameterName() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ProcessorParameterName = SdkUnknown(value)

        public fun values(): List<ProcessorParameterName> = listOf()
    }
}
