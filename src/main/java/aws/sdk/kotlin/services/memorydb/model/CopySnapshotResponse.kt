/*
 * Holds the optional snapshot returned by a copy-snapshot call as an immutable value built through
 * a mutable Builder. Callers set fields in the invoke block, then build() passes the builder to
 * the private constructor, which reads its field once. copy() fills a new builder from an existing
 * instance before applying changes.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CopySnapshotResponse private constructor(builder: Builder) {
    public val snapshot: aws.sdk.kotlin.services.memorydb.model.Snapshot? = builder.snapshot

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CopySnapshotResponse = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("CopySnapshotResponse(")
        append("snapshot=$snapshot")
        append(")")
    }

    public override fun hashCode(): Int {
        // A null snapshot hashes to 0, which matches equals treating two null snapshots as equal.
        var result = snapshot?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CopySnapshotResponse

        if (snapshot != other.snapshot) return false

        return true
    }

    /**
     * With the default empty block, the result is an equal but separate instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): CopySnapshotResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var snapshot: aws.sdk.kotlin.services.memorydb.model.Snapshot? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CopySnapshotResponse) : this() {
            this.snapshot = x.snapshot
        }

        @PublishedApi
        internal fun build(): CopySnapshotResponse = CopySnapshotResponse(this)

        // Replaces any snapshot set earlier with one built from the nested block.
        public fun snapshot(block: Snapshot.Builder.() -> Unit) {
            snapshot = Snapshot.invoke(block)
        }

        // Returns the same builder without changing its field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
