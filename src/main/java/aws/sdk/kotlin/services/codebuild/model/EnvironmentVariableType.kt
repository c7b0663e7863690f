/*
 * Wraps a raw string as an EnvironmentVariableType. fromValue always returns SdkUnknown holding
 * the input, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class EnvironmentVariableType {
    public abstract val value: String

    /**
     * Data class equality makes two SdkUnknown values equal whenever their strings match.
     */
    public data class SdkUnknown(override val value: String) : EnvironmentVariableType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): EnvironmentVariableType = SdkUnknown(value)

        public fun values(): List<EnvironmentVariableType> = listOf()
    }
}
