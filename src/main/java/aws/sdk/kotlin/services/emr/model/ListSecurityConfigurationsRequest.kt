/*
 * Holds an immutable request whose only field is an optional marker string. Instances come from
 * Builder.build, through the companion invoke or through copy. With a single field, equality and
 * hashing reduce to those of the marker.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSecurityConfigurationsRequest private constructor(builder: Builder) {
    public val marker: String? = builder.marker

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSecurityConfigurationsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSecurityConfigurationsRequest(")
        append("marker=$marker")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the marker's own String hash, or 0 when it is null.
        var result = marker?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSecurityConfigurationsRequest

        if (marker != other.marker) return false

        return true
    }

    /**
     * An empty block returns an equal request, and assigning marker gives a request with only that
     * value changed.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListSecurityConfigurationsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var marker: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSecurityConfigurationsRequest) : this() {
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): ListSecurityConfigurationsRequest = ListSecurityConfigurationsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
