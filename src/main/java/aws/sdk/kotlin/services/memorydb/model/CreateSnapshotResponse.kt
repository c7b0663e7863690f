/*
 * Wraps one nullable Snapshot in an immutable response built through a Builder. The Builder
 * accepts either a ready Snapshot or a lambda that builds one, and equality, hashing and text
 * output all use that single field.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateSnapshotResponse private constructor(builder: Builder) {
    public val snapshot: Snapshot? = builder.snapshot

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateSnapshotResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateSnapshotResponse(")
        append("snapshot=$snapshot")
        append(")")
    }

    /**
     * Returns the snapshot's hash directly, and 0 when no snapshot is held.
     */
    override fun hashCode(): Int {
        var result = snapshot?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateSnapshotResponse

        if (snapshot != other.snapshot) return false

        return true
    }

    /**
     * Produces another response with the same snapshot unless the block replaces it.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateSnapshotResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var snapshot: Snapshot? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateSnapshotResponse) : this() {
            this.snapshot = x.snapshot
        }

        @PublishedApi
        internal fun build(): CreateSnapshotResponse = CreateSnapshotResponse(this)

        // Builds a Snapshot from an empty builder with the given block and stores it, discarding
        // any snapshot assigned before.
        public fun snapshot(block: Snapshot.Builder.() -> Unit) {
            this.snapshot = Snapshot.Builder().apply(block).build()
        }

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
