/*
 * Holds the optional result carried by a CompleteWorkflowExecution decision, built through a
 * DSL-style builder. The companion invoke and copy both fill a Builder and call build, which
 * passes the builder to the private constructor. Because result may stay null, building never
 * fails. Equality, hashing and text output depend only on result.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>Provides the details of the <code>CompleteWorkflowExecution</code> decision. It
 *          isn't set for other decision types.</p>
 */
public class CompleteWorkflowExecutionDecisionAttributes private constructor(builder: Builder) {
    /**
     * <p>The result of the workflow execution. The form of the result is implementation
     *          defined.</p>
     */
    public val result: kotlin.String? = builder.result

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.swf.model.CompleteWorkflowExecutionDecisionAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CompleteWorkflowExecutionDecisionAttributes(")
        // A null result prints as result=null.
        append("result=$result")
        append(")")
    }

    /**
     * Kotlin's nullable hashCode extension returns 0 for a null result, so two instances without a
     * result hash alike and compare equal.
     */
    override fun hashCode(): Int = result.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CompleteWorkflowExecutionDecisionAttributes

        if (result != other.result) return false

        return true
    }

    /**
     * Starts from the current result, so assigning result = null in the block clears it in the
     * copy only.
     */
    public fun copy(block: Builder.() -> Unit = {}): CompleteWorkflowExecutionDecisionAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>The result of the workflow execution. The form of the result is implementation
         *          defined.</p>
         */
        public var result: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.swf.model.CompleteWorkflowExecutionDecisionAttributes) : this() {
            this.result = x.result
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.swf.model.CompleteWorkflowExecutionDecisionAttributes = CompleteWorkflowExecutionDecisionAttributes(this)

        // Does nothing and returns the same builder, since result has no required value to fill
        // in.
        internal fun correctErrors(): Builder {
            
            return this
        }
    }
}
