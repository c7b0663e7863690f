/*
 * Holds a nullable map from string keys to FailureInfo values as the result of a tagging call, in
 * an immutable object built through a nested Builder. Equality, hashing and the string form all
 * rest on that one map.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TagResourcesResponse private constructor(builder: Builder) {
    public val failedResourcesMap: Map<String, FailureInfo>? = builder.failedResourcesMap

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TagResourcesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TagResourcesResponse(")
        append("failedResourcesMap=$failedResourcesMap")
        append(")")
    }

    override fun hashCode(): Int {
        // A null map hashes to 0, which is the same as an empty map's hash, even though equals
        // treats the two as unequal.
        var result = failedResourcesMap?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TagResourcesResponse

        // Map comparison ignores entry order and relies on FailureInfo's own equals for the
        // values.
        if (failedResourcesMap != other.failedResourcesMap) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TagResourcesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failedResourcesMap: Map<String, FailureInfo>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TagResourcesResponse) : this() {
            // The copy refers to the same map object as the source.
            this.failedResourcesMap = x.failedResourcesMap
        }

        @PublishedApi
        internal fun build(): TagResourcesResponse = TagResourcesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
