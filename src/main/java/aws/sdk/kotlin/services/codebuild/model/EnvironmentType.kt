/*
 * Wraps a raw string as an EnvironmentType. fromValue puts every input into SdkUnknown, and
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class EnvironmentType {
    public abstract val value: String

    /**
     * As a data class, two SdkUnknown values are equal when their strings are equal.
     */
    public data class SdkUnknown(override val value: String) : EnvironmentType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): EnvironmentType = SdkUnknown(value)

        public fun values(): List<EnvironmentType> = listOf()
    }
}
