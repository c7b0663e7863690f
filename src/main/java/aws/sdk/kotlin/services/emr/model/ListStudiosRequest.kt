/*
 * Immutable request value for listing studios that carries only an optional marker. It is created
 * through the companion invoke or through copy, and both fill a Builder and call build.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStudiosRequest private constructor(builder: Builder) {
    public val marker: String? = builder.marker

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListStudiosRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListStudiosRequest(")
        append("marker=$marker")
        append(")")
    }

    /**
     * With one field, the hash is just the marker's hash, or 0 when the marker is null.
     */
    override fun hashCode(): Int {
        var result = marker?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListStudiosRequest

        if (marker != other.marker) return false

        return true
    }

    /**
     * Starts a Builder from this instance, so the block only needs to set what changes. Leaving
     * out the block gives an equal but separate instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListStudiosRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var marker: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListStudiosRequest) : this() {
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): ListStudiosRequest = ListStudiosRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
