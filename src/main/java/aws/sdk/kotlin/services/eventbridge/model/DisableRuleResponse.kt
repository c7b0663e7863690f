/*
 * Represents a reply with no fields, yet keeps the same builder, invoke and copy shape as the
 * other model types.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisableRuleResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DisableRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisableRuleResponse(")
        append(")")
    }

    /**
     * With no fields, the hash comes from the class object itself, so every instance shares one
     * hash, consistent with equals treating any two instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisableRuleResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DisableRuleResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Copies nothing, as there is no state to carry over.
        @PublishedApi
        internal constructor(x: DisableRuleResponse) : this()

        @PublishedApi
        internal fun build(): DisableRuleResponse = DisableRuleResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
