/*
 * Carries the settings for changing an existing fleet as an immutable object made from its
 * Builder. invoke fills a fresh Builder through a block, and copy fills one from an existing
 * instance before its block runs. In both cases build passes the Builder to the private
 * constructor. All six properties are nullable and the Builder checks none of them, so an unset
 * field simply stays null. equals and hashCode use the same six fields in the same order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InstanceFleetModifyConfig private constructor(builder: Builder) {
    public val context: String? = builder.context
    public val instanceFleetId: String? = builder.instanceFleetId
    public val instanceTypeConfigs: List<InstanceTypeConfig>? = builder.instanceTypeConfigs
    public val resizeSpecifications: InstanceFleetResizingSpecifications? = builder.resizeSpecifications
    public val targetOnDemandCapacity: Int? = builder.targetOnDemandCapacity
    public val targetSpotCapacity: Int? = builder.targetSpotCapacity

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceFleetModifyConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InstanceFleetModifyConfig(")
        append("context=$context,")
        append("instanceFleetId=$instanceFleetId,")
        append("instanceTypeConfigs=$instanceTypeConfigs,")
        append("resizeSpecifications=$resizeSpecifications,")
        append("targetOnDemandCapacity=$targetOnDemandCapacity,")
        append("targetSpotCapacity=$targetSpotCapacity")
        append(")")
    }

    override fun hashCode(): Int {
        var result = context?.hashCode() ?: 0
        result = 31 * result + (instanceFleetId?.hashCode() ?: 0)
        result = 31 * result + (instanceTypeConfigs?.hashCode() ?: 0)
        result = 31 * result + (resizeSpecifications?.hashCode() ?: 0)
        // Capacities are added as raw Int values. A large accumulated product wraps on overflow as
        // Int arithmetic does, and the result still serves as a hash.
        result = 31 * result + (targetOnDemandCapacity ?: 0)
        result = 31 * result + (targetSpotCapacity ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another InstanceFleetModifyConfig gets past this check. Lists are then compared
        // element by element through List equality.
        if (other == null || this::class != other::class) return false

        other as InstanceFleetModifyConfig

        if (context != other.context) return false
        if (instanceFleetId != other.instanceFleetId) return false
        if (instanceTypeConfigs != other.instanceTypeConfigs) return false
        if (resizeSpecifications != other.resizeSpecifications) return false
        if (targetOnDemandCapacity != other.targetOnDemandCapacity) return false
        if (targetSpotCapacity != other.targetSpotCapacity) return false

        return true
    }

    /**
     * Builder(this) copies every field first, so a block that sets only targetSpotCapacity keeps
     * the other five values from this instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): InstanceFleetModifyConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var context: String? = null
        public var instanceFleetId: String? = null
        public var instanceTypeConfigs: List<InstanceTypeConfig>? = null
        public var resizeSpecifications: InstanceFleetResizingSpecifications? = null
        public var targetOnDemandCapacity: Int? = null
        public var targetSpotCapacity: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InstanceFleetModifyConfig) : this() {
            this.context = x.context
            this.instanceFleetId = x.instanceFleetId
            this.instanceTypeConfigs = x.instanceTypeConfigs
            this.resizeSpecifications = x.resizeSpecifications
            this.targetOnDemandCapacity = x.targetOnDemandCapacity
            this.targetSpotCapacity = x.targetSpotCapacity
        }

        @PublishedApi
        internal fun build(): InstanceFleetModifyConfig = InstanceFleetModifyConfig(this)

        // Builds a new resize value from the block and overwrites the field, discarding any copied
        // value instead of merging with it.
        public fun resizeSpecifications(block: InstanceFleetResizingSpecifications.Builder.() -> kotlin.Unit) {
            this.resizeSpecifications = InstanceFleetResizingSpecifications.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
