/*
 * Immutable request value that pairs a clusterId with an InstanceFleetModifyConfig, both optional.
 * The Builder accepts the config either as a finished object or through a nested lambda. build
 * hands the Builder to the private constructor, which copies both fields into read-only
 * properties.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ModifyInstanceFleetRequest private constructor(builder: Builder) {
    public val clusterId: String? = builder.clusterId
    public val instanceFleet: InstanceFleetModifyConfig? = builder.instanceFleet

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ModifyInstanceFleetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModifyInstanceFleetRequest(")
        append("clusterId=$clusterId,")
        append("instanceFleet=$instanceFleet")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clusterId?.hashCode() ?: 0
        result = 31 * result + (instanceFleet?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ModifyInstanceFleetRequest

        if (clusterId != other.clusterId) return false
        // instanceFleet is compared with its own equals, so two requests match only when their
        // fleet configs compare equal.
        if (instanceFleet != other.instanceFleet) return false

        return true
    }

    /**
     * Keeps the same instanceFleet object unless the block replaces it.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ModifyInstanceFleetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterId: String? = null
        public var instanceFleet: InstanceFleetModifyConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ModifyInstanceFleetRequest) : this() {
            this.clusterId = x.clusterId
            this.instanceFleet = x.instanceFleet
        }

        @PublishedApi
        internal fun build(): ModifyInstanceFleetRequest = ModifyInstanceFleetRequest(this)

        // Creates a new InstanceFleetModifyConfig from an empty Builder on every call, so earlier
        // settings are discarded rather than merged.
        public fun instanceFleet(block: InstanceFleetModifyConfig.Builder.() -> kotlin.Unit) {
            this.instanceFleet = InstanceFleetModifyConfig.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
