/*
 * Holds one nullable list of build ids as an immutable request value. It is made only through its
 * Builder, by the companion invoke or by copy, each of which runs a block on the Builder and then
 * calls build.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetBuildsRequest private constructor(builder: Builder) {
    public val ids: List<String>? = builder.ids

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetBuildsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetBuildsRequest(")
        append("ids=$ids")
        append(")")
    }

    override fun hashCode(): Int {
        // A null ids list hashes to 0, so two requests with null ids compare equal and hash alike.
        var result = ids?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetBuildsRequest

        if (ids != other.ids) return false

        return true
    }

    /**
     * Leaves this object untouched; with the default empty block it gives a new request equal to
     * this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): BatchGetBuildsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ids: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetBuildsRequest) : this() {
            this.ids = x.ids
        }

        @PublishedApi
        internal fun build(): BatchGetBuildsRequest = BatchGetBuildsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
