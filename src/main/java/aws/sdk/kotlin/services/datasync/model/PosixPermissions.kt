package aws.sdk.kotlin.services.datasync.model

/**
 * A value that determines which users or groups can access a file for a specific purpose such as reading, writing, or execution of the file.
 */
public sealed class PosixPermissions {
    /**
     * value is the exact string that fromValue matches, while toString gives the object name.
     */
    public abstract val value: kotlin.String

    public object None : PosixPermissions() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    public object Preserve : PosixPermissions() {
        override val value: kotlin.String = "PRESERVE"

        override fun toString(): kotlin.String = "Preserve"
    }

    /**
     * Holds any unrecognised string, including wrong-case forms like "none". As a data class, two
     * instances with the same value are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PosixPermissions() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Returns a [PosixPermissions] representing the specified [value].
         */
        public fun fromValue(value: kotlin.String): PosixPermissions = when (value) {
            "NONE" -> None
            "PRESERVE" -> Preserve
            else -> SdkUnknown(value)
        }

        /**
         * Returns a list of [PosixPermissions] that are known to this SDK version.
         */
        public fun values(): kotlin.collections.List<PosixPermissions> = valueList

        /**
         * Built on first use and then reused. It lists only None and Preserve, never SdkUnknown.
         */
        private val valueList: kotlin.collections.List<PosixPermissions> by lazy {
            listOf(
                None,
                Preserve,
            )
        }
    }
}
