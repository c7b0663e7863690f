package aws.sdk.kotlin.services.codebuild.model

/**
 * Each object's `value` is the exact string exchanged with the service.
 */
sealed class SortOrderType {
    abstract val value: kotlin.String

    /**
     * The elements are placed in ascending order.
     */
    object Ascending : SortOrderType() {
        override val value: kotlin.String = "ASCENDING"

        override fun toString(): kotlin.String = "Ascending"
    }

    /**
     * The elements are placed in descending order.
     */
    object Descending : SortOrderType() {
        override val value: kotlin.String = "DESCENDING"

        override fun toString(): kotlin.String = "Descending"
    }

    /**
     * Represents an enum value that was received from the service but is not yet defined by this SDK version. See [SortOrderType.values] to list the currently known values.
     */
    data class SdkUnknown(override val value: kotlin.String) : SortOrderType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Only the exact uppercase strings map to the objects. Anything else is kept verbatim
         * inside `SdkUnknown`.
         */
        fun fromValue(value: kotlin.String) = when (value) {
            "ASCENDING" -> Ascending
            "DESCENDING" -> Descending
            else -> SdkUnknown(value)
        }

        /**
         * Returns all known variants of [SortOrderType].
         */
        fun values(): kotlin.collections.List<SortOrderType> = values

        /**
         * Does not include `SdkUnknown` and is created lazily on first access.
         */
        private val values: kotlin.collections.List<SortOrderType> by lazy {
            kotlin.collections.listOf(
                Ascending,
                Descending,
            )
        }
    }
}
