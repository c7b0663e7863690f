/*
 * A request holding one optional list of ids, created and copied through its builder, with
 * equality and hashing based on that list.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchDeleteBuildsRequest private constructor(builder: Builder) {
    public val ids: List<String>? = builder.ids

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchDeleteBuildsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchDeleteBuildsRequest(")
        append("ids=$ids")
        append(")")
    }

    /**
     * A null list hashes to 0, while an empty list hashes to 1 under the List contract; equals
     * also keeps the two apart.
     */
    override fun hashCode(): Int {
        var result = ids?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchDeleteBuildsRequest

        // List equality depends on order, so the same ids in another order make two requests
        // unequal.
        if (ids != other.ids) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchDeleteBuildsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ids: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchDeleteBuildsRequest) : this() {
            this.ids = x.ids
        }

        @PublishedApi
        internal fun build(): BatchDeleteBuildsRequest = BatchDeleteBuildsRequest(this)

        // Leaves the builder as it is; a null ids list passes through to build unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
