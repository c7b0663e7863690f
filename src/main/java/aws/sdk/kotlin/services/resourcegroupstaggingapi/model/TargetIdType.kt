/*
 * Wraps a target ID type string: fromValue puts every input into SdkUnknown, and values returns an
 * empty list.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

public sealed class TargetIdType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : TargetIdType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): TargetIdType = SdkUnknown(value)

        public fun values(): List<TargetIdType> = listOf()
    }
}
