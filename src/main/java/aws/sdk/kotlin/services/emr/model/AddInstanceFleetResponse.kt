/*
 * Holds an optional cluster ARN, cluster id and instance fleet id as read-only values, filled only
 * through the nested Builder. invoke starts from an empty builder and copy starts from one seeded
 * with this object's fields. Either way the block runs first and build then takes a snapshot of
 * the builder's fields, so changing the builder later does not affect the built object.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AddInstanceFleetResponse private constructor(builder: Builder) {
    public val clusterArn: String? = builder.clusterArn
    public val clusterId: String? = builder.clusterId
    public val instanceFleetId: String? = builder.instanceFleetId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AddInstanceFleetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AddInstanceFleetResponse(")
        append("clusterArn=$clusterArn,")
        append("clusterId=$clusterId,")
        append("instanceFleetId=$instanceFleetId")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields are folded in declared order and each step multiplies by 31. With field hashes a,
        // b and c the result is 961*a + 31*b + c, so swapping two values usually changes the hash,
        // and all nulls give 0.
        var result = clusterArn?.hashCode() ?: 0
        result = 31 * result + (clusterId?.hashCode() ?: 0)
        result = 31 * result + (instanceFleetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AddInstanceFleetResponse

        // Equality compares all three fields with ==, so two responses built from equal strings
        // are equal even when they are distinct objects.
        if (clusterArn != other.clusterArn) return false
        if (clusterId != other.clusterId) return false
        if (instanceFleetId != other.instanceFleetId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): AddInstanceFleetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterArn: String? = null
        public var clusterId: String? = null
        public var instanceFleetId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AddInstanceFleetResponse) : this() {
            this.clusterArn = x.clusterArn
            this.clusterId = x.clusterId
            this.instanceFleetId = x.instanceFleetId
        }

        @PublishedApi
        internal fun build(): AddInstanceFleetResponse = AddInstanceFleetResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
