/*
 * Holds a cluster id and an optional retention policy as an immutable value made through the
 * nested Builder. The policy can be set as an already built BackupRetentionPolicy through the
 * property, or through the function of the same name, which builds one in place from a lambda.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ModifyClusterRequest private constructor(builder: Builder) {
    public val backupRetentionPolicy: BackupRetentionPolicy? = builder.backupRetentionPolicy
    public val clusterId: String? = builder.clusterId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ModifyClusterRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModifyClusterRequest(")
        append("backupRetentionPolicy=$backupRetentionPolicy,")
        append("clusterId=$clusterId")
        append(")")
    }

    override fun hashCode(): Int {
        // The policy comes first, then the id. With policy null and clusterId set, the result
        // equals clusterId.hashCode().
        var result = backupRetentionPolicy?.hashCode() ?: 0
        result = 31 * result + (clusterId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ModifyClusterRequest

        if (backupRetentionPolicy != other.backupRetentionPolicy) return false
        if (clusterId != other.clusterId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ModifyClusterRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var backupRetentionPolicy: BackupRetentionPolicy? = null
        public var clusterId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ModifyClusterRequest) : this() {
            // Shares the same BackupRetentionPolicy instance with the source object rather than
            // building a new one.
            this.backupRetentionPolicy = x.backupRetentionPolicy
            this.clusterId = x.clusterId
        }

        @PublishedApi
        internal fun build(): ModifyClusterRequest = ModifyClusterRequest(this)

        // Each call starts from an empty BackupRetentionPolicy.Builder and overwrites the earlier
        // policy, so calling it twice keeps only the second block's fields.
        public fun backupRetentionPolicy(block: BackupRetentionPolicy.Builder.() -> Unit) {
            this.backupRetentionPolicy = BackupRetentionPolicy.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
