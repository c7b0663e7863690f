/*
 * Wraps the optional user name for a delete-user call in a read-only object made from a mutable
 * Builder, through the companion invoke or copy. A name that is never set stays null and prints as
 * null in toString.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteUserRequest private constructor(builder: Builder) {
    public val userName: String? = builder.userName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteUserRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteUserRequest(")
        append("userName=$userName")
        append(")")
    }

    /**
     * A null name hashes to 0. So a request with no name and one whose name hashes to 0 share a
     * hash, but equals still tells them apart.
     */
    override fun hashCode(): Int {
        var result = userName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteUserRequest

        if (userName != other.userName) return false

        return true
    }

    /**
     * Builder(this) seeds the builder with the current userName before the block runs. A block
     * that sets nothing therefore yields an equal but distinct instance, and this object is left
     * unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteUserRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var userName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteUserRequest) : this() {
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): DeleteUserRequest = DeleteUserRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
