/*
 * Wraps a raw string as a FileSystemType. fromValue always returns an SdkUnknown holding the
 * input, and values() is empty.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class FileSystemType {
    public abstract val value: String

    /**
     * Equality comes from the data class and compares only the wrapped string.
     */
    public data class SdkUnknown(override val value: String) : FileSystemType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): FileSystemType = SdkUnknown(value)

        public fun values(): List<FileSystemType> = listOf()
    }
}
