/*
 * Wraps the policy text returned for a custom rule as an immutable value, built from a mutable
 * Builder through the companion invoke or copy. Equality and hashing rest on the text alone,
 * compared by String content.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetCustomRulePolicyResponse private constructor(builder: Builder) {
    public val policyText: String? = builder.policyText

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetCustomRulePolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCustomRulePolicyResponse(")
        // The full policy text is written into toString, so any place that prints the response
        // prints the whole text.
        append("policyText=$policyText")
        append(")")
    }

    override fun hashCode(): Int {
        // Equal text always gives equal hashes, because String hashing depends only on content. A
        // null text hashes to 0.
        var result = policyText?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCustomRulePolicyResponse

        if (policyText != other.policyText) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetCustomRulePolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var policyText: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetCustomRulePolicyResponse) : this() {
            this.policyText = x.policyText
        }

        @PublishedApi
        internal fun build(): GetCustomRulePolicyResponse = GetCustomRulePolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
