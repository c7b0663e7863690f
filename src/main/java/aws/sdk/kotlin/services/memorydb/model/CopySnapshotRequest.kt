/*
 * Carries the five inputs of a snapshot copy request as an immutable value: source and target
 * names, a target bucket, a kmsKeyId and a tag list. Callers build it with the companion invoke
 * lambda and derive variants with copy, and both go through Builder and the private constructor.
 * No field is checked or required here, so every field may be null when built.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CopySnapshotRequest private constructor(builder: Builder) {
    public val kmsKeyId: String? = builder.kmsKeyId
    public val sourceSnapshotName: String? = builder.sourceSnapshotName
    /**
     * tags keeps list order, and equality compares the list element by element in that order.
     */
    public val tags: List<Tag>? = builder.tags
    public val targetBucket: String? = builder.targetBucket
    public val targetSnapshotName: String? = builder.targetSnapshotName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CopySnapshotRequest = Builder().apply(block).build()
    }

    /**
     * Prints all five fields as stored, kmsKeyId included, for example
     * CopySnapshotRequest(kmsKeyId=null,sourceSnapshotName=s,tags=null,targetBucket=null,targetSnapshotName=t).
     */
    override fun toString(): String = buildString {
        append("CopySnapshotRequest(")
        append("kmsKeyId=$kmsKeyId,")
        append("sourceSnapshotName=$sourceSnapshotName,")
        append("tags=$tags,")
        append("targetBucket=$targetBucket,")
        append("targetSnapshotName=$targetSnapshotName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = kmsKeyId?.hashCode() ?: 0
        result = 31 * result + (sourceSnapshotName?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (targetBucket?.hashCode() ?: 0)
        result = 31 * result + (targetSnapshotName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CopySnapshotRequest

        if (kmsKeyId != other.kmsKeyId) return false
        if (sourceSnapshotName != other.sourceSnapshotName) return false
        if (tags != other.tags) return false
        if (targetBucket != other.targetBucket) return false
        if (targetSnapshotName != other.targetSnapshotName) return false

        return true
    }

    /**
     * Example: request.copy { targetSnapshotName = "b" } keeps the original's source name, bucket,
     * key and tag list reference.
     */
    public fun copy(block: Builder.() -> Unit = {}): CopySnapshotRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var kmsKeyId: String? = null
        public var sourceSnapshotName: String? = null
        public var tags: List<Tag>? = null
        public var targetBucket: String? = null
        public var targetSnapshotName: String? = null

        @PublishedApi
        internal constructor()

        // Plain assignment, so the tag list is the same instance in both objects.
        @PublishedApi
        internal constructor(x: CopySnapshotRequest) : this() {
            this.kmsKeyId = x.kmsKeyId
            this.sourceSnapshotName = x.sourceSnapshotName
            this.tags = x.tags
            this.targetBucket = x.targetBucket
            this.targetSnapshotName = x.targetSnapshotName
        }

        @PublishedApi
        internal fun build(): CopySnapshotRequest = CopySnapshotRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
