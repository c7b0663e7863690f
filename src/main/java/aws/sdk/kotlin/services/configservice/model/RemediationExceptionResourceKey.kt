/*
 * Pairs an optional resourceId with an optional resourceType in an immutable value built through a
 * Builder block. Because equals and hashCode both use both fields, instances can serve as keys in
 * hash-based collections. copy rebuilds the value with any fields the block changes.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RemediationExceptionResourceKey private constructor(builder: Builder) {
    public val resourceId: String? = builder.resourceId
    public val resourceType: String? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RemediationExceptionResourceKey = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RemediationExceptionResourceKey(")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        // With both fields null the hash is 31*0+0 = 0. With only the type set, the hash is the
        // type string's hash, since the id part contributes 0 before being multiplied by 31.
        var result = resourceId?.hashCode() ?: 0
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RemediationExceptionResourceKey

        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RemediationExceptionResourceKey = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceId: String? = null
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RemediationExceptionResourceKey) : this() {
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): RemediationExceptionResourceKey = RemediationExceptionResourceKey(this)

        // There is nothing to default, since both fields may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
