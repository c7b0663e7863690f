/*
 * Immutable holder of four optional fields, a cluster name, a key id, a snapshot name and a tag
 * list, created only through its Builder. The companion invoke and copy both fill a Builder and
 * call build(), and equality and hashing compare all four fields in declaration order.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor forces creation through the Builder, and each property keeps the value
 * its builder field had at build time.
 */
public class CreateSnapshotRequest private constructor(builder: Builder) {
    public val clusterName: String? = builder.clusterName
    public val kmsKeyId: String? = builder.kmsKeyId
    public val snapshotName: String? = builder.snapshotName
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateSnapshotRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateSnapshotRequest(")
        append("clusterName=$clusterName,")
        append("kmsKeyId=$kmsKeyId,")
        append("snapshotName=$snapshotName,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Applies the same 31-based fold over four fields, with 0 for null. If only snapshotName is
     * set, with hash s, the result is 31s. If only clusterName is set, with hash c, the result is
     * 29791c.
     */
    override fun hashCode(): Int {
        var result = clusterName?.hashCode() ?: 0
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (snapshotName?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks identity first, then exact class, then each field in declaration order, and returns
     * false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateSnapshotRequest

        if (clusterName != other.clusterName) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (snapshotName != other.snapshotName) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Builds a fresh request from this one's values and the block's changes, leaving the original
     * request as it is.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateSnapshotRequest = Builder(this).apply(block).build()

    /**
     * Every field defaults to null and build() enforces nothing, so any combination of fields can
     * be built.
     */
    @SdkDsl
    public class Builder {
        public var clusterName: String? = null
        public var kmsKeyId: String? = null
        public var snapshotName: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        // Loads all four values from an existing request so that copy can change only some of
        // them.
        @PublishedApi
        internal constructor(x: CreateSnapshotRequest) : this() {
            this.clusterName = x.clusterName
            this.kmsKeyId = x.kmsKeyId
            this.snapshotName = x.snapshotName
            this.tags = x.tags
        }

        // Creates the request by handing this builder to the private constructor.
        @PublishedApi
        internal fun build(): CreateSnapshotRequest = CreateSnapshotRequest(this)

        // Leaves every field as it is and returns the receiver.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
