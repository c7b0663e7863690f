package aws.sdk.kotlin.services.codebuild.model

/**
 * Parse with `fromValue` and send `value`. Compare against the objects rather than against
 * `toString` output.
 */
sealed class SharedResourceSortByType {
    abstract val value: kotlin.String

    /**
     * The Amazon Resource Name (ARN) of a shared project or report group.
     */
    object Arn : SharedResourceSortByType() {
        override val value: kotlin.String = "ARN"

        override fun toString(): kotlin.String = "Arn"
    }

    /**
     * The date a shared project or report group was modified.
     */
    object ModifiedTime : SharedResourceSortByType() {
        override val value: kotlin.String = "MODIFIED_TIME"

        override fun toString(): kotlin.String = "ModifiedTime"
    }

    /**
     * Represents an enum value that was received from the service but is not yet defined by this SDK version. See [SharedResourceSortByType.values] to list the currently known values.
     */
    data class SdkUnknown(override val value: kotlin.String) : SharedResourceSortByType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Unrecognized or differently cased input yields `SdkUnknown(value)`, for example "arn"
         * gives `SdkUnknown(arn)`. It never throws.
         */
        fun fromValue(value: kotlin.String) = when (value) {
            "ARN" -> Arn
            "MODIFIED_TIME" -> ModifiedTime
            else -> SdkUnknown(value)
        }

        /**
         * Returns all known variants of [SharedResourceSortByType].
         */
        fun values(): kotlin.collections.List<SharedResourceSortByType> = values

        /**
         * Lists only the two named orderings; `SdkUnknown` is never included.
         */
        private val values: kotlin.collections.List<SharedResourceSortByType> by lazy {
            kotlin.collections.listOf(
                Arn,
                ModifiedTime,
            )
        }
    }
}
