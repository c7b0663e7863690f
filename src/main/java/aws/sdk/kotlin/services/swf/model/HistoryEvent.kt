/*
 * Models one entry of a workflow history: an id, a timestamp, an EventType and 54 optional
 * attribute objects, each a separate class with its own builder. Every property is optional and
 * read-only. Instances come from Builder.build, reached through the companion invoke or copy, and
 * the Builder offers one DSL function per attribute type that builds the nested object in place.
 * Nothing here ties eventType to which attribute property is set, so any mix, including none or
 * several, builds. toString, hashCode, equals, the Builder's vars and its copy constructor all
 * walk the same 57 properties in one alphabetical order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The private constructor reads each property once from the builder, so later changes to that
 * builder do not reach a built HistoryEvent. The nested objects themselves are shared, not cloned.
 */
public class HistoryEvent private constructor(builder: Builder) {
    /**
     * A new property needs a line here, in toString, hashCode, equals, the Builder's vars and the
     * copy constructor. If it is left out of equals, two events that differ only in it compare
     * equal. If it is left out of the copy constructor, copy resets it to null.
     */
    public val activityTaskCancelRequestedEventAttributes: ActivityTaskCancelRequestedEventAttributes? = builder.activityTaskCancelRequestedEventAttributes
    public val activityTaskCanceledEventAttributes: ActivityTaskCanceledEventAttributes? = builder.activityTaskCanceledEventAttributes
    public val activityTaskCompletedEventAttributes: ActivityTaskCompletedEventAttributes? = builder.activityTaskCompletedEventAttributes
    public val activityTaskFailedEventAttributes: ActivityTaskFailedEventAttributes? = builder.activityTaskFailedEventAttributes
    public val activityTaskScheduledEventAttributes: ActivityTaskScheduledEventAttributes? = builder.activityTaskScheduledEventAttributes
    public val activityTaskStartedEventAttributes: ActivityTaskStartedEventAttributes? = builder.activityTaskStartedEventAttributes
    public val activityTaskTimedOutEventAttributes: ActivityTaskTimedOutEventAttributes? = builder.activityTaskTimedOutEventAttributes
    /**
     * The properties from here on are independent nullable slots. None is derived from another,
     * and setting one clears none of the others.
     */
    public val cancelTimerFailedEventAttributes: CancelTimerFailedEventAttributes? = builder.cancelTimerFailedEventAttributes
    public val cancelWorkflowExecutionFailedEventAttributes: CancelWorkflowExecutionFailedEventAttributes? = builder.cancelWorkflowExecutionFailedEventAttributes
    public val childWorkflowExecutionCanceledEventAttributes: ChildWorkflowExecutionCanceledEventAttributes? = builder.childWorkflowExecutionCanceledEventAttributes
    public val childWorkflowExecutionCompletedEventAttributes: ChildWorkflowExecutionCompletedEventAttributes? = builder.childWorkflowExecutionCompletedEventAttributes
    public val childWorkflowExecutionFailedEventAttributes: ChildWorkflowExecutionFailedEventAttributes? = builder.childWorkflowExecutionFailedEventAttributes
    public val childWorkflowExecutionStartedEventAttributes: ChildWorkflowExecutionStartedEventAttributes? = builder.childWorkflowExecutionStartedEventAttributes
    public val childWorkflowExecutionTerminatedEventAttributes: ChildWorkflowExecutionTerminatedEventAttributes? = builder.childWorkflowExecutionTerminatedEventAttributes
    public val childWorkflowExecutionTimedOutEventAttributes: ChildWorkflowExecutionTimedOutEventAttributes? = builder.childWorkflowExecutionTimedOutEventAttributes
    public val completeWorkflowExecutionFailedEventAttributes: CompleteWorkflowExecutionFailedEventAttributes? = builder.completeWorkflowExecutionFailedEventAttributes
    public val continueAsNewWorkflowExecutionFailedEventAttributes: ContinueAsNewWorkflowExecutionFailedEventAttributes? = builder.continueAsNewWorkflowExecutionFailedEventAttributes
    public val decisionTaskCompletedEventAttributes: DecisionTaskCompletedEventAttributes? = builder.decisionTaskCompletedEventAttributes
    public val decisionTaskScheduledEventAttributes: DecisionTaskScheduledEventAttributes? = builder.decisionTaskScheduledEventAttributes
    public val decisionTaskStartedEventAttributes: DecisionTaskStartedEventAttributes? = builder.decisionTaskStartedEventAttributes
    public val decisionTaskTimedOutEventAttributes: DecisionTaskTimedOutEventAttributes? = builder.decisionTaskTimedOutEventAttributes
    /**
     * eventId, eventTimestamp and eventType are the only properties that are not attribute
     * objects. The Builder has no DSL helper for them, so they are set only by plain assignment.
     */
    public val eventId: Long? = builder.eventId
    public val eventTimestamp: Instant? = builder.eventTimestamp
    /**
     * EventType.fromValue wraps every string in SdkUnknown, so comparing two eventType values
     * compares their strings.
     */
    public val eventType: EventType? = builder.eventType
    /**
     * Both of these attribute types appear earlier in this package. Each carries an
     * initiatedEventId and a WorkflowExecution, so an event holding one nests three levels of
     * builder-made objects.
     */
    public val externalWorkflowExecutionCancelRequestedEventAttributes: ExternalWorkflowExecutionCancelRequestedEventAttributes? = builder.externalWorkflowExecutionCancelRequestedEventAttributes
    public val externalWorkflowExecutionSignaledEventAttributes: ExternalWorkflowExecutionSignaledEventAttributes? = builder.externalWorkflowExecutionSignaledEventAttributes
    public val failWorkflowExecutionFailedEventAttributes: FailWorkflowExecutionFailedEventAttributes? = builder.failWorkflowExecutionFailedEventAttributes
    /**
     * These five lambda function slots, like the rest, are checked against nothing. An event can
     * carry, for example, both a completed and a failed attributes object at once.
     */
    public val lambdaFunctionCompletedEventAttributes: LambdaFunctionCompletedEventAttributes? = builder.lambdaFunctionCompletedEventAttributes
    public val lambdaFunctionFailedEventAttributes: LambdaFunctionFailedEventAttributes? = builder.lambdaFunctionFailedEventAttributes
    public val lambdaFunctionScheduledEventAttributes: LambdaFunctionScheduledEventAttributes? = builder.lambdaFunctionScheduledEventAttributes
    public val lambdaFunctionStartedEventAttributes: LambdaFunctionStartedEventAttributes? = builder.lambdaFunctionStartedEventAttributes
    public val lambdaFunctionTimedOutEventAttributes: LambdaFunctionTimedOutEventAttributes? = builder.lambdaFunctionTimedOutEventAttributes
    public val markerRecordedEventAttributes: MarkerRecordedEventAttributes? = builder.markerRecordedEventAttributes
    public val recordMarkerFailedEventAttributes: RecordMarkerFailedEventAttributes? = builder.recordMarkerFailedEventAttributes
    public val requestCancelActivityTaskFailedEventAttributes: RequestCancelActivityTaskFailedEventAttributes? = builder.requestCancelActivityTaskFailedEventAttributes
    public val requestCancelExternalWorkflowExecutionFailedEventAttributes: RequestCancelExternalWorkflowExecutionFailedEventAttributes? = builder.requestCancelExternalWorkflowExecutionFailedEventAttributes
    public val requestCancelExternalWorkflowExecutionInitiatedEventAttributes: RequestCancelExternalWorkflowExecutionInitiatedEventAttributes? = builder.requestCancelExternalWorkflowExecutionInitiatedEventAttributes
    public val scheduleActivityTaskFailedEventAttributes: ScheduleActivityTaskFailedEventAttributes? = builder.scheduleActivityTaskFailedEventAttributes
    public val scheduleLambdaFunctionFailedEventAttributes: ScheduleLambdaFunctionFailedEventAttributes? = builder.scheduleLambdaFunctionFailedEventAttributes
    public val signalExternalWorkflowExecutionFailedEventAttributes: SignalExternalWorkflowExecutionFailedEventAttributes? = builder.signalExternalWorkflowExecutionFailedEventAttributes
    public val signalExternalWorkflowExecutionInitiatedEventAttributes: SignalExternalWorkflowExecutionInitiatedEventAttributes? = builder.signalExternalWorkflowExecutionInitiatedEventAttributes
    public val startChildWorkflowExecutionFailedEventAttributes: StartChildWorkflowExecutionFailedEventAttributes? = builder.startChildWorkflowExecutionFailedEventAttributes
    public val startChildWorkflowExecutionInitiatedEventAttributes: StartChildWorkflowExecutionInitiatedEventAttributes? = builder.startChildWorkflowExecutionInitiatedEventAttributes
    public val startLambdaFunctionFailedEventAttributes: StartLambdaFunctionFailedEventAttributes? = builder.startLambdaFunctionFailedEventAttributes
    public val startTimerFailedEventAttributes: StartTimerFailedEventAttributes? = builder.startTimerFailedEventAttributes
    public val timerCanceledEventAttributes: TimerCanceledEventAttributes? = builder.timerCanceledEventAttributes
    public val timerFiredEventAttributes: TimerFiredEventAttributes? = builder.timerFiredEventAttributes
    public val timerStartedEventAttributes: TimerStartedEventAttributes? = builder.timerStartedEventAttributes
    /**
     * The workflow execution attribute properties close the alphabetical list. The last of them,
     * workflowExecutionTimedOutEventAttributes, is also the last term added in hashCode and the
     * last check in equals.
     */
    public val workflowExecutionCancelRequestedEventAttributes: WorkflowExecutionCancelRequestedEventAttributes? = builder.workflowExecutionCancelRequestedEventAttributes
    public val workflowExecutionCanceledEventAttributes: WorkflowExecutionCanceledEventAttributes? = builder.workflowExecutionCanceledEventAttributes
    public val workflowExecutionCompletedEventAttributes: WorkflowExecutionCompletedEventAttributes? = builder.workflowExecutionCompletedEventAttributes
    public val workflowExecutionContinuedAsNewEventAttributes: WorkflowExecutionContinuedAsNewEventAttributes? = builder.workflowExecutionContinuedAsNewEventAttributes
    public val workflowExecutionFailedEventAttributes: WorkflowExecutionFailedEventAttributes? = builder.workflowExecutionFailedEventAttributes
    public val workflowExecutionSignaledEventAttributes: WorkflowExecutionSignaledEventAttributes? = builder.workflowExecutionSignaledEventAttributes
    public val workflowExecutionStartedEventAttributes: WorkflowExecutionStartedEventAttributes? = builder.workflowExecutionStartedEventAttributes
    public val workflowExecutionTerminatedEventAttributes: WorkflowExecutionTerminatedEventAttributes? = builder.workflowExecutionTerminatedEventAttributes
    public val workflowExecutionTimedOutEventAttributes: WorkflowExecutionTimedOutEventAttributes? = builder.workflowExecutionTimedOutEventAttributes

    public companion object {
        /**
         * The block runs against a fresh Builder in the caller's code. HistoryEvent { eventId = 1
         * } yields an event whose other 56 properties are null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): HistoryEvent = Builder().apply(block).build()
    }

    /**
     * Prints every property, with null ones shown as "null", so even an event with one field set
     * produces 57 name=value pairs. Each set attribute contributes its own toString, for example
     * ExternalWorkflowExecutionSignaledEventAttributes(initiatedEventId=3,workflowExecution=...).
     */
    override fun toString(): String = buildString {
        append("HistoryEvent(")
        append("activityTaskCancelRequestedEventAttributes=$activityTaskCancelRequestedEventAttributes,")
        append("activityTaskCanceledEventAttributes=$activityTaskCanceledEventAttributes,")
        append("activityTaskCompletedEventAttributes=$activityTaskCompletedEventAttributes,")
        append("activityTaskFailedEventAttributes=$activityTaskFailedEventAttributes,")
        append("activityTaskScheduledEventAttributes=$activityTaskScheduledEventAttributes,")
        append("activityTaskStartedEventAttributes=$activityTaskStartedEventAttributes,")
        append("activityTaskTimedOutEventAttributes=$activityTaskTimedOutEventAttributes,")
        append("cancelTimerFailedEventAttributes=$cancelTimerFailedEventAttributes,")
        append("cancelWorkflowExecutionFailedEventAttributes=$cancelWorkflowExecutionFailedEventAttributes,")
        append("childWorkflowExecutionCanceledEventAttributes=$childWorkflowExecutionCanceledEventAttributes,")
        append("childWorkflowExecutionCompletedEventAttributes=$childWorkflowExecutionCompletedEventAttributes,")
        append("childWorkflowExecutionFailedEventAttributes=$childWorkflowExecutionFailedEventAttributes,")
        append("childWorkflowExecutionStartedEventAttributes=$childWorkflowExecutionStartedEventAttributes,")
        append("childWorkflowExecutionTerminatedEventAttributes=$childWorkflowExecutionTerminatedEventAttributes,")
        append("childWorkflowExecutionTimedOutEventAttributes=$childWorkflowExecutionTimedOutEventAttributes,")
        append("completeWorkflowExecutionFailedEventAttributes=$completeWorkflowExecutionFailedEventAttributes,")
        append("continueAsNewWorkflowExecutionFailedEventAttributes=$continueAsNewWorkflowExecutionFailedEventAttributes,")
        append("decisionTaskCompletedEventAttributes=$decisionTaskCompletedEventAttributes,")
        append("decisionTaskScheduledEventAttributes=$decisionTaskScheduledEventAttributes,")
        append("decisionTaskStartedEventAttributes=$decisionTaskStartedEventAttributes,")
        append("decisionTaskTimedOutEventAttributes=$decisionTaskTimedOutEventAttributes,")
        // The three scalar properties appear in their alphabetical slot in the middle of the
        // output, not at the front.
        append("eventId=$eventId,")
        append("eventTimestamp=$eventTimestamp,")
        append("eventType=$eventType,")
        append("externalWorkflowExecutionCancelRequestedEventAttributes=$externalWorkflowExecutionCancelRequestedEventAttributes,")
        append("externalWorkflowExecutionSignaledEventAttributes=$externalWorkflowExecutionSignaledEventAttributes,")
        append("failWorkflowExecutionFailedEventAttributes=$failWorkflowExecutionFailedEventAttributes,")
        append("lambdaFunctionCompletedEventAttributes=$lambdaFunctionCompletedEventAttributes,")
        append("lambdaFunctionFailedEventAttributes=$lambdaFunctionFailedEventAttributes,")
        append("lambdaFunctionScheduledEventAttributes=$lambdaFunctionScheduledEventAttributes,")
        append("lambdaFunctionStartedEventAttributes=$lambdaFunctionStartedEventAttributes,")
        append("lambdaFunctionTimedOutEventAttributes=$lambdaFunctionTimedOutEventAttributes,")
        append("markerRecordedEventAttributes=$markerRecordedEventAttributes,")
        append("recordMarkerFailedEventAttributes=$recordMarkerFailedEventAttributes,")
        append("requestCancelActivityTaskFailedEventAttributes=$requestCancelActivityTaskFailedEventAttributes,")
        append("requestCancelExternalWorkflowExecutionFailedEventAttributes=$requestCancelExternalWorkflowExecutionFailedEventAttributes,")
        append("requestCancelExternalWorkflowExecutionInitiatedEventAttributes=$requestCancelExternalWorkflowExecutionInitiatedEventAttributes,")
        append("scheduleActivityTaskFailedEventAttributes=$scheduleActivityTaskFailedEventAttributes,")
        append("scheduleLambdaFunctionFailedEventAttributes=$scheduleLambdaFunctionFailedEventAttributes,")
        append("signalExternalWorkflowExecutionFailedEventAttributes=$signalExternalWorkflowExecutionFailedEventAttributes,")
        append("signalExternalWorkflowExecutionInitiatedEventAttributes=$signalExternalWorkflowExecutionInitiatedEventAttributes,")
        append("startChildWorkflowExecutionFailedEventAttributes=$startChildWorkflowExecutionFailedEventAttributes,")
        append("startChildWorkflowExecutionInitiatedEventAttributes=$startChildWorkflowExecutionInitiatedEventAttributes,")
        append("startLambdaFunctionFailedEventAttributes=$startLambdaFunctionFailedEventAttributes,")
        append("startTimerFailedEventAttributes=$startTimerFailedEventAttributes,")
        append("timerCanceledEventAttributes=$timerCanceledEventAttributes,")
        append("timerFiredEventAttributes=$timerFiredEventAttributes,")
        append("timerStartedEventAttributes=$timerStartedEventAttributes,")
        append("workflowExecutionCancelRequestedEventAttributes=$workflowExecutionCancelRequestedEventAttributes,")
        append("workflowExecutionCanceledEventAttributes=$workflowExecutionCanceledEventAttributes,")
        append("workflowExecutionCompletedEventAttributes=$workflowExecutionCompletedEventAttributes,")
        append("workflowExecutionContinuedAsNewEventAttributes=$workflowExecutionContinuedAsNewEventAttributes,")
        append("workflowExecutionFailedEventAttributes=$workflowExecutionFailedEventAttributes,")
        append("workflowExecutionSignaledEventAttributes=$workflowExecutionSignaledEventAttributes,")
        append("workflowExecutionStartedEventAttributes=$workflowExecutionStartedEventAttributes,")
        append("workflowExecutionTerminatedEventAttributes=$workflowExecutionTerminatedEventAttributes,")
        // The final pair has no trailing comma, so the closing parenthesis follows it directly.
        append("workflowExecutionTimedOutEventAttributes=$workflowExecutionTimedOutEventAttributes")
        append(")")
    }

    /**
     * A 57-step fold with multiplier 31, where a null property counts as 0. Example: with only
     * eventId = 7 set, result stays 0 through the decision task lines, becomes 7 at the eventId
     * line, and is then multiplied by 31 at each of the remaining 35 lines. Int arithmetic wraps
     * silently at 32 bits, so overflow changes the value but never throws.
     */
    override fun hashCode(): Int {
        var result = activityTaskCancelRequestedEventAttributes?.hashCode() ?: 0
        result = 31 * result + (activityTaskCanceledEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (activityTaskCompletedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (activityTaskFailedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (activityTaskScheduledEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (activityTaskStartedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (activityTaskTimedOutEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (cancelTimerFailedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (cancelWorkflowExecutionFailedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (childWorkflowExecutionCanceledEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (childWorkflowExecutionCompletedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (childWorkflowExecutionFailedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (childWorkflowExecutionStartedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (childWorkflowExecutionTerminatedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (childWorkflowExecutionTimedOutEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (completeWorkflowExecutionFailedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (continueAsNewWorkflowExecutionFailedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (decisionTaskCompletedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (decisionTaskScheduledEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (decisionTaskStartedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (decisionTaskTimedOutEventAttributes?.hashCode() ?: 0)
        // Long.hashCode XORs the upper and lower 32 bits, so ids from 0 up to 2^32-1 hash to
        // themselves.
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + (eventTimestamp?.hashCode() ?: 0)
        // eventType is an SdkUnknown data class, so its hash comes from its string value.
        result = 31 * result + (eventType?.hashCode() ?: 0)
        // The nested hash of an external attributes object is 31 times its id hash plus its
        // execution hash, for example 155 for id 5 with no execution.
        result = 31 * result + (externalWorkflowExecutionCancelRequestedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (externalWorkflowExecutionSignaledEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (failWorkflowExecutionFailedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (lambdaFunctionCompletedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (lambdaFunctionFailedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (lambdaFunctionScheduledEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (lambdaFunctionStartedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (lambdaFunctionTimedOutEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (markerRecordedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (recordMarkerFailedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (requestCancelActivityTaskFailedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (requestCancelExternalWorkflowExecutionFailedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (requestCancelExternalWorkflowExecutionInitiatedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (scheduleActivityTaskFailedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (scheduleLambdaFunctionFailedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (signalExternalWorkflowExecutionFailedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (signalExternalWorkflowExecutionInitiatedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (startChildWorkflowExecutionFailedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (startChildWorkflowExecutionInitiatedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (startLambdaFunctionFailedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (startTimerFailedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (timerCanceledEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (timerFiredEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (timerStartedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (workflowExecutionCancelRequestedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (workflowExecutionCanceledEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (workflowExecutionCompletedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (workflowExecutionContinuedAsNewEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (workflowExecutionFailedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (workflowExecutionSignaledEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (workflowExecutionStartedEventAttributes?.hashCode() ?: 0)
        result = 31 * result + (workflowExecutionTerminatedEventAttributes?.hashCode() ?: 0)
        // The last property is added once without a further multiplication, so its hash enters the
        // result with weight 1.
        result = 31 * result + (workflowExecutionTimedOutEventAttributes?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares property by property in the same order as hashCode and returns false at the first
     * difference. The class check rejects other types, and each nested comparison uses that
     * attribute class's own equals. For example,
     * ExternalWorkflowExecutionCancelRequestedEventAttributes compares its id and then its
     * execution.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HistoryEvent

        // An attribute that is set on one side and null on the other makes the events unequal,
        // even when the set object holds only null fields.
        if (activityTaskCancelRequestedEventAttributes != other.activityTaskCancelRequestedEventAttributes) return false
        if (activityTaskCanceledEventAttributes != other.activityTaskCanceledEventAttributes) return false
        if (activityTaskCompletedEventAttributes != other.activityTaskCompletedEventAttributes) return false
        if (activityTaskFailedEventAttributes != other.activityTaskFailedEventAttributes) return false
        if (activityTaskScheduledEventAttributes != other.activityTaskScheduledEventAttributes) return false
        if (activityTaskStartedEventAttributes != other.activityTaskStartedEventAttributes) return false
        if (activityTaskTimedOutEventAttributes != other.activityTaskTimedOutEventAttributes) return false
        if (cancelTimerFailedEventAttributes != other.cancelTimerFailedEventAttributes) return false
        if (cancelWorkflowExecutionFailedEventAttributes != other.cancelWorkflowExecutionFailedEventAttributes) return false
        if (childWorkflowExecutionCanceledEventAttributes != other.childWorkflowExecutionCanceledEventAttributes) return false
        if (childWorkflowExecutionCompletedEventAttributes != other.childWorkflowExecutionCompletedEventAttributes) return false
        if (childWorkflowExecutionFailedEventAttributes != other.childWorkflowExecutionFailedEventAttributes) return false
        if (childWorkflowExecutionStartedEventAttributes != other.childWorkflowExecutionStartedEventAttributes) return false
        if (childWorkflowExecutionTerminatedEventAttributes != other.childWorkflowExecutionTerminatedEventAttributes) return false
        if (childWorkflowExecutionTimedOutEventAttributes != other.childWorkflowExecutionTimedOutEventAttributes) return false
        if (completeWorkflowExecutionFailedEventAttributes != other.completeWorkflowExecutionFailedEventAttributes) return false
        if (continueAsNewWorkflowExecutionFailedEventAttributes != other.continueAsNewWorkflowExecutionFailedEventAttributes) return false
        if (decisionTaskCompletedEventAttributes != other.decisionTaskCompletedEventAttributes) return false
        if (decisionTaskScheduledEventAttributes != other.decisionTaskScheduledEventAttributes) return false
        if (decisionTaskStartedEventAttributes != other.decisionTaskStartedEventAttributes) return false
        if (decisionTaskTimedOutEventAttributes != other.decisionTaskTimedOutEventAttributes) return false
        // Two events with equal ids but different timestamps, types or attributes are different,
        // because equality is not by id alone.
        if (eventId != other.eventId) return false
        if (eventTimestamp != other.eventTimestamp) return false
        if (eventType != other.eventType) return false
        if (externalWorkflowExecutionCancelRequestedEventAttributes != other.externalWorkflowExecutionCancelRequestedEventAttributes) return false
        if (externalWorkflowExecutionSignaledEventAttributes != other.externalWorkflowExecutionSignaledEventAttributes) return false
        if (failWorkflowExecutionFailedEventAttributes != other.failWorkflowExecutionFailedEventAttributes) return false
        if (lambdaFunctionCompletedEventAttributes != other.lambdaFunctionCompletedEventAttributes) return false
        if (lambdaFunctionFailedEventAttributes != other.lambdaFunctionFailedEventAttributes) return false
        if (lambdaFunctionScheduledEventAttributes != other.lambdaFunctionScheduledEventAttributes) return false
        if (lambdaFunctionStartedEventAttributes != other.lambdaFunctionStartedEventAttributes) return false
        if (lambdaFunctionTimedOutEventAttributes != other.lambdaFunctionTimedOutEventAttributes) return false
        if (markerRecordedEventAttributes != other.markerRecordedEventAttributes) return false
        if (recordMarkerFailedEventAttributes != other.recordMarkerFailedEventAttributes) return false
        if (requestCancelActivityTaskFailedEventAttributes != other.requestCancelActivityTaskFailedEventAttributes) return false
        if (requestCancelExternalWorkflowExecutionFailedEventAttributes != other.requestCancelExternalWorkflowExecutionFailedEventAttributes) return false
        if (requestCancelExternalWorkflowExecutionInitiatedEventAttributes != other.requestCancelExternalWorkflowExecutionInitiatedEventAttributes) return false
        if (scheduleActivityTaskFailedEventAttributes != other.scheduleActivityTaskFailedEventAttributes) return false
        if (scheduleLambdaFunctionFailedEventAttributes != other.scheduleLambdaFunctionFailedEventAttributes) return false
        if (signalExternalWorkflowExecutionFailedEventAttributes != other.signalExternalWorkflowExecutionFailedEventAttributes) return false
        if (signalExternalWorkflowExecutionInitiatedEventAttributes != other.signalExternalWorkflowExecutionInitiatedEventAttributes) return false
        if (startChildWorkflowExecutionFailedEventAttributes != other.startChildWorkflowExecutionFailedEventAttributes) return false
        if (startChildWorkflowExecutionInitiatedEventAttributes != other.startChildWorkflowExecutionInitiatedEventAttributes) return false
        if (startLambdaFunctionFailedEventAttributes != other.startLambdaFunctionFailedEventAttributes) return false
        if (startTimerFailedEventAttributes != other.startTimerFailedEventAttributes) return false
        if (timerCanceledEventAttributes != other.timerCanceledEventAttributes) return false
        if (timerFiredEventAttributes != other.timerFiredEventAttributes) return false
        if (timerStartedEventAttributes != other.timerStartedEventAttributes) return false
        if (workflowExecutionCancelRequestedEventAttributes != other.workflowExecutionCancelRequestedEventAttributes) return false
        if (workflowExecutionCanceledEventAttributes != other.workflowExecutionCanceledEventAttributes) return false
        if (workflowExecutionCompletedEventAttributes != other.workflowExecutionCompletedEventAttributes) return false
        if (workflowExecutionContinuedAsNewEventAttributes != other.workflowExecutionContinuedAsNewEventAttributes) return false
        if (workflowExecutionFailedEventAttributes != other.workflowExecutionFailedEventAttributes) return false
        if (workflowExecutionSignaledEventAttributes != other.workflowExecutionSignaledEventAttributes) return false
        if (workflowExecutionStartedEventAttributes != other.workflowExecutionStartedEventAttributes) return false
        if (workflowExecutionTerminatedEventAttributes != other.workflowExecutionTerminatedEventAttributes) return false
        if (workflowExecutionTimedOutEventAttributes != other.workflowExecutionTimedOutEventAttributes) return false

        // Reached only when all 57 properties matched, which keeps equal events hashing the same,
        // since hashCode reads the same properties.
        return true
    }

    /**
     * Seeds a Builder from this event, runs the block and builds a new event. For example,
     * event.copy { eventId = 2 } keeps every attribute as the same object reference and changes
     * only the id.
     */
    public fun copy(block: Builder.() -> Unit = {}): HistoryEvent = Builder(this).apply(block).build()

    /**
     * Every var starts null and can be reassigned any number of times before build. Only the
     * values present when build runs end up in the event.
     */
    @SdkDsl
    public class Builder {
        // The vars are public, so a prebuilt attributes object can be assigned directly instead of
        // going through the matching DSL helper. Assigning null clears a slot.
        public var activityTaskCancelRequestedEventAttributes: ActivityTaskCancelRequestedEventAttributes? = null
        public var activityTaskCanceledEventAttributes: ActivityTaskCanceledEventAttributes? = null
        public var activityTaskCompletedEventAttributes: ActivityTaskCompletedEventAttributes? = null
        public var activityTaskFailedEventAttributes: ActivityTaskFailedEventAttributes? = null
        public var activityTaskScheduledEventAttributes: ActivityTaskScheduledEventAttributes? = null
        public var activityTaskStartedEventAttributes: ActivityTaskStartedEventAttributes? = null
        public var activityTaskTimedOutEventAttributes: ActivityTaskTimedOutEventAttributes? = null
        public var cancelTimerFailedEventAttributes: CancelTimerFailedEventAttributes? = null
        public var cancelWorkflowExecutionFailedEventAttributes: CancelWorkflowExecutionFailedEventAttributes? = null
        public var childWorkflowExecutionCanceledEventAttributes: ChildWorkflowExecutionCanceledEventAttributes? = null
        public var childWorkflowExecutionCompletedEventAttributes: ChildWorkflowExecutionCompletedEventAttributes? = null
        public var childWorkflowExecutionFailedEventAttributes: ChildWorkflowExecutionFailedEventAttributes? = null
        public var childWorkflowExecutionStartedEventAttributes: ChildWorkflowExecutionStartedEventAttributes? = null
        public var childWorkflowExecutionTerminatedEventAttributes: ChildWorkflowExecutionTerminatedEventAttributes? = null
        public var childWorkflowExecutionTimedOutEventAttributes: ChildWorkflowExecutionTimedOutEventAttributes? = null
        public var completeWorkflowExecutionFailedEventAttributes: CompleteWorkflowExecutionFailedEventAttributes? = null
        public var continueAsNewWorkflowExecutionFailedEventAttributes: ContinueAsNewWorkflowExecutionFailedEventAttributes? = null
        public var decisionTaskCompletedEventAttributes: DecisionTaskCompletedEventAttributes? = null
        public var decisionTaskScheduledEventAttributes: DecisionTaskScheduledEventAttributes? = null
        public var decisionTaskStartedEventAttributes: DecisionTaskStartedEventAttributes? = null
        public var decisionTaskTimedOutEventAttributes: DecisionTaskTimedOutEventAttributes? = null
        // A raw Long with no uniqueness or ordering check here, so two events in one list may
        // share an id.
        public var eventId: Long? = null
        public var eventTimestamp: Instant? = null
        // There is no helper for eventType. Assign something like EventType.fromValue("x"), which
        // yields SdkUnknown("x").
        public var eventType: EventType? = null
        public var externalWorkflowExecutionCancelRequestedEventAttributes: ExternalWorkflowExecutionCancelRequestedEventAttributes? = null
        public var externalWorkflowExecutionSignaledEventAttributes: ExternalWorkflowExecutionSignaledEventAttributes? = null
        public var failWorkflowExecutionFailedEventAttributes: FailWorkflowExecutionFailedEventAttributes? = null
        public var lambdaFunctionCompletedEventAttributes: LambdaFunctionCompletedEventAttributes? = null
        public var lambdaFunctionFailedEventAttributes: LambdaFunctionFailedEventAttributes? = null
        public var lambdaFunctionScheduledEventAttributes: LambdaFunctionScheduledEventAttributes? = null
        public var lambdaFunctionStartedEventAttributes: LambdaFunctionStartedEventAttributes? = null
        public var lambdaFunctionTimedOutEventAttributes: LambdaFunctionTimedOutEventAttributes? = null
        public var markerRecordedEventAttributes: MarkerRecordedEventAttributes? = null
        public var recordMarkerFailedEventAttributes: RecordMarkerFailedEventAttributes? = null
        public var requestCancelActivityTaskFailedEventAttributes: RequestCancelActivityTaskFailedEventAttributes? = null
        public var requestCancelExternalWorkflowExecutionFailedEventAttributes: RequestCancelExternalWorkflowExecutionFailedEventAttributes? = null
        public var requestCancelExternalWorkflowExecutionInitiatedEventAttributes: RequestCancelExternalWorkflowExecutionInitiatedEventAttributes? = null
        public var scheduleActivityTaskFailedEventAttributes: ScheduleActivityTaskFailedEventAttributes? = null
        public var scheduleLambdaFunctionFailedEventAttributes: ScheduleLambdaFunctionFailedEventAttributes? = null
        public var signalExternalWorkflowExecutionFailedEventAttributes: SignalExternalWorkflowExecutionFailedEventAttributes? = null
        public var signalExternalWorkflowExecutionInitiatedEventAttributes: SignalExternalWorkflowExecutionInitiatedEventAttributes? = null
        public var startChildWorkflowExecutionFailedEventAttributes: StartChildWorkflowExecutionFailedEventAttributes? = null
        public var startChildWorkflowExecutionInitiatedEventAttributes: StartChildWorkflowExecutionInitiatedEventAttributes? = null
        public var startLambdaFunctionFailedEventAttributes: StartLambdaFunctionFailedEventAttributes? = null
        public var startTimerFailedEventAttributes: StartTimerFailedEventAttributes? = null
        public var timerCanceledEventAttributes: TimerCanceledEventAttributes? = null
        public var timerFiredEventAttributes: TimerFiredEventAttributes? = null
        public var timerStartedEventAttributes: TimerStartedEventAttributes? = null
        public var workflowExecutionCancelRequestedEventAttributes: WorkflowExecutionCancelRequestedEventAttributes? = null
        public var workflowExecutionCanceledEventAttributes: WorkflowExecutionCanceledEventAttributes? = null
        public var workflowExecutionCompletedEventAttributes: WorkflowExecutionCompletedEventAttributes? = null
        public var workflowExecutionContinuedAsNewEventAttributes: WorkflowExecutionContinuedAsNewEventAttributes? = null
        public var workflowExecutionFailedEventAttributes: WorkflowExecutionFailedEventAttributes? = null
        public var workflowExecutionSignaledEventAttributes: WorkflowExecutionSignaledEventAttributes? = null
        public var workflowExecutionStartedEventAttributes: WorkflowExecutionStartedEventAttributes? = null
        public var workflowExecutionTerminatedEventAttributes: WorkflowExecutionTerminatedEventAttributes? = null
        public var workflowExecutionTimedOutEventAttributes: WorkflowExecutionTimedOutEventAttributes? = null

        // Internal but PublishedApi so that the inline invoke can call it from outside the module.
        @PublishedApi
        internal constructor()

        // Copies all 57 properties as plain reference assignments. The new builder therefore
        // shares every nested attributes object with the source event until a property is
        // reassigned.
        @PublishedApi
        internal constructor(x: HistoryEvent) : this() {
            this.activityTaskCancelRequestedEventAttributes = x.activityTaskCancelRequestedEventAttributes
            this.activityTaskCanceledEventAttributes = x.activityTaskCanceledEventAttributes
            this.activityTaskCompletedEventAttributes = x.activityTaskCompletedEventAttributes
            this.activityTaskFailedEventAttributes = x.activityTaskFailedEventAttributes
            this.activityTaskScheduledEventAttributes = x.activityTaskScheduledEventAttributes
            this.activityTaskStartedEventAttributes = x.activityTaskStartedEventAttributes
            this.activityTaskTimedOutEventAttributes = x.activityTaskTimedOutEventAttributes
            this.cancelTimerFailedEventAttributes = x.cancelTimerFailedEventAttributes
            this.cancelWorkflowExecutionFailedEventAttributes = x.cancelWorkflowExecutionFailedEventAttributes
            this.childWorkflowExecutionCanceledEventAttributes = x.childWorkflowExecutionCanceledEventAttributes
            this.childWorkflowExecutionCompletedEventAttributes = x.childWorkflowExecutionCompletedEventAttributes
            this.childWorkflowExecutionFailedEventAttributes = x.childWorkflowExecutionFailedEventAttributes
            this.childWorkflowExecutionStartedEventAttributes = x.childWorkflowExecutionStartedEventAttributes
            this.childWorkflowExecutionTerminatedEventAttributes = x.childWorkflowExecutionTerminatedEventAttributes
            this.childWorkflowExecutionTimedOutEventAttributes = x.childWorkflowExecutionTimedOutEventAttributes
            this.completeWorkflowExecutionFailedEventAttributes = x.completeWorkflowExecutionFailedEventAttributes
            this.continueAsNewWorkflowExecutionFailedEventAttributes = x.continueAsNewWorkflowExecutionFailedEventAttributes
            this.decisionTaskCompletedEventAttributes = x.decisionTaskCompletedEventAttributes
            this.decisionTaskScheduledEventAttributes = x.decisionTaskScheduledEventAttributes
            this.decisionTaskStartedEventAttributes = x.decisionTaskStartedEventAttributes
            this.decisionTaskTimedOutEventAttributes = x.decisionTaskTimedOutEventAttributes
            this.eventId = x.eventId
            this.eventTimestamp = x.eventTimestamp
            this.eventType = x.eventType
            this.externalWorkflowExecutionCancelRequestedEventAttributes = x.externalWorkflowExecutionCancelRequestedEventAttributes
            this.externalWorkflowExecutionSignaledEventAttributes = x.externalWorkflowExecutionSignaledEventAttributes
            this.failWorkflowExecutionFailedEventAttributes = x.failWorkflowExecutionFailedEventAttributes
            this.lambdaFunctionCompletedEventAttributes = x.lambdaFunctionCompletedEventAttributes
            this.lambdaFunctionFailedEventAttributes = x.lambdaFunctionFailedEventAttributes
            this.lambdaFunctionScheduledEventAttributes = x.lambdaFunctionScheduledEventAttributes
            this.lambdaFunctionStartedEventAttributes = x.lambdaFunctionStartedEventAttributes
            this.lambdaFunctionTimedOutEventAttributes = x.lambdaFunctionTimedOutEventAttributes
            this.markerRecordedEventAttributes = x.markerRecordedEventAttributes
            this.recordMarkerFailedEventAttributes = x.recordMarkerFailedEventAttributes
            this.requestCancelActivityTaskFailedEventAttributes = x.requestCancelActivityTaskFailedEventAttributes
            this.requestCancelExternalWorkflowExecutionFailedEventAttributes = x.requestCancelExternalWorkflowExecutionFailedEventAttributes
            this.requestCancelExternalWorkflowExecutionInitiatedEventAttributes = x.requestCancelExternalWorkflowExecutionInitiatedEventAttributes
            this.scheduleActivityTaskFailedEventAttributes = x.scheduleActivityTaskFailedEventAttributes
            this.scheduleLambdaFunctionFailedEventAttributes = x.scheduleLambdaFunctionFailedEventAttributes
            this.signalExternalWorkflowExecutionFailedEventAttributes = x.signalExternalWorkflowExecutionFailedEventAttributes
            this.signalExternalWorkflowExecutionInitiatedEventAttributes = x.signalExternalWorkflowExecutionInitiatedEventAttributes
            this.startChildWorkflowExecutionFailedEventAttributes = x.startChildWorkflowExecutionFailedEventAttributes
            this.startChildWorkflowExecutionInitiatedEventAttributes = x.startChildWorkflowExecutionInitiatedEventAttributes
            this.startLambdaFunctionFailedEventAttributes = x.startLambdaFunctionFailedEventAttributes
            this.startTimerFailedEventAttributes = x.startTimerFailedEventAttributes
            this.timerCanceledEventAttributes = x.timerCanceledEventAttributes
            this.timerFiredEventAttributes = x.timerFiredEventAttributes
            this.timerStartedEventAttributes = x.timerStartedEventAttributes
            this.workflowExecutionCancelRequestedEventAttributes = x.workflowExecutionCancelRequestedEventAttributes
            this.workflowExecutionCanceledEventAttributes = x.workflowExecutionCanceledEventAttributes
            this.workflowExecutionCompletedEventAttributes = x.workflowExecutionCompletedEventAttributes
            this.workflowExecutionContinuedAsNewEventAttributes = x.workflowExecutionContinuedAsNewEventAttributes
            this.workflowExecutionFailedEventAttributes = x.workflowExecutionFailedEventAttributes
            this.workflowExecutionSignaledEventAttributes = x.workflowExecutionSignaledEventAttributes
            this.workflowExecutionStartedEventAttributes = x.workflowExecutionStartedEventAttributes
            this.workflowExecutionTerminatedEventAttributes = x.workflowExecutionTerminatedEventAttributes
            this.workflowExecutionTimedOutEventAttributes = x.workflowExecutionTimedOutEventAttributes
        }

        // Hands this builder to the private constructor with no checks, so build does not throw,
        // and an empty builder gives an event whose properties are all null.
        @PublishedApi
        internal fun build(): HistoryEvent = HistoryEvent(this)

        // Each helper like this one starts an empty builder of the attribute type, applies the
        // block, builds the object and assigns it. It replaces any earlier value instead of
        // merging, so calling it twice keeps only the second result.
        public fun activityTaskCancelRequestedEventAttributes(block: ActivityTaskCancelRequestedEventAttributes.Builder.() -> Unit) {
            this.activityTaskCancelRequestedEventAttributes = ActivityTaskCancelRequestedEventAttributes.Builder().apply(block).build()
        }

        // If the block throws, the exception leaves before the assignment, and the property keeps
        // whatever it held.
        public fun activityTaskCanceledEventAttributes(block: ActivityTaskCanceledEventAttributes.Builder.() -> Unit) {
            this.activityTaskCanceledEventAttributes = ActivityTaskCanceledEventAttributes.Builder().apply(block).build()
        }

        // An empty block still stores a built object rather than null. To clear the slot, assign
        // null to the property.
        public fun activityTaskCompletedEventAttributes(block: ActivityTaskCompletedEventAttributes.Builder.() -> Unit) {
            this.activityTaskCompletedEventAttributes = ActivityTaskCompletedEventAttributes.Builder().apply(block).build()
        }

        public fun activityTaskFailedEventAttributes(block: ActivityTaskFailedEventAttributes.Builder.() -> Unit) {
            this.activityTaskFailedEventAttributes = ActivityTaskFailedEventAttributes.Builder().apply(block).build()
        }

        public fun activityTaskScheduledEventAttributes(block: ActivityTaskScheduledEventAttributes.Builder.() -> Unit) {
            this.activityTaskScheduledEventAttributes = ActivityTaskScheduledEventAttributes.Builder().apply(block).build()
        }

        public fun activityTaskStartedEventAttributes(block: ActivityTaskStartedEventAttributes.Builder.() -> Unit) {
            this.activityTaskStartedEventAttributes = ActivityTaskStartedEventAttributes.Builder().apply(block).build()
        }

        public fun activityTaskTimedOutEventAttributes(block: ActivityTaskTimedOutEventAttributes.Builder.() -> Unit) {
            this.activityTaskTimedOutEventAttributes = ActivityTaskTimedOutEventAttributes.Builder().apply(block).build()
        }

        // Kotlin tells the helper apart from the same-named property by the call form: name =
        // value assigns the var, while name { } calls this function.
        public fun cancelTimerFailedEventAttributes(block: CancelTimerFailedEventAttributes.Builder.() -> Unit) {
            this.cancelTimerFailedEventAttributes = CancelTimerFailedEventAttributes.Builder().apply(block).build()
        }

        public fun cancelWorkflowExecutionFailedEventAttributes(block: CancelWorkflowExecutionFailedEventAttributes.Builder.() -> Unit) {
            this.cancelWorkflowExecutionFailedEventAttributes = CancelWorkflowExecutionFailedEventAttributes.Builder().apply(block).build()
        }

        public fun childWorkflowExecutionCanceledEventAttributes(block: ChildWorkflowExecutionCanceledEventAttributes.Builder.() -> Unit) {
            this.childWorkflowExecutionCanceledEventAttributes = ChildWorkflowExecutionCanceledEventAttributes.Builder().apply(block).build()
        }

        public fun childWorkflowExecutionCompletedEventAttributes(block: ChildWorkflowExecutionCompletedEventAttributes.Builder.() -> Unit) {
            this.childWorkflowExecutionCompletedEventAttributes = ChildWorkflowExecutionCompletedEventAttributes.Builder().apply(block).build()
        }

        public fun childWorkflowExecutionFailedEventAttributes(block: ChildWorkflowExecutionFailedEventAttributes.Builder.() -> Unit) {
            this.childWorkflowExecutionFailedEventAttributes = ChildWorkflowExecutionFailedEventAttributes.Builder().apply(block).build()
        }

        public fun childWorkflowExecutionStartedEventAttributes(block: ChildWorkflowExecutionStartedEventAttributes.Builder.() -> Unit) {
            this.childWorkflowExecutionStartedEventAttributes = ChildWorkflowExecutionStartedEventAttributes.Builder().apply(block).build()
        }

        public fun childWorkflowExecutionTerminatedEventAttributes(block: ChildWorkflowExecutionTerminatedEventAttributes.Builder.() -> Unit) {
            this.childWorkflowExecutionTerminatedEventAttributes = ChildWorkflowExecutionTerminatedEventAttributes.Builder().apply(block).build()
        }

        public fun childWorkflowExecutionTimedOutEventAttributes(block: ChildWorkflowExecutionTimedOutEventAttributes.Builder.() -> Unit) {
            this.childWorkflowExecutionTimedOutEventAttributes = ChildWorkflowExecutionTimedOutEventAttributes.Builder().apply(block).build()
        }

        public fun completeWorkflowExecutionFailedEventAttributes(block: CompleteWorkflowExecutionFailedEventAttributes.Builder.() -> Unit) {
            this.completeWorkflowExecutionFailedEventAttributes = CompleteWorkflowExecutionFailedEventAttributes.Builder().apply(block).build()
        }

        public fun continueAsNewWorkflowExecutionFailedEventAttributes(block: ContinueAsNewWorkflowExecutionFailedEventAttributes.Builder.() -> Unit) {
            this.continueAsNewWorkflowExecutionFailedEventAttributes = ContinueAsNewWorkflowExecutionFailedEventAttributes.Builder().apply(block).build()
        }

        // Each helper call creates a temporary builder that is discarded once its build returns.
        // Only the built attributes object is kept.
        public fun decisionTaskCompletedEventAttributes(block: DecisionTaskCompletedEventAttributes.Builder.() -> Unit) {
            this.decisionTaskCompletedEventAttributes = DecisionTaskCompletedEventAttributes.Builder().apply(block).build()
        }

        public fun decisionTaskScheduledEventAttributes(block: DecisionTaskScheduledEventAttributes.Builder.() -> Unit) {
            this.decisionTaskScheduledEventAttributes = DecisionTaskScheduledEventAttributes.Builder().apply(block).build()
        }

        public fun decisionTaskStartedEventAttributes(block: DecisionTaskStartedEventAttributes.Builder.() -> Unit) {
            this.decisionTaskStartedEventAttributes = DecisionTaskStartedEventAttributes.Builder().apply(block).build()
        }

        public fun decisionTaskTimedOutEventAttributes(block: DecisionTaskTimedOutEventAttributes.Builder.() -> Unit) {
            this.decisionTaskTimedOutEventAttributes = DecisionTaskTimedOutEventAttributes.Builder().apply(block).build()
        }

        // Traced example: externalWorkflowExecutionCancelRequestedEventAttributes {
        // initiatedEventId = 3; workflowExecution { } } runs the builder defined in this package.
        // Its own workflowExecution helper builds the nested execution, and the finished object is
        // then stored here.
        public fun externalWorkflowExecutionCancelRequestedEventAttributes(block: ExternalWorkflowExecutionCancelRequestedEventAttributes.Builder.() -> Unit) {
            this.externalWorkflowExecutionCancelRequestedEventAttributes = ExternalWorkflowExecutionCancelRequestedEventAttributes.Builder().apply(block).build()
        }

        // To change one nested value while keeping the others, assign
        // externalWorkflowExecutionSignaledEventAttributes =
        // externalWorkflowExecutionSignaledEventAttributes?.copy { initiatedEventId = 9 }, because
        // this helper starts from empty.
        public fun externalWorkflowExecutionSignaledEventAttributes(block: ExternalWorkflowExecutionSignaledEventAttributes.Builder.() -> Unit) {
            this.externalWorkflowExecutionSignaledEventAttributes = ExternalWorkflowExecutionSignaledEventAttributes.Builder().apply(block).build()
        }

        public fun failWorkflowExecutionFailedEventAttributes(block: FailWorkflowExecutionFailedEventAttributes.Builder.() -> Unit) {
            this.failWorkflowExecutionFailedEventAttributes = FailWorkflowExecutionFailedEventAttributes.Builder().apply(block).build()
        }

        public fun lambdaFunctionCompletedEventAttributes(block: LambdaFunctionCompletedEventAttributes.Builder.() -> Unit) {
            this.lambdaFunctionCompletedEventAttributes = LambdaFunctionCompletedEventAttributes.Builder().apply(block).build()
        }

        public fun lambdaFunctionFailedEventAttributes(block: LambdaFunctionFailedEventAttributes.Builder.() -> Unit) {
            this.lambdaFunctionFailedEventAttributes = LambdaFunctionFailedEventAttributes.Builder().apply(block).build()
        }

        public fun lambdaFunctionScheduledEventAttributes(block: LambdaFunctionScheduledEventAttributes.Builder.() -> Unit) {
            this.lambdaFunctionScheduledEventAttributes = LambdaFunctionScheduledEventAttributes.Builder().apply(block).build()
        }

        public fun lambdaFunctionStartedEventAttributes(block: LambdaFunctionStartedEventAttributes.Builder.() -> Unit) {
            this.lambdaFunctionStartedEventAttributes = LambdaFunctionStartedEventAttributes.Builder().apply(block).build()
        }

        public fun lambdaFunctionTimedOutEventAttributes(block: LambdaFunctionTimedOutEventAttributes.Builder.() -> Unit) {
            this.lambdaFunctionTimedOutEventAttributes = LambdaFunctionTimedOutEventAttributes.Builder().apply(block).build()
        }

        // Follows the same pattern as the helpers above. Setting this slot leaves eventType as it
        // was, so the two are kept in step only by the caller.
        public fun markerRecordedEventAttributes(block: MarkerRecordedEventAttributes.Builder.() -> Unit) {
            this.markerRecordedEventAttributes = MarkerRecordedEventAttributes.Builder().apply(block).build()
        }

        public fun recordMarkerFailedEventAttributes(block: RecordMarkerFailedEventAttributes.Builder.() -> Unit) {
            this.recordMarkerFailedEventAttributes = RecordMarkerFailedEventAttributes.Builder().apply(block).build()
        }

        public fun requestCancelActivityTaskFailedEventAttributes(block: RequestCancelActivityTaskFailedEventAttributes.Builder.() -> Unit) {
            this.requestCancelActivityTaskFailedEventAttributes = RequestCancelActivityTaskFailedEventAttributes.Builder().apply(block).build()
        }

        public fun requestCancelExternalWorkflowExecutionFailedEventAttributes(block: RequestCancelExternalWorkflowExecutionFailedEventAttributes.Builder.() -> Unit) {
            this.requestCancelExternalWorkflowExecutionFailedEventAttributes = RequestCancelExternalWorkflowExecutionFailedEventAttributes.Builder().apply(block).build()
        }

        public fun requestCancelExternalWorkflowExecutionInitiatedEventAttributes(block: RequestCancelExternalWorkflowExecutionInitiatedEventAttributes.Builder.() -> Unit) {
            this.requestCancelExternalWorkflowExecutionInitiatedEventAttributes = RequestCancelExternalWorkflowExecutionInitiatedEventAttributes.Builder().apply(block).build()
        }

        public fun scheduleActivityTaskFailedEventAttributes(block: ScheduleActivityTaskFailedEventAttributes.Builder.() -> Unit) {
            this.scheduleActivityTaskFailedEventAttributes = ScheduleActivityTaskFailedEventAttributes.Builder().apply(block).build()
        }

        public fun scheduleLambdaFunctionFailedEventAttributes(block: ScheduleLambdaFunctionFailedEventAttributes.Builder.() -> Unit) {
            this.scheduleLambdaFunctionFailedEventAttributes = ScheduleLambdaFunctionFailedEventAttributes.Builder().apply(block).build()
        }

        public fun signalExternalWorkflowExecutionFailedEventAttributes(block: SignalExternalWorkflowExecutionFailedEventAttributes.Builder.() -> Unit) {
            this.signalExternalWorkflowExecutionFailedEventAttributes = SignalExternalWorkflowExecutionFailedEventAttributes.Builder().apply(block).build()
        }

        public fun signalExternalWorkflowExecutionInitiatedEventAttributes(block: SignalExternalWorkflowExecutionInitiatedEventAttributes.Builder.() -> Unit) {
            this.signalExternalWorkflowExecutionInitiatedEventAttributes = SignalExternalWorkflowExecutionInitiatedEventAttributes.Builder().apply(block).build()
        }

        public fun startChildWorkflowExecutionFailedEventAttributes(block: StartChildWorkflowExecutionFailedEventAttributes.Builder.() -> Unit) {
            this.startChildWorkflowExecutionFailedEventAttributes = StartChildWorkflowExecutionFailedEventAttributes.Builder().apply(block).build()
        }

        public fun startChildWorkflowExecutionInitiatedEventAttributes(block: StartChildWorkflowExecutionInitiatedEventAttributes.Builder.() -> Unit) {
            this.startChildWorkflowExecutionInitiatedEventAttributes = StartChildWorkflowExecutionInitiatedEventAttributes.Builder().apply(block).build()
        }

        public fun startLambdaFunctionFailedEventAttributes(block: StartLambdaFunctionFailedEventAttributes.Builder.() -> Unit) {
            this.startLambdaFunctionFailedEventAttributes = StartLambdaFunctionFailedEventAttributes.Builder().apply(block).build()
        }

        // The timer helpers here and below each fill their own slot. An event may end up holding
        // several timer attributes objects if more than one is called.
        public fun startTimerFailedEventAttributes(block: StartTimerFailedEventAttributes.Builder.() -> Unit) {
            this.startTimerFailedEventAttributes = StartTimerFailedEventAttributes.Builder().apply(block).build()
        }

        public fun timerCanceledEventAttributes(block: TimerCanceledEventAttributes.Builder.() -> Unit) {
            this.timerCanceledEventAttributes = TimerCanceledEventAttributes.Builder().apply(block).build()
        }

        public fun timerFiredEventAttributes(block: TimerFiredEventAttributes.Builder.() -> Unit) {
            this.timerFiredEventAttributes = TimerFiredEventAttributes.Builder().apply(block).build()
        }

        public fun timerStartedEventAttributes(block: TimerStartedEventAttributes.Builder.() -> Unit) {
            this.timerStartedEventAttributes = TimerStartedEventAttributes.Builder().apply(block).build()
        }

        public fun workflowExecutionCancelRequestedEventAttributes(block: WorkflowExecutionCancelRequestedEventAttributes.Builder.() -> Unit) {
            this.workflowExecutionCancelRequestedEventAttributes = WorkflowExecutionCancelRequestedEventAttributes.Builder().apply(block).build()
        }

        public fun workflowExecutionCanceledEventAttributes(block: WorkflowExecutionCanceledEventAttributes.Builder.() -> Unit) {
            this.workflowExecutionCanceledEventAttributes = WorkflowExecutionCanceledEventAttributes.Builder().apply(block).build()
        }

        public fun workflowExecutionCompletedEventAttributes(block: WorkflowExecutionCompletedEventAttributes.Builder.() -> Unit) {
            this.workflowExecutionCompletedEventAttributes = WorkflowExecutionCompletedEventAttributes.Builder().apply(block).build()
        }

        public fun workflowExecutionContinuedAsNewEventAttributes(block: WorkflowExecutionContinuedAsNewEventAttributes.Builder.() -> Unit) {
            this.workflowExecutionContinuedAsNewEventAttributes = WorkflowExecutionContinuedAsNewEventAttributes.Builder().apply(block).build()
        }

        public fun workflowExecutionFailedEventAttributes(block: WorkflowExecutionFailedEventAttributes.Builder.() -> Unit) {
            this.workflowExecutionFailedEventAttributes = WorkflowExecutionFailedEventAttributes.Builder().apply(block).build()
        }

        public fun workflowExecutionSignaledEventAttributes(block: WorkflowExecutionSignaledEventAttributes.Builder.() -> Unit) {
            this.workflowExecutionSignaledEventAttributes = WorkflowExecutionSignaledEventAttributes.Builder().apply(block).build()
        }

        public fun workflowExecutionStartedEventAttributes(block: WorkflowExecutionStartedEventAttributes.Builder.() -> Unit) {
            this.workflowExecutionStartedEventAttributes = WorkflowExecutionStartedEventAttributes.Builder().apply(block).build()
        }

        public fun workflowExecutionTerminatedEventAttributes(block: WorkflowExecutionTerminatedEventAttributes.Builder.() -> Unit) {
            this.workflowExecutionTerminatedEventAttributes = WorkflowExecutionTerminatedEventAttributes.Builder().apply(block).build()
        }

        // The last helper. Its property is also the final term in hashCode and the final check in
        // equals.
        public fun workflowExecutionTimedOutEventAttributes(block: WorkflowExecutionTimedOutEventAttributes.Builder.() -> Unit) {
            this.workflowExecutionTimedOutEventAttributes = WorkflowExecutionTimedOutEventAttributes.Builder().apply(block).build()
        }

        // Returns the builder unchanged, since no property here is required. ExecutionTimeFilter's
        // version, by contrast, fills a missing oldestDate.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
