/*
 * Holds a nullable map from string keys to FailureInfo values returned by an untag call, in an
 * immutable object built through a nested Builder. Equality, hashing and the string form depend on
 * that map alone.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UntagResourcesResponse private constructor(builder: Builder) {
    public val failedResourcesMap: Map<String, FailureInfo>? = builder.failedResourcesMap

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UntagResourcesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UntagResourcesResponse(")
        append("failedResourcesMap=$failedResourcesMap")
        append(")")
    }

    override fun hashCode(): Int {
        var result = failedResourcesMap?.hashCode() ?: 0
        // Null hashes to 0, the same as an empty map, yet equals still tells the two apart.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UntagResourcesResponse

        if (failedResourcesMap != other.failedResourcesMap) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UntagResourcesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failedResourcesMap: Map<String, FailureInfo>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UntagResourcesResponse) : this() {
            // The copy shares the map object rather than duplicating it.
            this.failedResourcesMap = x.failedResourcesMap
        }

        @PublishedApi
        internal fun build(): UntagResourcesResponse = UntagResourcesResponse(this)

        // Returns the builder untouched; no missing field is filled in before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
