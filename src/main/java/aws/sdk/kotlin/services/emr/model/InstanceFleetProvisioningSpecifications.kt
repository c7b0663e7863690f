/*
 * Pairs an optional on-demand and an optional spot provisioning specification in an immutable
 * object built from its Builder. equals, hashCode and toString work over both fields. The Builder
 * can take either value whole or build it from a block through a helper. Nothing here requires
 * either one to be present, so both may stay null.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InstanceFleetProvisioningSpecifications private constructor(builder: Builder) {
    public val onDemandSpecification: OnDemandProvisioningSpecification? = builder.onDemandSpecification
    public val spotSpecification: SpotProvisioningSpecification? = builder.spotSpecification

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceFleetProvisioningSpecifications = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InstanceFleetProvisioningSpecifications(")
        append("onDemandSpecification=$onDemandSpecification,")
        append("spotSpecification=$spotSpecification")
        append(")")
    }

    override fun hashCode(): Int {
        // With both fields null, the hash is 31 * 0 + 0 = 0, the same as for any other instance
        // where both are null.
        var result = onDemandSpecification?.hashCode() ?: 0
        result = 31 * result + (spotSpecification?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InstanceFleetProvisioningSpecifications

        if (onDemandSpecification != other.onDemandSpecification) return false
        if (spotSpecification != other.spotSpecification) return false

        return true
    }

    /**
     * Starts from a Builder holding both current values, so setting only spotSpecification in the
     * block keeps onDemandSpecification.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): InstanceFleetProvisioningSpecifications = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var onDemandSpecification: OnDemandProvisioningSpecification? = null
        public var spotSpecification: SpotProvisioningSpecification? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InstanceFleetProvisioningSpecifications) : this() {
            this.onDemandSpecification = x.onDemandSpecification
            this.spotSpecification = x.spotSpecification
        }

        @PublishedApi
        internal fun build(): InstanceFleetProvisioningSpecifications = InstanceFleetProvisioningSpecifications(this)

        // Each call builds a fresh value from the block alone and replaces the field. Calling it
        // twice keeps only the second result.
        public fun onDemandSpecification(block: OnDemandProvisioningSpecification.Builder.() -> kotlin.Unit) {
            this.onDemandSpecification = OnDemandProvisioningSpecification.Builder().apply(block).build()
        }

        public fun spotSpecification(block: SpotProvisioningSpecification.Builder.() -> kotlin.Unit) {
            this.spotSpecification = SpotProvisioningSpecification.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
