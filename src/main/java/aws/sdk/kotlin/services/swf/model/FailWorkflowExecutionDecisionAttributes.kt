/*
 * Holds the optional details and reason strings of a FailWorkflowExecution decision as an
 * immutable value that is made only through the nested Builder. Both the companion invoke block
 * and copy fill a Builder and then call build, which reads the builder's fields once into final
 * properties. Equality, hashing and the text form all use exactly these two fields.
 */
package aws.sdk.kotlin.services.swf.model

/**
 * Provides details of the `FailWorkflowExecution` decision.
 */
public class FailWorkflowExecutionDecisionAttributes private constructor(builder: Builder) {
    /**
     * Details of the failure.
     */
    public val details: kotlin.String? = builder.details

    /**
     * A descriptive reason for the failure that may help in diagnostics.
     */
    public val reason: kotlin.String? = builder.reason

    override fun toString(): kotlin.String = buildString {
        append("FailWorkflowExecutionDecisionAttributes(")
        append("details=$details,")
        append("reason=$reason")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The nullable hashCode extension gives 0 for null, so an instance with both fields null
        // hashes to 31 * 0 + 0 = 0.
        var result = details.hashCode()
        result = 31 * result + (reason.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FailWorkflowExecutionDecisionAttributes

        if (details != other.details) return false
        if (reason != other.reason) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): FailWorkflowExecutionDecisionAttributes {
        // Seeding the builder from this instance keeps every field that the block leaves
        // untouched.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FailWorkflowExecutionDecisionAttributes = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var details: kotlin.String? = null

        public var reason: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FailWorkflowExecutionDecisionAttributes) : this() {
            this.details = x.details
            this.reason = x.reason
        }

        @PublishedApi
        internal fun build(): FailWorkflowExecutionDecisionAttributes = FailWorkflowExecutionDecisionAttributes(this)

        internal fun correctErrors(): Builder {
            // Neither field is required, so there is nothing to correct and the builder is
            // returned unchanged.
            return this
        }
    }
}
