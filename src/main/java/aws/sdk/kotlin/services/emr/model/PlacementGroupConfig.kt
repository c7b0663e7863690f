/*
 * Holds a placement pairing of an instance role and a strategy as an immutable value. Both invoke
 * and copy fill a Builder and then call build, and the private constructor reads each builder
 * field once. equals, hashCode and toString all cover the same two fields, so two configs built
 * from the same values are interchangeable.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PlacementGroupConfig private constructor(builder: Builder) {
    public val instanceRole: InstanceRoleType? = builder.instanceRole
    public val placementStrategy: PlacementGroupStrategy? = builder.placementStrategy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PlacementGroupConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PlacementGroupConfig(")
        append("instanceRole=$instanceRole,")
        append("placementStrategy=$placementStrategy")
        append(")")
    }

    override fun hashCode(): Int {
        // Each null field counts as 0, so a config with both fields null hashes to 0. The
        // multiplier of 31 makes the role hash weigh differently from the strategy hash.
        var result = instanceRole?.hashCode() ?: 0
        result = 31 * result + (placementStrategy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PlacementGroupConfig

        if (instanceRole != other.instanceRole) return false
        if (placementStrategy != other.placementStrategy) return false

        return true
    }

    /**
     * Starts from a Builder seeded with this instance's fields, so the block only overrides what
     * it assigns. This instance stays unchanged.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): PlacementGroupConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var instanceRole: InstanceRoleType? = null
        public var placementStrategy: PlacementGroupStrategy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PlacementGroupConfig) : this() {
            this.instanceRole = x.instanceRole
            this.placementStrategy = x.placementStrategy
        }

        @PublishedApi
        internal fun build(): PlacementGroupConfig = PlacementGroupConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
