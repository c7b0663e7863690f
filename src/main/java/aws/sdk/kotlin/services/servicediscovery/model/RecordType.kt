/*
 * Wraps any string in SdkUnknown, the only variant of this type. values() returns an empty list.
 */
package aws.sdk.kotlin.services.servicediscovery.model

public sealed class RecordType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RecordType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RecordType = SdkUnknown(value)

        public fun values(): List<RecordType> = listOf()
    }
}
