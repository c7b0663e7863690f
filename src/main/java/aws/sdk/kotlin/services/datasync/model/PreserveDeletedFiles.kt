package aws.sdk.kotlin.services.datasync.model

/**
 * A value that specifies whether files in the destination that don't exist in the source file system are preserved.
 */
public sealed class PreserveDeletedFiles {
    /**
     * value is the exact string that fromValue matches, while toString gives the object name.
     */
    public abstract val value: kotlin.String

    public object Preserve : PreserveDeletedFiles() {
        override val value: kotlin.String = "PRESERVE"

        override fun toString(): kotlin.String = "Preserve"
    }

    public object Remove : PreserveDeletedFiles() {
        override val value: kotlin.String = "REMOVE"

        override fun toString(): kotlin.String = "Remove"
    }

    /**
     * Keeps unrecognised strings unchanged. Matching is case-sensitive, so "remove" lands here,
     * not in Remove. Two instances with the same value are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PreserveDeletedFiles() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Returns a [PreserveDeletedFiles] representing the specified [value].
         */
        public fun fromValue(value: kotlin.String): PreserveDeletedFiles = when (value) {
            "PRESERVE" -> Preserve
            "REMOVE" -> Remove
            else -> SdkUnknown(value)
        }

        /**
         * Returns a list of [PreserveDeletedFiles] that are known to this SDK version.
         */
        public fun values(): kotlin.collections.List<PreserveDeletedFiles> = valueList

        /**
         * Built once on first call. It lists only Preserve and Remove, never SdkUnknown.
         */
        private val valueList: kotlin.collections.List<PreserveDeletedFiles> by lazy {
            listOf(
                Preserve,
                Remove,
            )
        }
    }
}
