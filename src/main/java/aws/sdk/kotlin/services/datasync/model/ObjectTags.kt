/*
 * Wraps a raw object tags string. fromValue always returns SdkUnknown, values() is empty, and two
 * values are equal exactly when their strings are.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class ObjectTags {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ObjectTags() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ObjectTags = SdkUnknown(value)

        public fun values(): List<ObjectTags> = listOf()
    }
}
