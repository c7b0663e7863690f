/*
 * Wraps every string in SdkUnknown, its only subtype, so fromValue never rejects input and
 * values() is empty.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class BlockerType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : BlockerType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): BlockerType = SdkUnknown(value)

        public fun values(): List<BlockerType> = listOf()
    }
}
