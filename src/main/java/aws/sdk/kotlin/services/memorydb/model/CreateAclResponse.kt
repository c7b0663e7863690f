/*
 * Wraps the ACL returned by a create-ACL call in an immutable result whose only field is optional.
 * A Builder collects the value and build() passes it to the private constructor. copy() uses an
 * existing response as the starting point for a modified one.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateAclResponse private constructor(builder: Builder) {
    public val acl: aws.sdk.kotlin.services.memorydb.model.Acl? = builder.acl

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateAclResponse = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("CreateAclResponse(")
        append("acl=$acl")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = acl?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only objects of exactly this class can be equal. Because acl is the only field, two
        // responses are equal when both ACLs are equal or both are null.
        if (other == null || this::class != other::class) return false

        other as CreateAclResponse

        if (acl != other.acl) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateAclResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var acl: aws.sdk.kotlin.services.memorydb.model.Acl? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateAclResponse) : this() {
            this.acl = x.acl
        }

        @PublishedApi
        internal fun build(): CreateAclResponse = CreateAclResponse(this)

        // Overwrites any earlier acl with a new one built from the block.
        public fun acl(block: Acl.Builder.() -> Unit) {
            acl = Acl.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
