package aws.sdk.kotlin.services.codebuild.model

/**
 * Matching is exact. For example, fromValue("s3") gives SdkUnknown("s3"), not S3.
 */
sealed class CacheType {
    abstract val value: String

    /**
     * A value not recognized as one of the known [CacheType] variants.
     */
    data class SdkUnknown(override val value: String) : CacheType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * Specifies that the build project uses a local cache.
     */
    object Local : CacheType() {
        override val value: String = "LOCAL"

        override fun toString(): String = "Local"
    }

    object NoCache : CacheType() {
        override val value: String = "NO_CACHE"

        override fun toString(): String = "NoCache"
    }

    /**
     * Here the wire value and toString are the same text.
     */
    object S3 : CacheType() {
        override val value: String = "S3"

        override fun toString(): String = "S3"
    }

    companion object {
        /**
         * Convert a raw value to the matching known variant or an [SdkUnknown] for unrecognized values.
         */
        fun fromValue(value: kotlin.String): CacheType = when(value) {
            "NO_CACHE" -> NoCache
            "S3" -> S3
            "LOCAL" -> Local
            else -> SdkUnknown(value)

        }

        /**
         * Get a list of the known values.
         */
        fun values(): List<CacheType> = allValues

        /**
         * Lists only the known variants. SdkUnknown values are never included.
         */
        private val allValues: List<CacheType> by lazy {
            listOf(Local, NoCache, S3)
        }
    }
}
