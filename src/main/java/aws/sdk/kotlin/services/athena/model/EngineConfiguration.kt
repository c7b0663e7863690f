/*
 * Groups optional engine settings: two string maps, a classification list and three integer sizes.
 * Each is copied by reference from the Builder into a read-only property when build runs. Those
 * properties then define the printed form, the hash and equality. copy and the companion invoke
 * are the only ways to produce a changed configuration.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EngineConfiguration private constructor(builder: Builder) {
    /**
     * Holds the same Map instance the builder held. Nothing here copies it, so the object keeps
     * whatever contents that map has.
     */
    public val additionalConfigs: Map<String, String>? = builder.additionalConfigs
    /**
     * Compared in equals by List equality, so element order matters, and each element's equality
     * comes from Classification.
     */
    public val classifications: List<Classification>? = builder.classifications
    public val coordinatorDpuSize: Int? = builder.coordinatorDpuSize
    public val defaultExecutorDpuSize: Int? = builder.defaultExecutorDpuSize
    public val maxConcurrentDpus: Int? = builder.maxConcurrentDpus
    public val sparkProperties: Map<String, String>? = builder.sparkProperties

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EngineConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EngineConfiguration(")
        append("additionalConfigs=$additionalConfigs,")
        append("classifications=$classifications,")
        append("coordinatorDpuSize=$coordinatorDpuSize,")
        append("defaultExecutorDpuSize=$defaultExecutorDpuSize,")
        append("maxConcurrentDpus=$maxConcurrentDpus,")
        append("sparkProperties=$sparkProperties")
        append(")")
    }

    override fun hashCode(): Int {
        var result = additionalConfigs?.hashCode() ?: 0
        result = 31 * result + (classifications?.hashCode() ?: 0)
        // An Int's hash is the int itself, so the size is added directly, with null counting as 0.
        // For example, with only coordinatorDpuSize = 2 and maxConcurrentDpus = 20 set, the steps
        // give 0, 0, 2, 62, 1942 and finally 60202.
        result = 31 * result + (coordinatorDpuSize ?: 0)
        result = 31 * result + (defaultExecutorDpuSize ?: 0)
        result = 31 * result + (maxConcurrentDpus ?: 0)
        result = 31 * result + (sparkProperties?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EngineConfiguration

        // Maps compare by entries, so two configurations with the same key-value pairs are equal
        // even if the maps were built in different orders.
        if (additionalConfigs != other.additionalConfigs) return false
        if (classifications != other.classifications) return false
        if (coordinatorDpuSize != other.coordinatorDpuSize) return false
        if (defaultExecutorDpuSize != other.defaultExecutorDpuSize) return false
        if (maxConcurrentDpus != other.maxConcurrentDpus) return false
        if (sparkProperties != other.sparkProperties) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EngineConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var additionalConfigs: Map<String, String>? = null
        public var classifications: List<Classification>? = null
        public var coordinatorDpuSize: Int? = null
        public var defaultExecutorDpuSize: Int? = null
        public var maxConcurrentDpus: Int? = null
        public var sparkProperties: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EngineConfiguration) : this() {
            this.additionalConfigs = x.additionalConfigs
            this.classifications = x.classifications
            this.coordinatorDpuSize = x.coordinatorDpuSize
            this.defaultExecutorDpuSize = x.defaultExecutorDpuSize
            this.maxConcurrentDpus = x.maxConcurrentDpus
            this.sparkProperties = x.sparkProperties
        }

        @PublishedApi
        internal fun build(): EngineConfiguration = EngineConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
