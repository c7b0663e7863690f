/*
 * Carries the single optional ruleArn returned by a put-rule call as an immutable value. It is
 * built through a Builder, either fresh through the companion invoke or pre-filled through copy.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

@Suppress("DEPRECATION")
public class PutRuleResponse private constructor(builder: Builder) {
    public val ruleArn: String? = builder.ruleArn

    override fun hashCode(): Int {
        // The hash is just ruleArn's hash, or 0 when it is null, so a response with no ARN hashes
        // to 0.
        var result = ruleArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PutRuleResponse

        // Two responses are equal exactly when their ruleArn values are equal, with both null
        // counting as equal.
        if (ruleArn != other.ruleArn) return false

        return true
    }

    override fun toString(): String = buildString {
        append("PutRuleResponse(")
        append("ruleArn=$ruleArn")
        append(")")
    }

    /**
     * Copies ruleArn into a new Builder before the block runs, so an empty block returns an equal
     * but separate instance.
     */
    public inline fun copy(block: PutRuleResponse.Builder.() -> Unit = {}): PutRuleResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutRuleResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ruleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutRuleResponse) : this() {
            this.ruleArn = x.ruleArn
        }

        @PublishedApi
        internal fun build(): PutRuleResponse = PutRuleResponse(this)

        internal fun correctErrors() = apply {
        }
    }
}
