/*
 * Wraps one optional user id in an immutable value that can only be made through its Builder,
 * either from scratch via the companion invoke or from an existing instance via copy.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SearchedUser private constructor(builder: Builder) {
    public val userId: String? = builder.userId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SearchedUser = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SearchedUser(")
        append("userId=$userId")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field the hash is just the id's hash, or 0 when the id is null.
        var result = userId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SearchedUser

        if (userId != other.userId) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance that is equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): SearchedUser = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var userId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SearchedUser) : this() {
            this.userId = x.userId
        }

        @PublishedApi
        internal fun build(): SearchedUser = SearchedUser(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
