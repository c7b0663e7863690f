/*
 * Immutable request value for listing supported instance types, holding an optional marker and an
 * optional release label. The companion invoke builds it from a fresh Builder filled in a lambda,
 * while copy starts the Builder from an existing instance so that unchanged fields carry over.
 * Either way, build passes the Builder to the private constructor, which reads each field once.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSupportedInstanceTypesRequest private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val releaseLabel: String? = builder.releaseLabel

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSupportedInstanceTypesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSupportedInstanceTypesRequest(")
        append("marker=$marker,")
        append("releaseLabel=$releaseLabel")
        append(")")
    }

    override fun hashCode(): Int {
        var result = marker?.hashCode() ?: 0
        result = 31 * result + (releaseLabel?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSupportedInstanceTypesRequest

        if (marker != other.marker) return false
        // Both fields are compared as plain strings, and null equals only null, so a request with
        // no releaseLabel never equals one that has any releaseLabel set.
        if (releaseLabel != other.releaseLabel) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListSupportedInstanceTypesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var releaseLabel: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSupportedInstanceTypesRequest) : this() {
            this.marker = x.marker
            this.releaseLabel = x.releaseLabel
        }

        @PublishedApi
        internal fun build(): ListSupportedInstanceTypesRequest = ListSupportedInstanceTypesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
