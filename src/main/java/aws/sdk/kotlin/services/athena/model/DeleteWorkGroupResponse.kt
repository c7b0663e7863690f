/*
 * Represents a delete response with no fields. It is constructed only through its Builder, and
 * every instance is interchangeable with any other for equality and hashing.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteWorkGroupResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteWorkGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteWorkGroupResponse(")
        append(")")
    }

    /**
     * Returns the same value for every instance, in line with equals below.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteWorkGroupResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteWorkGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteWorkGroupResponse) : this()

        @PublishedApi
        internal fun build(): DeleteWorkGroupResponse = DeleteWorkGroupResponse(this)

        // Returns the builder itself, since it has no state to repair.
        internal fun correctErrors(): Builder = this
    }
}
