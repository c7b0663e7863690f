/*
 * Immutable description of a cluster in one region: an ARN, cluster name, region and status, all
 * optional strings. status is a plain String, not an enum, so any returned value is kept as it is.
 * Instances come from Builder through the companion invoke or copy.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegionalCluster private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val clusterName: String? = builder.clusterName
    public val region: String? = builder.region
    public val status: String? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RegionalCluster = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegionalCluster(")
        append("arn=$arn,")
        append("clusterName=$clusterName,")
        append("region=$region,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order. Swapping two values, such as region and status,
        // therefore usually changes the hash.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (clusterName?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegionalCluster

        // All four fields must match for equality, and a null matches only another null.
        if (arn != other.arn) return false
        if (clusterName != other.clusterName) return false
        if (region != other.region) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RegionalCluster = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var clusterName: String? = null
        public var region: String? = null
        public var status: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RegionalCluster) : this() {
            // Copies every field, which is why copy keeps the values the block leaves alone.
            this.arn = x.arn
            this.clusterName = x.clusterName
            this.region = x.region
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): RegionalCluster = RegionalCluster(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
