/*
 * Request value holding one optional snapshot name, built through a Builder by way of the
 * companion invoke or copy. The name alone drives toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSnapshotRequest private constructor(builder: Builder) {
    public val snapshotName: String? = builder.snapshotName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteSnapshotRequest = Builder().apply(block).build()
    }

    /**
     * An unset name appears as DeleteSnapshotRequest(snapshotName=null).
     */
    override fun toString(): String = buildString {
        append("DeleteSnapshotRequest(")
        append("snapshotName=$snapshotName")
        append(")")
    }

    /**
     * Returns the name's hash, or 0 if the name is null.
     */
    override fun hashCode(): Int {
        var result = snapshotName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteSnapshotRequest

        if (snapshotName != other.snapshotName) return false

        return true
    }

    /**
     * Builds a new request that keeps this name unless the block replaces it.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteSnapshotRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var snapshotName: String? = null

        @PublishedApi
        internal constructor()

        // Takes the name from an existing request so that copy starts from it.
        @PublishedApi
        internal constructor(x: DeleteSnapshotRequest) : this() {
            this.snapshotName = x.snapshotName
        }

        @PublishedApi
        internal fun build(): DeleteSnapshotRequest = DeleteSnapshotRequest(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
