/*
 * Wraps the name of the ACL to apply as a single nullable string. It is created through its
 * Builder or through copy(), and equals, hashCode and toString all use that one field.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AclsUpdateStatus private constructor(builder: Builder) {
    public val aclToApply: String? = builder.aclToApply

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AclsUpdateStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AclsUpdateStatus(")
        append("aclToApply=$aclToApply")
        append(")")
    }

    /**
     * The hash is the string's own hash, or 0 when aclToApply is null. Every unset instance
     * therefore hashes to 0, and any two unset instances are also equal.
     */
    override fun hashCode(): Int {
        var result = aclToApply?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AclsUpdateStatus

        if (aclToApply != other.aclToApply) return false

        return true
    }

    /**
     * Called with no block, this returns an equal, separate copy. Assigning aclToApply = null in
     * the block clears the field on the copy.
     */
    public fun copy(block: Builder.() -> Unit = {}): AclsUpdateStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aclToApply: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AclsUpdateStatus) : this() {
            this.aclToApply = x.aclToApply
        }

        @PublishedApi
        internal fun build(): AclsUpdateStatus = AclsUpdateStatus(this)

        // Returns the builder as it is. A null aclToApply stays null after build().
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
