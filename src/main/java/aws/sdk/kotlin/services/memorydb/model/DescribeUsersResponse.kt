/*
 * Holds one page of users and the token for the following page, as an immutable value. The nested
 * Builder stages both fields, through the companion invoke block or through copy seeded with
 * current values, and build passes it to the private constructor.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeUsersResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val users: List<User>? = builder.users

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeUsersResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeUsersResponse(")
        append("nextToken=$nextToken,")
        append("users=$users")
        append(")")
    }

    override fun hashCode(): Int {
        // The result is 31 * tokenHash + usersHash, with 0 for a null field. Both nulls give 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (users?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeUsersResponse

        if (nextToken != other.nextToken) return false
        if (users != other.users) return false

        return true
    }

    /**
     * Starts from a builder holding this response's token and list reference, then applies the
     * block.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeUsersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        // The list is kept by reference through build and copy. No copy of its elements is made.
        public var users: List<User>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeUsersResponse) : this() {
            this.nextToken = x.nextToken
            this.users = x.users
        }

        @PublishedApi
        internal fun build(): DescribeUsersResponse = DescribeUsersResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
