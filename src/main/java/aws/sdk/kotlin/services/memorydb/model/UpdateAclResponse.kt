/*
 * Holds one nullable Acl in an immutable response created through its Builder. The Builder can
 * take a finished Acl directly, or build one in place through a nested block.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateAclResponse private constructor(builder: Builder) {
    public val acl: Acl? = builder.acl

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateAclResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateAclResponse(")
        append("acl=$acl")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the Acl's hash, or 0 when no Acl is set.
        var result = acl?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateAclResponse

        if (acl != other.acl) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateAclResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var acl: Acl? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateAclResponse) : this() {
            this.acl = x.acl
        }

        @PublishedApi
        internal fun build(): UpdateAclResponse = UpdateAclResponse(this)

        // Each call builds a brand-new Acl from a fresh Acl.Builder and replaces any earlier
        // value. Two calls therefore do not merge, and only the last block's result is kept.
        public fun acl(block: Acl.Builder.() -> Unit) {
            this.acl = Acl.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
