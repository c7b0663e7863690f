/*
 * Holds the optional User returned after creating a user, and is built only through its Builder.
 * invoke runs the caller's block on a fresh Builder. copy first loads this instance's user, so an
 * empty block yields an equal but separate object. equals, hashCode and toString all rest on the
 * one user field.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateUserResponse private constructor(builder: Builder) {
    public val user: User? = builder.user

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateUserResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateUserResponse(")
        append("user=$user")
        append(")")
    }

    override fun hashCode(): Int {
        var result = user?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, so only another CreateUserResponse can be equal.
        if (other == null || this::class != other::class) return false

        other as CreateUserResponse

        if (user != other.user) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateUserResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var user: aws.sdk.kotlin.services.memorydb.model.User? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateUserResponse) : this() {
            this.user = x.user
        }

        @PublishedApi
        internal fun build(): CreateUserResponse = CreateUserResponse(this)

        // Replaces user with one built from the block, so no fields of a previous user are carried
        // over.
        public fun user(block: aws.sdk.kotlin.services.memorydb.model.User.Builder.() -> Unit) {
            this.user = aws.sdk.kotlin.services.memorydb.model.User {
                block()
            }
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
