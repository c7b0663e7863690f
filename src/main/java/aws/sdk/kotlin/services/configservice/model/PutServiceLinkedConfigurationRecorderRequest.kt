/*
 * Immutable request pairing an optional service principal string with an optional list of Tag,
 * built through its Builder via the companion invoke or copy. Neither field is checked, so an
 * empty or null principal and an empty tag list all build. Equality compares both fields, with the
 * list compared element by element in order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutServiceLinkedConfigurationRecorderRequest private constructor(builder: Builder) {
    public val servicePrincipal: String? = builder.servicePrincipal
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutServiceLinkedConfigurationRecorderRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutServiceLinkedConfigurationRecorderRequest(")
        append("servicePrincipal=$servicePrincipal,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = servicePrincipal?.hashCode() ?: 0
        // Folds the tag list's hash in after the principal's; for example, a null principal and
        // null tags give 31*0 + 0 = 0.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutServiceLinkedConfigurationRecorderRequest

        if (servicePrincipal != other.servicePrincipal) return false
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutServiceLinkedConfigurationRecorderRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var servicePrincipal: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        // Carries over the tag list by reference, so a copy and its source hold the same list
        // object.
        @PublishedApi
        internal constructor(x: PutServiceLinkedConfigurationRecorderRequest) : this() {
            this.servicePrincipal = x.servicePrincipal
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): PutServiceLinkedConfigurationRecorderRequest = PutServiceLinkedConfigurationRecorderRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
