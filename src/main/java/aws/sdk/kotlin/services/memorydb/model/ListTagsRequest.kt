/*
 * Holds a request's input as one nullable resourceArn. The value is set on a Builder inside a
 * lambda and fixed into a read-only property when build runs. Copy seeds a Builder from an
 * existing request, and equality, hashing and toString use only resourceArn.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTagsRequest private constructor(builder: Builder) {
    public val resourceArn: String? = builder.resourceArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListTagsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTagsRequest(")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): Int {
        // An unset resourceArn hashes to 0. Otherwise its String hash is used.
        var result = resourceArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsRequest

        if (resourceArn != other.resourceArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListTagsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTagsRequest) : this() {
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): ListTagsRequest = ListTagsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
