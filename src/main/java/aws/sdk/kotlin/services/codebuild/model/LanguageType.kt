/*
 * With no named cases declared, fromValue wraps every string in SdkUnknown, keeping it as value,
 * and values() returns an empty list.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class LanguageType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : LanguageType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): LanguageType = SdkUnknown(value)

        public fun values(): List<LanguageType> = listOf()
    }
}
