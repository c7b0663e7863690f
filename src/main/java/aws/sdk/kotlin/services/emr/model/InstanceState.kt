/*
 * Wraps an instance state string. fromValue turns each input into SdkUnknown, the only declared
 * subclass, and values returns an empty list.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class InstanceState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : InstanceState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): InstanceState = SdkUnknown(value)

        public fun values(): List<InstanceState> = listOf()
    }
}
