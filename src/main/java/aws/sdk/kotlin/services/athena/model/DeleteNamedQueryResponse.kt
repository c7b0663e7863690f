/*
 * Models a response that has no fields. Its type is all it carries. The constructor is private, so
 * instances come only from the companion invoke or from copy, and each of those runs a Builder and
 * then calls build.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteNamedQueryResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteNamedQueryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteNamedQueryResponse(")
        append(")")
    }

    /**
     * Every instance hashes to the class's own hash code. This agrees with equals, which treats
     * any two instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteNamedQueryResponse

        // Reached for any other instance of the same class, because there are no fields to
        // compare.
        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteNamedQueryResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteNamedQueryResponse) : this()

        @PublishedApi
        internal fun build(): DeleteNamedQueryResponse = DeleteNamedQueryResponse(this)

        // Returns the builder unchanged, since it has no fields to fill in.
        internal fun correctErrors(): Builder = this
    }
}
