/*
 * Represents a response with no fields as an immutable object. Instances come from a Builder that
 * is reached through the companion invoke or copy.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteTaskResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteTaskResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteTaskResponse(")
        append(")")
    }

    /**
     * Every instance gives the class hash, which agrees with equals, where any two instances are
     * equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteTaskResponse

        // With nothing to compare, equality depends only on the class check above.
        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteTaskResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteTaskResponse) : this()

        @PublishedApi
        internal fun build(): DeleteTaskResponse = DeleteTaskResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
