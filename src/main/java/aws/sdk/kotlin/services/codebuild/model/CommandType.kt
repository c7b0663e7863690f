/*
 * Wraps a raw command type string; fromValue always yields SdkUnknown and values() returns an
 * empty list.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class CommandType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : CommandType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CommandType = SdkUnknown(value)

        public fun values(): List<CommandType> = listOf()
    }
}
