/*
 * Wraps a string in a type whose only variant is SdkUnknown. fromValue wraps any string, including
 * an empty one, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.servicediscovery.model

public sealed class OperationTargetType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : OperationTargetType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): OperationTargetType = SdkUnknown(value)

        public fun values(): List<OperationTargetType> = listOf()
    }
}
