/*
 * Wraps one page of rule names returned for a target, along with the token for the next page, as
 * an immutable value built from a nested Builder. invoke starts from an empty Builder and copy
 * starts from one seeded with this instance's fields. Each applies the caller's block and then
 * calls build, which hands the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListRuleNamesByTargetResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val ruleNames: List<String>? = builder.ruleNames

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListRuleNamesByTargetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListRuleNamesByTargetResponse(")
        append("nextToken=$nextToken,")
        append("ruleNames=$ruleNames")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // Combines the two field hashes with the usual multiply-by-31 step. A null field adds 0,
        // so an instance with both fields null hashes to 0.
        result = 31 * result + (ruleNames?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRuleNamesByTargetResponse

        if (nextToken != other.nextToken) return false
        if (ruleNames != other.ruleNames) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListRuleNamesByTargetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var ruleNames: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRuleNamesByTargetResponse) : this() {
            this.nextToken = x.nextToken
            this.ruleNames = x.ruleNames
        }

        @PublishedApi
        internal fun build(): ListRuleNamesByTargetResponse = ListRuleNamesByTargetResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
