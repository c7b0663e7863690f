/*
 * Holds a cluster description as eight nullable fields, each read once from a Builder in the
 * private constructor and never reassigned. Instances come from the companion invoke, which
 * applies a configuration block to an empty Builder. They also come from copy, which first seeds
 * the Builder from an existing instance. Equality, hashing and toString all cover the same eight
 * fields in the same order.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Cluster private constructor(builder: Builder) {
    public val backupRetentionPolicy: BackupRetentionPolicy? = builder.backupRetentionPolicy
    public val clusterId: String? = builder.clusterId
    public val hsmType: String? = builder.hsmType
    public val hsms: List<Hsm>? = builder.hsms
    public val mode: ClusterMode? = builder.mode
    public val state: ClusterState? = builder.state
    public val stateMessage: String? = builder.stateMessage
    public val tagList: List<Tag>? = builder.tagList

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Cluster = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Cluster(")
        append("backupRetentionPolicy=$backupRetentionPolicy,")
        append("clusterId=$clusterId,")
        append("hsmType=$hsmType,")
        append("hsms=$hsms,")
        append("mode=$mode,")
        append("state=$state,")
        append("stateMessage=$stateMessage,")
        append("tagList=$tagList")
        append(")")
    }

    /**
     * Folds the field hashes with factor 31, and a null field adds 0. For example, with only
     * clusterId set to a string whose hash is h, the result is h·31⁶, because six more fields
     * follow it. Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = backupRetentionPolicy?.hashCode() ?: 0
        result = 31 * result + (clusterId?.hashCode() ?: 0)
        result = 31 * result + (hsmType?.hashCode() ?: 0)
        result = 31 * result + (hsms?.hashCode() ?: 0)
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stateMessage?.hashCode() ?: 0)
        result = 31 * result + (tagList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Cluster

        // List fields compare element by element through each element's equals, so separately
        // built but equal hsms or tagList lists still match.
        if (backupRetentionPolicy != other.backupRetentionPolicy) return false
        if (clusterId != other.clusterId) return false
        if (hsmType != other.hsmType) return false
        if (hsms != other.hsms) return false
        if (mode != other.mode) return false
        if (state != other.state) return false
        if (stateMessage != other.stateMessage) return false
        if (tagList != other.tagList) return false

        return true
    }

    /**
     * The seeded Builder takes the same list and object references, so a copy shares hsms and
     * tagList with the original unless the block assigns new ones.
     */
    public fun copy(block: Builder.() -> Unit = {}): Cluster = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var backupRetentionPolicy: BackupRetentionPolicy? = null
        public var clusterId: String? = null
        public var hsmType: String? = null
        public var hsms: List<Hsm>? = null
        public var mode: ClusterMode? = null
        public var state: ClusterState? = null
        public var stateMessage: String? = null
        public var tagList: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Cluster) : this() {
            this.backupRetentionPolicy = x.backupRetentionPolicy
            this.clusterId = x.clusterId
            this.hsmType = x.hsmType
            this.hsms = x.hsms
            this.mode = x.mode
            this.state = x.state
            this.stateMessage = x.stateMessage
            this.tagList = x.tagList
        }

        @PublishedApi
        internal fun build(): Cluster = Cluster(this)

        // Builds a fresh value from the block alone and replaces any backupRetentionPolicy set
        // earlier; it never merges with the previous value.
        public fun backupRetentionPolicy(block: BackupRetentionPolicy.Builder.() -> Unit) {
            this.backupRetentionPolicy = BackupRetentionPolicy.Builder().apply(block).build()
        }

        // Returns this same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
