/*
 * Immutable value holding an optional list of resource types. It is created through the companion
 * invoke or copy, which configure a Builder in a lambda and pass it to the private constructor via
 * build. equals, hashCode and toString depend only on that list.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExclusionByResourceTypes private constructor(builder: Builder) {
    public val resourceTypes: List<ResourceType>? = builder.resourceTypes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExclusionByResourceTypes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExclusionByResourceTypes(")
        append("resourceTypes=$resourceTypes")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resourceTypes?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExclusionByResourceTypes

        // Lists compare by contents and order, so the same types in a different order make the
        // values unequal.
        if (resourceTypes != other.resourceTypes) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ExclusionByResourceTypes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceTypes: List<ResourceType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExclusionByResourceTypes) : this() {
            // The new builder takes the same list reference, not a new list.
            this.resourceTypes = x.resourceTypes
        }

        @PublishedApi
        internal fun build(): ExclusionByResourceTypes = ExclusionByResourceTypes(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
