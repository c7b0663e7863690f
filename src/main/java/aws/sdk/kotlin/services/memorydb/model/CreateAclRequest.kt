/*
 * Describes the input for creating an ACL: a name, tags and user names, all optional. The request
 * is immutable and is built by running a block on a Builder, whose build() hands itself to the
 * private constructor. copy() starts a builder from an existing request, and equality and hashing
 * cover all three fields.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateAclRequest private constructor(builder: Builder) {
    public val aclName: kotlin.String? = builder.aclName

    public val tags: List<aws.sdk.kotlin.services.memorydb.model.Tag>? = builder.tags

    public val userNames: List<kotlin.String>? = builder.userNames

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateAclRequest = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("CreateAclRequest(")
        append("aclName=$aclName,")
        append("tags=$tags,")
        append("userNames=$userNames")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = aclName?.hashCode() ?: 0
        // Each step multiplies the running hash by 31 before adding the next field's hash, with
        // null counting as 0. With only aclName set to a string of hash h, the result is 961 * h.
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (userNames?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateAclRequest

        if (aclName != other.aclName) return false
        // List equality compares elements in order, so the same tags in a different order make two
        // requests unequal.
        if (tags != other.tags) return false
        if (userNames != other.userNames) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateAclRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aclName: kotlin.String? = null

        public var tags: List<aws.sdk.kotlin.services.memorydb.model.Tag>? = null

        public var userNames: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateAclRequest) : this() {
            this.aclName = x.aclName
            // The lists are assigned by reference, so a copy and its source share the same list
            // objects until one is reassigned.
            this.tags = x.tags
            this.userNames = x.userNames
        }

        @PublishedApi
        internal fun build(): CreateAclRequest = CreateAclRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
