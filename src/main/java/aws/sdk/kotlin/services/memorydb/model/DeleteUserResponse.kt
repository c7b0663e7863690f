/*
 * Holds the user returned by a delete-user call as one optional field on a read-only object. The
 * Builder lets a caller set user directly or describe it with a nested User builder lambda; build
 * then passes the builder to the private constructor. Equality and hashing use User's own equals
 * and hashCode.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteUserResponse private constructor(builder: Builder) {
    public val user: User? = builder.user

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteUserResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteUserResponse(")
        append("user=$user")
        append(")")
    }

    override fun hashCode(): Int {
        var result = user?.hashCode() ?: 0
        return result
    }

    /**
     * This compares this::class instead of using an is check, so only an object of exactly this
     * class can be equal. That is why the cast two lines below cannot fail.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteUserResponse

        if (user != other.user) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteUserResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var user: User? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteUserResponse) : this() {
            this.user = x.user
        }

        @PublishedApi
        internal fun build(): DeleteUserResponse = DeleteUserResponse(this)

        public fun user(block: User.Builder.() -> Unit) {
            this.user = User.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
