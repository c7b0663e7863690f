/*
 * Immutable wrapper around one optional list of RuleType values, built through its Builder.
 * Because there is a single field, equals, hashCode and toString each reduce to that list.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListRuleTypesResponse private constructor(builder: Builder) {
    public val ruleTypes: List<RuleType>? = builder.ruleTypes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListRuleTypesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListRuleTypesResponse(")
        append("ruleTypes=$ruleTypes")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the list's own hash, or 0 when the list is absent. An empty list gives 1, so
        // null and empty stay distinct here, as they do in equals.
        var result = ruleTypes?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRuleTypesResponse

        if (ruleTypes != other.ruleTypes) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListRuleTypesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ruleTypes: List<RuleType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRuleTypesResponse) : this() {
            // The same list object is carried into the builder, so a copy made without changes
            // refers to the original list.
            this.ruleTypes = x.ruleTypes
        }

        @PublishedApi
        internal fun build(): ListRuleTypesResponse = ListRuleTypesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
