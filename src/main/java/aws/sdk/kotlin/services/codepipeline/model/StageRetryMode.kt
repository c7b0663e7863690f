/*
 * Turns any retry-mode string into SdkUnknown via fromValue; toString shows it as
 * SdkUnknown(value), and values() lists no entries.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class StageRetryMode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : StageRetryMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): StageRetryMode = SdkUnknown(value)

        public fun values(): List<StageRetryMode> = listOf()
    }
}
