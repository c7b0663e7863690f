/*
 * Holds an immutable policy definition for a custom rule: a debug flag plus two required strings.
 * Values go into a Builder through the companion invoke or copy, and build() passes it to the
 * private constructor, which throws IllegalArgumentException if policyRuntime or policyText is
 * still null. The debug flag can never be missing because the Builder starts it at false.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Runtime system and policy definition for a Config Custom Policy rule.
 */
public class CustomPolicyDetails private constructor(builder: Builder) {
    /**
     * The boolean expression for enabling debug logging for your Config Custom Policy rule. The default value is `false`.
     */
    public val enableDebugLogDelivery: Boolean = builder.enableDebugLogDelivery

    /**
     * The runtime system for your Config Custom Policy rule.
     */
    public val policyRuntime: String = requireNotNull(builder.policyRuntime) { "A non-null value must be provided for policyRuntime" }

    /**
     * The policy definition containing the logic for your Config Custom Policy rule.
     */
    public val policyText: String = requireNotNull(builder.policyText) { "A non-null value must be provided for policyText" }

    /**
     * Prints all three fields, including the whole policyText, e.g.
     * CustomPolicyDetails(enableDebugLogDelivery=false,policyRuntime=r,policyText=t).
     */
    override fun toString(): String = buildString {
        append("CustomPolicyDetails(")
        append("enableDebugLogDelivery=$enableDebugLogDelivery,")
        append("policyRuntime=$policyRuntime,")
        append("policyText=$policyText")
        append(")")
    }

    /**
     * Computes (flagHash * 31 + runtimeHash) * 31 + textHash, with Int overflow wrapping; it uses
     * the same fields as equals so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = enableDebugLogDelivery.hashCode()
        result = 31 * result + (policyRuntime.hashCode())
        result = 31 * result + (policyText.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomPolicyDetails

        if (enableDebugLogDelivery != other.enableDebugLogDelivery) return false
        if (policyRuntime != other.policyRuntime) return false
        if (policyText != other.policyText) return false

        return true
    }

    /**
     * Copies the current values into a fresh Builder before the block runs, so the block only
     * needs to set the fields that change.
     */
    public fun copy(block: Builder.() -> Unit = {}): CustomPolicyDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The boolean expression for enabling debug logging for your Config Custom Policy rule. The default value is `false`.
         */
        public var enableDebugLogDelivery: Boolean = false

        /**
         * The runtime system for your Config Custom Policy rule.
         */
        public var policyRuntime: String? = null

        /**
         * The policy definition containing the logic for your Config Custom Policy rule.
         */
        public var policyText: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CustomPolicyDetails) : this() {
            this.enableDebugLogDelivery = x.enableDebugLogDelivery
            this.policyRuntime = x.policyRuntime
            this.policyText = x.policyText
        }

        @PublishedApi
        internal fun build(): CustomPolicyDetails = CustomPolicyDetails(this)

        // Fills only the two nullable strings with empty text when missing; enableDebugLogDelivery
        // is left alone since it always has a value, and the Builder itself is returned.
        internal fun correctErrors(): Builder {
            if (policyRuntime == null) policyRuntime = ""
            if (policyText == null) policyText = ""
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CustomPolicyDetails = Builder().apply(block).build()
    }
}
