/*
 * Wraps a raw object version ids string. fromValue accepts any input and returns SdkUnknown,
 * values() returns an empty list, and equality follows the string.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class ObjectVersionIds {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ObjectVersionIds() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ObjectVersionIds = SdkUnknown(value)

        public fun values(): List<ObjectVersionIds> = listOf()
    }
}
