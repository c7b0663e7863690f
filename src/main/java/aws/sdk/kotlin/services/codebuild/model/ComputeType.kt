/*
 * Wraps a raw compute type string. fromValue puts any input into SdkUnknown, whose equality is by
 * that string, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class ComputeType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ComputeType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ComputeType = SdkUnknown(value)

        public fun values(): List<ComputeType> = listOf()
    }
}
