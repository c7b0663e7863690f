/*
 * Any string becomes SdkUnknown through fromValue; values() is empty, and toString shows
 * SdkUnknown(text).
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class HostKernel {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : HostKernel() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): HostKernel = SdkUnknown(value)

        public fun values(): List<HostKernel> = listOf()
    }
}
