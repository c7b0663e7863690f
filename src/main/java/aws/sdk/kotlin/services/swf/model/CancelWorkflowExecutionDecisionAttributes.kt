/*
 * Carries an optional details string for a cancel-workflow decision in an immutable object. As
 * elsewhere, invoke and copy run a block on a Builder and call build, which hands the Builder to
 * the private constructor.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CancelWorkflowExecutionDecisionAttributes private constructor(builder: Builder) {
    public val details: String? = builder.details

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CancelWorkflowExecutionDecisionAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelWorkflowExecutionDecisionAttributes(")
        append("details=$details")
        append(")")
    }

    override fun hashCode(): Int {
        // A null details hashes to 0, so two empty instances have hash 0 and are also equal.
        var result = details?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CancelWorkflowExecutionDecisionAttributes

        if (details != other.details) return false

        return true
    }

    /**
     * copy { details = null } yields an instance equal to an empty one built through invoke.
     */
    public fun copy(block: Builder.() -> Unit = {}): CancelWorkflowExecutionDecisionAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var details: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelWorkflowExecutionDecisionAttributes) : this() {
            this.details = x.details
        }

        @PublishedApi
        internal fun build(): CancelWorkflowExecutionDecisionAttributes = CancelWorkflowExecutionDecisionAttributes(this)

        // Makes no change, because details may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
