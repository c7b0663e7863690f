/*
 * Immutable spot provisioning settings, made of two open string-backed types and two Int minute
 * counts, filled from a mutable Builder through invoke or copy. The sealed-type fields hold
 * SdkUnknown wrappers from fromValue, which are data classes, so equality and hashing here follow
 * the wrapped strings. All four fields are nullable, and nothing is validated when build() runs.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SpotProvisioningSpecification private constructor(builder: Builder) {
    public val allocationStrategy: SpotProvisioningAllocationStrategy? = builder.allocationStrategy
    public val blockDurationMinutes: Int? = builder.blockDurationMinutes
    public val timeoutAction: SpotProvisioningTimeoutAction? = builder.timeoutAction
    public val timeoutDurationMinutes: Int? = builder.timeoutDurationMinutes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SpotProvisioningSpecification = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SpotProvisioningSpecification(")
        append("allocationStrategy=$allocationStrategy,")
        append("blockDurationMinutes=$blockDurationMinutes,")
        append("timeoutAction=$timeoutAction,")
        append("timeoutDurationMinutes=$timeoutDurationMinutes")
        append(")")
    }

    override fun hashCode(): Int {
        var result = allocationStrategy?.hashCode() ?: 0
        // Ints hash to themselves and nulls to 0. With only blockDurationMinutes = 60 and
        // timeoutDurationMinutes = 5 the steps give 0, then 60, then 31 * 60 + 0 = 1860, then 31 *
        // 1860 + 5 = 57665.
        result = 31 * result + (blockDurationMinutes ?: 0)
        result = 31 * result + (timeoutAction?.hashCode() ?: 0)
        result = 31 * result + (timeoutDurationMinutes ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SpotProvisioningSpecification

        // Two SdkUnknown values match when their strings match, since they are data classes.
        if (allocationStrategy != other.allocationStrategy) return false
        if (blockDurationMinutes != other.blockDurationMinutes) return false
        if (timeoutAction != other.timeoutAction) return false
        if (timeoutDurationMinutes != other.timeoutDurationMinutes) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): SpotProvisioningSpecification = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allocationStrategy: SpotProvisioningAllocationStrategy? = null
        public var blockDurationMinutes: Int? = null
        public var timeoutAction: SpotProvisioningTimeoutAction? = null
        public var timeoutDurationMinutes: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SpotProvisioningSpecification) : this() {
            this.allocationStrategy = x.allocationStrategy
            this.blockDurationMinutes = x.blockDurationMinutes
            this.timeoutAction = x.timeoutAction
            this.timeoutDurationMinutes = x.timeoutDurationMinutes
        }

        @PublishedApi
        internal fun build(): SpotProvisioningSpecification = SpotProvisioningSpecification(this)

        // Returns the Builder as is, so unset fields stay null in the built value.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
