/*
 * Wraps a status string. fromValue always produces SdkUnknown, which compares by value, and
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.memorydb.model

public sealed class AzStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AzStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AzStatus = SdkUnknown(value)

        public fun values(): List<AzStatus> = listOf()
    }
}
