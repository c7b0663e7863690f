/*
 * Immutable summary of one cluster (ARN, id, name, normalized instance hours, outpost ARN and a
 * nested ClusterStatus), assembled only through its Builder. Callers fill a Builder inside a DSL
 * block, either from scratch through invoke or from an existing summary through copy. build() then
 * freezes the values into this class. toString, equals and hashCode each walk the six fields in
 * the same declared order, and the nested status is compared by its own value equality.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ClusterSummary private constructor(builder: Builder) {
    public val clusterArn: String? = builder.clusterArn
    public val id: String? = builder.id
    public val name: String? = builder.name
    public val normalizedInstanceHours: Int? = builder.normalizedInstanceHours
    public val outpostArn: String? = builder.outpostArn
    public val status: ClusterStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ClusterSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ClusterSummary(")
        append("clusterArn=$clusterArn,")
        append("id=$id,")
        append("name=$name,")
        append("normalizedInstanceHours=$normalizedInstanceHours,")
        append("outpostArn=$outpostArn,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clusterArn?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        // The Int is folded in as its own hash value, so null and 0 both contribute 0 here and
        // only equals can tell them apart.
        result = 31 * result + (normalizedInstanceHours ?: 0)
        result = 31 * result + (outpostArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ClusterSummary

        if (clusterArn != other.clusterArn) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (normalizedInstanceHours != other.normalizedInstanceHours) return false
        if (outpostArn != other.outpostArn) return false
        if (status != other.status) return false

        return true
    }

    /**
     * The builder starts with every current field, so the block only sets what changes. Nested
     * values such as status are carried over by reference, and this summary itself is left
     * untouched.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ClusterSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterArn: String? = null
        public var id: String? = null
        public var name: String? = null
        public var normalizedInstanceHours: Int? = null
        public var outpostArn: String? = null
        public var status: ClusterStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ClusterSummary) : this() {
            this.clusterArn = x.clusterArn
            this.id = x.id
            this.name = x.name
            this.normalizedInstanceHours = x.normalizedInstanceHours
            this.outpostArn = x.outpostArn
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ClusterSummary = ClusterSummary(this)

        // Replaces status with one built from scratch by the block, so fields of a status assigned
        // earlier are not kept.
        public fun status(block: ClusterStatus.Builder.() -> kotlin.Unit) {
            this.status = ClusterStatus.Builder().apply(block).build()
        }

        // Returns the same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
