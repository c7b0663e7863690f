/*
 * Represents one decision as a required decisionType plus thirteen optional attribute values, one
 * for each kind of decision, all read from a Builder at construction. The private constructor
 * enforces only that decisionType is present, throwing IllegalArgumentException otherwise. It does
 * not check which attribute field, if any, goes with the type. Builders come from the companion
 * invoke or from copy, and are filled by assignment or by nested builder blocks. correctErrors can
 * replace a missing decisionType with an SdkUnknown placeholder before build, so construction does
 * not throw. toString, hashCode and equals walk all fourteen fields in declaration order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Decision private constructor(builder: Builder) {
    public val cancelTimerDecisionAttributes: CancelTimerDecisionAttributes? = builder.cancelTimerDecisionAttributes
    public val cancelWorkflowExecutionDecisionAttributes: CancelWorkflowExecutionDecisionAttributes? = builder.cancelWorkflowExecutionDecisionAttributes
    public val completeWorkflowExecutionDecisionAttributes: CompleteWorkflowExecutionDecisionAttributes? = builder.completeWorkflowExecutionDecisionAttributes
    public val continueAsNewWorkflowExecutionDecisionAttributes: ContinueAsNewWorkflowExecutionDecisionAttributes? = builder.continueAsNewWorkflowExecutionDecisionAttributes
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder's
     * decisionType is null, so every Decision that is built has a type. correctErrors avoids the
     * throw by supplying a placeholder.
     */
    public val decisionType: DecisionType = requireNotNull(builder.decisionType) { "A non-null value must be provided for decisionType" }
    public val failWorkflowExecutionDecisionAttributes: FailWorkflowExecutionDecisionAttributes? = builder.failWorkflowExecutionDecisionAttributes
    public val recordMarkerDecisionAttributes: RecordMarkerDecisionAttributes? = builder.recordMarkerDecisionAttributes
    public val requestCancelActivityTaskDecisionAttributes: RequestCancelActivityTaskDecisionAttributes? = builder.requestCancelActivityTaskDecisionAttributes
    public val requestCancelExternalWorkflowExecutionDecisionAttributes: RequestCancelExternalWorkflowExecutionDecisionAttributes? = builder.requestCancelExternalWorkflowExecutionDecisionAttributes
    public val scheduleActivityTaskDecisionAttributes: ScheduleActivityTaskDecisionAttributes? = builder.scheduleActivityTaskDecisionAttributes
    public val scheduleLambdaFunctionDecisionAttributes: ScheduleLambdaFunctionDecisionAttributes? = builder.scheduleLambdaFunctionDecisionAttributes
    public val signalExternalWorkflowExecutionDecisionAttributes: SignalExternalWorkflowExecutionDecisionAttributes? = builder.signalExternalWorkflowExecutionDecisionAttributes
    public val startChildWorkflowExecutionDecisionAttributes: StartChildWorkflowExecutionDecisionAttributes? = builder.startChildWorkflowExecutionDecisionAttributes
    public val startTimerDecisionAttributes: StartTimerDecisionAttributes? = builder.startTimerDecisionAttributes

    public companion object {
        /**
         * Runs the block on an empty Builder and then calls build. If the block leaves
         * decisionType unset, this call throws, because correctErrors is not run here.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): Decision = Builder().apply(block).build()
    }

    /**
     * Lists every field in declaration order and prints each unset attribute as null. The text
     * therefore includes all fourteen fields, however few of them are set.
     */
    override fun toString(): String = buildString {
        append("Decision(")
        append("cancelTimerDecisionAttributes=$cancelTimerDecisionAttributes,")
        append("cancelWorkflowExecutionDecisionAttributes=$cancelWorkflowExecutionDecisionAttributes,")
        append("completeWorkflowExecutionDecisionAttributes=$completeWorkflowExecutionDecisionAttributes,")
        append("continueAsNewWorkflowExecutionDecisionAttributes=$continueAsNewWorkflowExecutionDecisionAttributes,")
        append("decisionType=$decisionType,")
        append("failWorkflowExecutionDecisionAttributes=$failWorkflowExecutionDecisionAttributes,")
        append("recordMarkerDecisionAttributes=$recordMarkerDecisionAttributes,")
        append("requestCancelActivityTaskDecisionAttributes=$requestCancelActivityTaskDecisionAttributes,")
        append("requestCancelExternalWorkflowExecutionDecisionAttributes=$requestCancelExternalWorkflowExecutionDecisionAttributes,")
        append("scheduleActivityTaskDecisionAttributes=$scheduleActivityTaskDecisionAttributes,")
        append("scheduleLambdaFunctionDecisionAttributes=$scheduleLambdaFunctionDecisionAttributes,")
        append("signalExternalWorkflowExecutionDecisionAttributes=$signalExternalWorkflowExecutionDecisionAttributes,")
        append("startChildWorkflowExecutionDecisionAttributes=$startChildWorkflowExecutionDecisionAttributes,")
        append("startTimerDecisionAttributes=$startTimerDecisionAttributes")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds fourteen hashes with the factor 31, starting from the first attribute.
        // decisionType needs no null fallback because the constructor guarantees it is set.
        var result = cancelTimerDecisionAttributes?.hashCode() ?: 0
        result = 31 * result + (cancelWorkflowExecutionDecisionAttributes?.hashCode() ?: 0)
        result = 31 * result + (completeWorkflowExecutionDecisionAttributes?.hashCode() ?: 0)
        result = 31 * result + (continueAsNewWorkflowExecutionDecisionAttributes?.hashCode() ?: 0)
        // Position matters here. decisionType is the fifth term, so its hash ends up multiplied by
        // 31 to the ninth power, with the Int arithmetic wrapping on overflow.
        result = 31 * result + decisionType.hashCode()
        result = 31 * result + (failWorkflowExecutionDecisionAttributes?.hashCode() ?: 0)
        result = 31 * result + (recordMarkerDecisionAttributes?.hashCode() ?: 0)
        result = 31 * result + (requestCancelActivityTaskDecisionAttributes?.hashCode() ?: 0)
        result = 31 * result + (requestCancelExternalWorkflowExecutionDecisionAttributes?.hashCode() ?: 0)
        result = 31 * result + (scheduleActivityTaskDecisionAttributes?.hashCode() ?: 0)
        result = 31 * result + (scheduleLambdaFunctionDecisionAttributes?.hashCode() ?: 0)
        result = 31 * result + (signalExternalWorkflowExecutionDecisionAttributes?.hashCode() ?: 0)
        result = 31 * result + (startChildWorkflowExecutionDecisionAttributes?.hashCode() ?: 0)
        result = 31 * result + (startTimerDecisionAttributes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Once this check passes, the cast on the next line cannot fail, because other is then
        // known to be a Decision.
        if (other == null || this::class != other::class) return false

        other as Decision

        // Attribute values are compared with their own equals. Two decisions are equal only when
        // every nested attribute is equal, which includes both being null.
        if (cancelTimerDecisionAttributes != other.cancelTimerDecisionAttributes) return false
        if (cancelWorkflowExecutionDecisionAttributes != other.cancelWorkflowExecutionDecisionAttributes) return false
        if (completeWorkflowExecutionDecisionAttributes != other.completeWorkflowExecutionDecisionAttributes) return false
        if (continueAsNewWorkflowExecutionDecisionAttributes != other.continueAsNewWorkflowExecutionDecisionAttributes) return false
        // The order of these checks only decides which mismatch is found first; the result is the
        // same in any order.
        if (decisionType != other.decisionType) return false
        if (failWorkflowExecutionDecisionAttributes != other.failWorkflowExecutionDecisionAttributes) return false
        if (recordMarkerDecisionAttributes != other.recordMarkerDecisionAttributes) return false
        if (requestCancelActivityTaskDecisionAttributes != other.requestCancelActivityTaskDecisionAttributes) return false
        if (requestCancelExternalWorkflowExecutionDecisionAttributes != other.requestCancelExternalWorkflowExecutionDecisionAttributes) return false
        if (scheduleActivityTaskDecisionAttributes != other.scheduleActivityTaskDecisionAttributes) return false
        if (scheduleLambdaFunctionDecisionAttributes != other.scheduleLambdaFunctionDecisionAttributes) return false
        if (signalExternalWorkflowExecutionDecisionAttributes != other.signalExternalWorkflowExecutionDecisionAttributes) return false
        if (startChildWorkflowExecutionDecisionAttributes != other.startChildWorkflowExecutionDecisionAttributes) return false
        if (startTimerDecisionAttributes != other.startTimerDecisionAttributes) return false

        return true
    }

    /**
     * With an empty block, this builds a Decision equal to this one. decisionType is copied as
     * non-null, so copy throws at requireNotNull only if the block sets decisionType to null.
     */
    public fun copy(block: Builder.() -> Unit = {}): Decision = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // All fourteen Builder fields start as null, so a fresh Builder describes no decision
        // until the caller assigns a type and any attributes.
        public var cancelTimerDecisionAttributes: CancelTimerDecisionAttributes? = null
        public var cancelWorkflowExecutionDecisionAttributes: CancelWorkflowExecutionDecisionAttributes? = null
        public var completeWorkflowExecutionDecisionAttributes: CompleteWorkflowExecutionDecisionAttributes? = null
        public var continueAsNewWorkflowExecutionDecisionAttributes: ContinueAsNewWorkflowExecutionDecisionAttributes? = null
        // This field is nullable here, unlike on Decision, so a Builder can exist before a type is
        // chosen. build fails if the field is still null and correctErrors has not been run.
        public var decisionType: DecisionType? = null
        public var failWorkflowExecutionDecisionAttributes: FailWorkflowExecutionDecisionAttributes? = null
        public var recordMarkerDecisionAttributes: RecordMarkerDecisionAttributes? = null
        public var requestCancelActivityTaskDecisionAttributes: RequestCancelActivityTaskDecisionAttributes? = null
        public var requestCancelExternalWorkflowExecutionDecisionAttributes: RequestCancelExternalWorkflowExecutionDecisionAttributes? = null
        public var scheduleActivityTaskDecisionAttributes: ScheduleActivityTaskDecisionAttributes? = null
        public var scheduleLambdaFunctionDecisionAttributes: ScheduleLambdaFunctionDecisionAttributes? = null
        public var signalExternalWorkflowExecutionDecisionAttributes: SignalExternalWorkflowExecutionDecisionAttributes? = null
        public var startChildWorkflowExecutionDecisionAttributes: StartChildWorkflowExecutionDecisionAttributes? = null
        public var startTimerDecisionAttributes: StartTimerDecisionAttributes? = null

        // The constructor is internal, so outside callers get a Builder only through invoke or
        // copy. @PublishedApi lets the public inline invoke call it.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Decision) : this() {
            this.cancelTimerDecisionAttributes = x.cancelTimerDecisionAttributes
            this.cancelWorkflowExecutionDecisionAttributes = x.cancelWorkflowExecutionDecisionAttributes
            this.completeWorkflowExecutionDecisionAttributes = x.completeWorkflowExecutionDecisionAttributes
            this.continueAsNewWorkflowExecutionDecisionAttributes = x.continueAsNewWorkflowExecutionDecisionAttributes
            this.decisionType = x.decisionType
            this.failWorkflowExecutionDecisionAttributes = x.failWorkflowExecutionDecisionAttributes
            this.recordMarkerDecisionAttributes = x.recordMarkerDecisionAttributes
            this.requestCancelActivityTaskDecisionAttributes = x.requestCancelActivityTaskDecisionAttributes
            this.requestCancelExternalWorkflowExecutionDecisionAttributes = x.requestCancelExternalWorkflowExecutionDecisionAttributes
            this.scheduleActivityTaskDecisionAttributes = x.scheduleActivityTaskDecisionAttributes
            this.scheduleLambdaFunctionDecisionAttributes = x.scheduleLambdaFunctionDecisionAttributes
            this.signalExternalWorkflowExecutionDecisionAttributes = x.signalExternalWorkflowExecutionDecisionAttributes
            this.startChildWorkflowExecutionDecisionAttributes = x.startChildWorkflowExecutionDecisionAttributes
            this.startTimerDecisionAttributes = x.startTimerDecisionAttributes
        }

        @PublishedApi
        internal fun build(): Decision = Decision(this)

        // Each nested-block setter builds a fresh attributes value from an empty builder and
        // overwrites its field. Calling one twice keeps only the second result, and none of these
        // setters sets decisionType.
        public fun cancelTimerDecisionAttributes(block: CancelTimerDecisionAttributes.Builder.() -> Unit) {
            this.cancelTimerDecisionAttributes = CancelTimerDecisionAttributes.Builder().apply(block).build()
        }

        public fun cancelWorkflowExecutionDecisionAttributes(block: CancelWorkflowExecutionDecisionAttributes.Builder.() -> Unit) {
            this.cancelWorkflowExecutionDecisionAttributes = CancelWorkflowExecutionDecisionAttributes.Builder().apply(block).build()
        }

        public fun completeWorkflowExecutionDecisionAttributes(block: CompleteWorkflowExecutionDecisionAttributes.Builder.() -> Unit) {
            this.completeWorkflowExecutionDecisionAttributes = CompleteWorkflowExecutionDecisionAttributes.Builder().apply(block).build()
        }

        // Uses the ContinueAsNewWorkflowExecutionDecisionAttributes builder, so the block can set
        // that type's nine fields or use its taskList and workflowType blocks.
        public fun continueAsNewWorkflowExecutionDecisionAttributes(block: ContinueAsNewWorkflowExecutionDecisionAttributes.Builder.() -> Unit) {
            this.continueAsNewWorkflowExecutionDecisionAttributes = ContinueAsNewWorkflowExecutionDecisionAttributes.Builder().apply(block).build()
        }

        public fun failWorkflowExecutionDecisionAttributes(block: FailWorkflowExecutionDecisionAttributes.Builder.() -> Unit) {
            this.failWorkflowExecutionDecisionAttributes = FailWorkflowExecutionDecisionAttributes.Builder().apply(block).build()
        }

        public fun recordMarkerDecisionAttributes(block: RecordMarkerDecisionAttributes.Builder.() -> Unit) {
            this.recordMarkerDecisionAttributes = RecordMarkerDecisionAttributes.Builder().apply(block).build()
        }

        public fun requestCancelActivityTaskDecisionAttributes(block: RequestCancelActivityTaskDecisionAttributes.Builder.() -> Unit) {
            this.requestCancelActivityTaskDecisionAttributes = RequestCancelActivityTaskDecisionAttributes.Builder().apply(block).build()
        }

        public fun requestCancelExternalWorkflowExecutionDecisionAttributes(block: RequestCancelExternalWorkflowExecutionDecisionAttributes.Builder.() -> Unit) {
            this.requestCancelExternalWorkflowExecutionDecisionAttributes = RequestCancelExternalWorkflowExecutionDecisionAttributes.Builder().apply(block).build()
        }

        public fun scheduleActivityTaskDecisionAttributes(block: ScheduleActivityTaskDecisionAttributes.Builder.() -> Unit) {
            this.scheduleActivityTaskDecisionAttributes = ScheduleActivityTaskDecisionAttributes.Builder().apply(block).build()
        }

        public fun scheduleLambdaFunctionDecisionAttributes(block: ScheduleLambdaFunctionDecisionAttributes.Builder.() -> Unit) {
            this.scheduleLambdaFunctionDecisionAttributes = ScheduleLambdaFunctionDecisionAttributes.Builder().apply(block).build()
        }

        public fun signalExternalWorkflowExecutionDecisionAttributes(block: SignalExternalWorkflowExecutionDecisionAttributes.Builder.() -> Unit) {
            this.signalExternalWorkflowExecutionDecisionAttributes = SignalExternalWorkflowExecutionDecisionAttributes.Builder().apply(block).build()
        }

        public fun startChildWorkflowExecutionDecisionAttributes(block: StartChildWorkflowExecutionDecisionAttributes.Builder.() -> Unit) {
            this.startChildWorkflowExecutionDecisionAttributes = StartChildWorkflowExecutionDecisionAttributes.Builder().apply(block).build()
        }

        // Sets startTimerDecisionAttributes from its own builder. Like the other setters, it
        // leaves decisionType untouched, so decisionType must still be assigned separately.
        public fun startTimerDecisionAttributes(block: StartTimerDecisionAttributes.Builder.() -> Unit) {
            this.startTimerDecisionAttributes = StartTimerDecisionAttributes.Builder().apply(block).build()
        }

        // The only correction made here fills in a null decisionType. Attribute fields stay as
        // they were set, and an existing type is never replaced.
        internal fun correctErrors(): Builder {
            // For example, a Builder with only startTimerDecisionAttributes set gets
            // DecisionType.SdkUnknown("no value provided") here, so a build after this call
            // succeeds instead of throwing.
            if (decisionType == null) decisionType = DecisionType.SdkUnknown("no value provided")
            return this
        }
    }
}
