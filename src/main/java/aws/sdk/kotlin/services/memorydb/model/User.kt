/*
 * Describes one user as an immutable value of five nullable fields: access string, ARN,
 * authentication, name and status. A Builder collects the fields, starting empty through the
 * companion invoke or from an existing user through copy. build passes the Builder to the private
 * constructor, which reads each field once. equals, hashCode and toString each cover all five
 * fields in the same order.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class User private constructor(builder: Builder) {
    public val accessString: String? = builder.accessString
    public val arn: String? = builder.arn
    public val authentication: Authentication? = builder.authentication
    public val name: String? = builder.name
    public val status: String? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): User = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("User(")
        append("accessString=$accessString,")
        append("arn=$arn,")
        append("authentication=$authentication,")
        append("name=$name,")
        append("status=$status")
        append(")")
    }

    /**
     * Each step multiplies the running result by 31 before adding the next hash, so field order
     * matters. With only accessString and status set, hashes a and s, the result is a * 31^4 + s =
     * 923521 * a + s.
     */
    override fun hashCode(): Int {
        var result = accessString?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (authentication?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as User

        if (accessString != other.accessString) return false
        if (arn != other.arn) return false
        if (authentication != other.authentication) return false
        if (name != other.name) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): User = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessString: String? = null
        public var arn: String? = null
        public var authentication: Authentication? = null
        public var name: String? = null
        public var status: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: User) : this() {
            this.accessString = x.accessString
            this.arn = x.arn
            this.authentication = x.authentication
            this.name = x.name
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): User = User(this)

        // Replaces authentication with a freshly built value, so calling this twice keeps only the
        // second.
        public fun authentication(block: Authentication.Builder.() -> Unit) {
            this.authentication = Authentication.Builder().apply(block).build()
        }

        // Returns the same builder with nothing altered, so build sees exactly the values that
        // were set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
