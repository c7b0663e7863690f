/*
 * Represents an import status string: fromValue wraps every input in SdkUnknown, and values()
 * returns an empty list.
 */
package aws.sdk.kotlin.services.cloudtrail.model

public sealed class ImportStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ImportStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ImportStatus = SdkUnknown(value)

        public fun values(): List<ImportStatus> = listOf()
    }
}
