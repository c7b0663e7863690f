/*
 * Represents one page of rules together with a nextToken for fetching the following page, stored
 * as read-only properties taken from a nested Builder at construction. The companion invoke and
 * copy both configure a Builder and call build. copy starts from this instance's values, so any
 * field the block leaves alone carries over.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListRulesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val rules: List<Rule>? = builder.rules

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListRulesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListRulesResponse(")
        append("nextToken=$nextToken,")
        append("rules=$rules")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (rules?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRulesResponse

        if (nextToken != other.nextToken) return false
        // rules is compared with the list's own equals, so two responses match only when their
        // lists hold equal Rule elements in the same order.
        if (rules != other.rules) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListRulesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var rules: List<Rule>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRulesResponse) : this() {
            this.nextToken = x.nextToken
            this.rules = x.rules
        }

        @PublishedApi
        internal fun build(): ListRulesResponse = ListRulesResponse(this)

        // Makes no changes and returns the same builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
