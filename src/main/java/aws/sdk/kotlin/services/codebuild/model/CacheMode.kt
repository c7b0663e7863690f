package aws.sdk.kotlin.services.codebuild.model

/**
 * value holds the wire string. Strings that no variant knows are kept in SdkUnknown, so they
 * survive a round trip.
 */
sealed class CacheMode {
    abstract val value: String

    /**
     * A value not recognized as one of the known [CacheMode] variants.
     */
    data class SdkUnknown(override val value: String) : CacheMode() {
        /**
         * As a data class, two SdkUnknown values with the same string are equal.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    object LocalCustomCache : CacheMode() {
        override val value: String = "LOCAL_CUSTOM_CACHE"

        override fun toString(): String = "LocalCustomCache"
    }

    /**
     * Mode for using a local Docker layer cache.
     */
    object LocalDockerLayerCache : CacheMode() {
        override val value: String = "LOCAL_DOCKER_LAYER_CACHE"

        override fun toString(): String = "LocalDockerLayerCache"
    }

    /**
     * Mode for using a local source cache.
     */
    object LocalSourceCache : CacheMode() {
        override val value: String = "LOCAL_SOURCE_CACHE"

        override fun toString(): String = "LocalSourceCache"
    }

    /**
     * fromValue matches exactly and is case-sensitive. For example, "local_source_cache" becomes
     * SdkUnknown.
     */
    companion object {
        /**
         * Convert a raw value to the matching known variant or an [SdkUnknown] for unrecognized values.
         */
        fun fromValue(value: kotlin.String): CacheMode = when(value) {
            "LOCAL_CUSTOM_CACHE" -> LocalCustomCache
            "LOCAL_SOURCE_CACHE" -> LocalSourceCache
            "LOCAL_DOCKER_LAYER_CACHE" -> LocalDockerLayerCache
            else -> SdkUnknown(value)

        }

        /**
         * Get a list of the known values.
         */
        fun values(): List<CacheMode> = allValues

        /**
         * Lists only the known variants and never SdkUnknown.
         */
        private val allValues: List<CacheMode> by lazy {
            listOf(LocalCustomCache, LocalDockerLayerCache, LocalSourceCache)
        }
    }
}
