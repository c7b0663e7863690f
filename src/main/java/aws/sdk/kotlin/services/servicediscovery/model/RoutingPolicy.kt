package aws.sdk.kotlin.services.servicediscovery.model

public sealed class RoutingPolicy {
    public abstract val value: kotlin.String

    public object Multivalue : RoutingPolicy() {
        override val value: kotlin.String = "MULTIVALUE"

        override fun toString(): kotlin.String = "Multivalue"
    }

    public object Weighted : RoutingPolicy() {
        override val value: kotlin.String = "WEIGHTED"

        override fun toString(): kotlin.String = "Weighted"
    }

    /**
     * Keeps the raw string, so a value outside the known set keeps its exact text in value.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RoutingPolicy() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * fromValue matches case-sensitively, so "weighted" becomes SdkUnknown("weighted").
     */
    public companion object {
        /**
         * Create an instance of [RoutingPolicy] from a [String] value received from a service.
         *
         * @param value a [String] received from a service
         * @return a [RoutingPolicy] instance representing this value
         */
        public fun fromValue(`value`: kotlin.String): RoutingPolicy =
            when (value) {
                "MULTIVALUE" -> Multivalue
                "WEIGHTED" -> Weighted
                else -> SdkUnknown(value)
            }

        /**
         * Returns only the named objects and never includes SdkUnknown.
         */
        public fun values(): List<RoutingPolicy> = knownValues

        private val knownValues: List<RoutingPolicy> by lazy { listOf(Multivalue, Weighted) }
    }
}
