/*
 * Groups seven optional fields: an arn, a nested ClusterConfiguration, a DataTieringStatus, a KMS
 * key id, a name, a source and a status. Values flow from the Builder into read-only properties;
 * invoke starts from an empty builder and copy from an existing instance. equals checks the fields
 * in declaration order and stops at the first difference. hashCode folds the fields in that same
 * order, so equal instances share a hash.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Snapshot private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val clusterConfiguration: ClusterConfiguration? = builder.clusterConfiguration
    /**
     * Typed as DataTieringStatus, so equality and hashing on this field depend on that type's own
     * implementations.
     */
    public val dataTiering: DataTieringStatus? = builder.dataTiering
    public val kmsKeyId: String? = builder.kmsKeyId
    public val name: String? = builder.name
    public val source: String? = builder.source
    public val status: String? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Snapshot = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Snapshot(")
        append("arn=$arn,")
        append("clusterConfiguration=$clusterConfiguration,")
        append("dataTiering=$dataTiering,")
        append("kmsKeyId=$kmsKeyId,")
        append("name=$name,")
        append("source=$source,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        // Each step multiplies the running total by 31 and adds the next field's hash, or 0 for
        // null, so if every field is null the result is 0.
        result = 31 * result + (clusterConfiguration?.hashCode() ?: 0)
        result = 31 * result + (dataTiering?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Snapshot

        if (arn != other.arn) return false
        // Delegates to ClusterConfiguration's equals, so the comparison goes only as deep as that
        // type's equals does.
        if (clusterConfiguration != other.clusterConfiguration) return false
        if (dataTiering != other.dataTiering) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (name != other.name) return false
        if (source != other.source) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Snapshot = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var clusterConfiguration: ClusterConfiguration? = null
        public var dataTiering: DataTieringStatus? = null
        public var kmsKeyId: String? = null
        public var name: String? = null
        public var source: String? = null
        public var status: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Snapshot) : this() {
            this.arn = x.arn
            // Carries the same nested object over by reference, so copy does not rebuild it.
            this.clusterConfiguration = x.clusterConfiguration
            this.dataTiering = x.dataTiering
            this.kmsKeyId = x.kmsKeyId
            this.name = x.name
            this.source = x.source
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): Snapshot = Snapshot(this)

        // Replaces clusterConfiguration with a newly built object; the block starts from an empty
        // builder, so it does not edit the existing configuration.
        public fun clusterConfiguration(block: ClusterConfiguration.Builder.() -> Unit) {
            this.clusterConfiguration = ClusterConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
