/*
 * Wraps one required type string in an immutable value created through the nested Builder. The
 * value is built fresh through the companion invoke, or seeded from an existing item through copy.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EntityTypesListItem private constructor(builder: Builder) {
    /**
     * If the builder's type is still null, build throws IllegalArgumentException with this
     * message, so invoke { } with no type set fails.
     */
    public val type: String = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EntityTypesListItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EntityTypesListItem(")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EntityTypesListItem

        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EntityTypesListItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var type: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EntityTypesListItem) : this() {
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): EntityTypesListItem = EntityTypesListItem(this)

        // Replaces a null type with an empty string, which lets a later build succeed instead of
        // throwing.
        internal fun correctErrors(): Builder {
            if (type == null) type = ""
            return this
        }
    }
}
