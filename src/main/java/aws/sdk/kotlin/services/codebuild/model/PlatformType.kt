/*
 * Every string passed to fromValue becomes an SdkUnknown holding it unchanged, and values()
 * returns an empty list, so this type defines no known constants.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class PlatformType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : PlatformType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): PlatformType = SdkUnknown(value)

        public fun values(): List<PlatformType> = listOf()
    }
}
