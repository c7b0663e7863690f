/*
 * Wraps a raw string as a SystemTableName. fromValue maps every input to SdkUnknown, which
 * compares by its string, and values lists no known members.
 */
package aws.sdk.kotlin.services.athena.model

public sealed class SystemTableName {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SystemTableName() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SystemTableName = SdkUnknown(value)

        public fun values(): List<SystemTableName> = listOf()
    }
}
