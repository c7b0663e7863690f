/*
 * Describes a request to remove a list of tag keys from a list of resource ARNs, as an immutable
 * object built through a nested Builder. invoke starts from an empty Builder and copy starts from
 * the current values. build hands the Builder to the private constructor, which reads each list
 * once.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UntagResourcesRequest private constructor(builder: Builder) {
    public val resourceArnList: List<String>? = builder.resourceArnList
    public val tagKeys: List<String>? = builder.tagKeys

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UntagResourcesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UntagResourcesRequest(")
        append("resourceArnList=$resourceArnList,")
        append("tagKeys=$tagKeys")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resourceArnList?.hashCode() ?: 0
        // An ARN list hash of 1 and a key list hash of 2 give 31 * 1 + 2 = 33; a null list counts
        // as 0.
        result = 31 * result + (tagKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UntagResourcesRequest

        if (resourceArnList != other.resourceArnList) return false
        // Both lists compare in order, so the same keys listed in a different order make two
        // requests unequal.
        if (tagKeys != other.tagKeys) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UntagResourcesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceArnList: List<String>? = null
        public var tagKeys: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UntagResourcesRequest) : this() {
            this.resourceArnList = x.resourceArnList
            this.tagKeys = x.tagKeys
        }

        @PublishedApi
        internal fun build(): UntagResourcesRequest = UntagResourcesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
