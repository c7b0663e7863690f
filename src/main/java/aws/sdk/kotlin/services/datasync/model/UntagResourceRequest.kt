/*
 * Holds the inputs for untagging a resource: a list of tag keys and the resource ARN, both
 * optional here. The companion invoke and copy fill a Builder. build passes it to the private
 * constructor, which takes both fields without checks. equals and hashCode compare the list by its
 * elements and the ARN as a string.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UntagResourceRequest private constructor(builder: Builder) {
    /**
     * A null list and an empty list are different values here: equals treats them as not equal.
     */
    public val keys: List<String>? = builder.keys
    public val resourceArn: String? = builder.resourceArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UntagResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UntagResourceRequest(")
        append("keys=$keys,")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null keys list counts as 0; the ARN's hash is added after multiplying by 31.
        var result = keys?.hashCode() ?: 0
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UntagResourceRequest

        if (keys != other.keys) return false
        if (resourceArn != other.resourceArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UntagResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keys: List<String>? = null
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UntagResourceRequest) : this() {
            this.keys = x.keys
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)

        // Neither field is required, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
