/*
 * Models a string-backed choice as a sealed class whose only shown variant, SdkUnknown, keeps the
 * raw string. fromValue wraps every input in it, and values() lists nothing.
 */
package aws.sdk.kotlin.services.firehose.model

public sealed class AmazonopensearchserviceIndexRotationPeriod {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AmazonopensearchserviceIndexRotationPeriod() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AmazonopensearchserviceIndexRotationPeriod = SdkUnknown(value)

        public fun values(): List<AmazonopensearchserviceIndexRotationPeriod> = listOf()
    }
}
