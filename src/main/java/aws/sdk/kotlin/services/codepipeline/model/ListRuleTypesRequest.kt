/*
 * Immutable request value with an optional region string and an optional RuleOwner filter,
 * assembled through its Builder by the companion invoke or by copy.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListRuleTypesRequest private constructor(builder: Builder) {
    public val regionFilter: String? = builder.regionFilter
    public val ruleOwnerFilter: RuleOwner? = builder.ruleOwnerFilter

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListRuleTypesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListRuleTypesRequest(")
        append("regionFilter=$regionFilter,")
        append("ruleOwnerFilter=$ruleOwnerFilter")
        append(")")
    }

    override fun hashCode(): Int {
        // A null regionFilter or ruleOwnerFilter contributes 0, so a request with neither set
        // hashes to 31 * 0 + 0 = 0.
        var result = regionFilter?.hashCode() ?: 0
        result = 31 * result + (ruleOwnerFilter?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRuleTypesRequest

        if (regionFilter != other.regionFilter) return false
        // ruleOwnerFilter is compared with ==, so this check follows RuleOwner's own equals.
        if (ruleOwnerFilter != other.ruleOwnerFilter) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListRuleTypesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var regionFilter: String? = null
        public var ruleOwnerFilter: RuleOwner? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRuleTypesRequest) : this() {
            this.regionFilter = x.regionFilter
            this.ruleOwnerFilter = x.ruleOwnerFilter
        }

        @PublishedApi
        internal fun build(): ListRuleTypesRequest = ListRuleTypesRequest(this)

        // Returns the builder unchanged. Both fields may stay null, and build does not reject
        // them.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
