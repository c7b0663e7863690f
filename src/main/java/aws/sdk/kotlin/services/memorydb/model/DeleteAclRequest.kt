/*
 * Immutable request holding one optional ACL name, created through a Builder via the companion
 * invoke or copy. Equality, hashing and text output depend on that name alone.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteAclRequest private constructor(builder: Builder) {
    public val aclName: String? = builder.aclName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteAclRequest = Builder().apply(block).build()
    }

    /**
     * With no name set, this prints DeleteAclRequest(aclName=null).
     */
    override fun toString(): String = buildString {
        append("DeleteAclRequest(")
        append("aclName=$aclName")
        append(")")
    }

    /**
     * Returns the name's hash, or 0 when the name is null.
     */
    override fun hashCode(): Int {
        var result = aclName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAclRequest

        if (aclName != other.aclName) return false

        return true
    }

    /**
     * Returns a new request with this name unless the block sets another one.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteAclRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aclName: String? = null

        @PublishedApi
        internal constructor()

        // Preloads the name from an existing request so that copy can change it.
        @PublishedApi
        internal constructor(x: DeleteAclRequest) : this() {
            this.aclName = x.aclName
        }

        @PublishedApi
        internal fun build(): DeleteAclRequest = DeleteAclRequest(this)

        // Returns the receiver without changing it.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
