package aws.sdk.kotlin.services.datasync.model

/**
 * A value that determines whether files at the destination should be overwritten or preserved when copying files. If you choose `NEVER`, the destination files are never overwritten.
 */
public sealed class OverwriteMode {
    /**
     * value is the exact string that fromValue matches, while toString gives the object name, so
     * send value rather than toString().
     */
    public abstract val value: kotlin.String

    public object Always : OverwriteMode() {
        override val value: kotlin.String = "ALWAYS"

        override fun toString(): kotlin.String = "Always"
    }

    public object Never : OverwriteMode() {
        override val value: kotlin.String = "NEVER"

        override fun toString(): kotlin.String = "Never"
    }

    /**
     * Any string fromValue does not recognise lands here unchanged, so it is kept as is. As a data
     * class, two instances with the same value are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : OverwriteMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Returns a [OverwriteMode] representing the specified [value].
         */
        public fun fromValue(value: kotlin.String): OverwriteMode = when (value) {
            "ALWAYS" -> Always
            "NEVER" -> Never
            else -> SdkUnknown(value)
        }

        /**
         * Returns a list of [OverwriteMode] that are known to this SDK version.
         */
        public fun values(): kotlin.collections.List<OverwriteMode> = valueList

        /**
         * Lists only the known objects and never includes SdkUnknown.
         */
        private val valueList: kotlin.collections.List<OverwriteMode> by lazy {
            listOf(
                Always,
                Never,
            )
        }
    }
}
