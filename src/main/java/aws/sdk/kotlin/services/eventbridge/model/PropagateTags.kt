/*
 * Models a string-valued tag-propagation setting as a sealed type whose only case, SdkUnknown,
 * carries the raw string unchanged.
 */
package aws.sdk.kotlin.services.eventbridge.model

public sealed class PropagateTags {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : PropagateTags() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): PropagateTags = SdkUnknown(value)

        public fun values(): List<PropagateTags> = listOf()
    }
}
