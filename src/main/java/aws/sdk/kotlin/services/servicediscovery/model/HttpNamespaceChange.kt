/*
 * Immutable change value with one required description string. The private constructor throws
 * IllegalArgumentException via requireNotNull when the builder's description is null, so invoke or
 * copy must set it. correctErrors instead substitutes an empty string before build().
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class HttpNamespaceChange private constructor(builder: Builder) {
    public val description: String = requireNotNull(builder.description) { "A non-null value must be provided for description" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): HttpNamespaceChange = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HttpNamespaceChange(")
        append("description=$description")
        append(")")
    }

    /**
     * description is non-null here, so its hash is used directly without a null fallback.
     */
    override fun hashCode(): Int {
        var result = description.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HttpNamespaceChange

        if (description != other.description) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): HttpNamespaceChange = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HttpNamespaceChange) : this() {
            this.description = x.description
        }

        @PublishedApi
        internal fun build(): HttpNamespaceChange = HttpNamespaceChange(this)

        internal fun correctErrors(): Builder {
            // Only a null description is replaced; any string already set, including an empty one,
            // is kept.
            if (description == null) description = ""
            return this
        }
    }
}
