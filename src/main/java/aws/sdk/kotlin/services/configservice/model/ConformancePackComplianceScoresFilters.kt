/*
 * Holds a required list of conformance pack names as an immutable filter. Unlike the optional
 * properties elsewhere, this one is checked by the constructor, which rejects a missing list.
 * build therefore throws unless the list was set or correctErrors filled it in.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConformancePackComplianceScoresFilters private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's list is
     * null. An empty list passes.
     */
    public val conformancePackNames: List<String> = requireNotNull(builder.conformancePackNames) { "A non-null value must be provided for conformancePackNames" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConformancePackComplianceScoresFilters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConformancePackComplianceScoresFilters(")
        append("conformancePackNames=$conformancePackNames")
        append(")")
    }

    override fun hashCode(): Int {
        // No null fallback is needed here, because the property can never be null.
        var result = conformancePackNames.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConformancePackComplianceScoresFilters

        if (conformancePackNames != other.conformancePackNames) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ConformancePackComplianceScoresFilters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var conformancePackNames: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConformancePackComplianceScoresFilters) : this() {
            // The source object always holds a non-null list, so a copied builder builds without
            // error unless the block sets the list to null.
            this.conformancePackNames = x.conformancePackNames
        }

        @PublishedApi
        internal fun build(): ConformancePackComplianceScoresFilters = ConformancePackComplianceScoresFilters(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing list with an empty one, so a build that follows succeeds instead
            // of throwing.
            if (conformancePackNames == null) conformancePackNames = emptyList()
            return this
        }
    }
}
