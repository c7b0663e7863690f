/*
 * Wraps raw string values in SdkUnknown: fromValue accepts any string, including repeated or empty
 * ones, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class SourceRevisionType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SourceRevisionType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SourceRevisionType = SdkUnknown(value)

        public fun values(): List<SourceRevisionType> = listOf()
    }
}
