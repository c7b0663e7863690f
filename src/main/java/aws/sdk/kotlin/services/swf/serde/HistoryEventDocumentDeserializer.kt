/*
 * Reads one workflow history event from a CBOR stream into a HistoryEvent. Each wire key has a
 * field descriptor that pairs its CBOR name with the kind of value expected. All descriptors are
 * registered on OBJ_DESCRIPTOR, which deserializeStruct uses to turn each incoming key into a
 * field index. deserializeHistoryEventDocument loops over those indices: it reads the three scalar
 * fields itself, hands each nested attributes structure to its own reader on the same
 * deserializer, and stores every result on a HistoryEvent.Builder. When the struct ends, the
 * builder's correctErrors runs and then build produces the event returned to the caller.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.EventType
import aws.sdk.kotlin.services.swf.model.HistoryEvent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each ...EventAttributes descriptor names one nested structure by its CBOR key, and the name must
 * equal the key as written on the wire for the value to be routed to its reader. SerialKind.Struct
 * marks the value as a map, and a separate per-type function reads that map, not this file. A key
 * that matches no descriptor is not an error: the reader skips its value.
 */
private val ACTIVITYTASKCANCELREQUESTEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("activityTaskCancelRequestedEventAttributes"))
private val ACTIVITYTASKCANCELEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("activityTaskCanceledEventAttributes"))
private val ACTIVITYTASKCOMPLETEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("activityTaskCompletedEventAttributes"))
private val ACTIVITYTASKFAILEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("activityTaskFailedEventAttributes"))
private val ACTIVITYTASKSCHEDULEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("activityTaskScheduledEventAttributes"))
private val ACTIVITYTASKSTARTEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("activityTaskStartedEventAttributes"))
private val ACTIVITYTASKTIMEDOUTEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("activityTaskTimedOutEventAttributes"))
private val CANCELTIMERFAILEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("cancelTimerFailedEventAttributes"))
private val CANCELWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("cancelWorkflowExecutionFailedEventAttributes"))
private val CHILDWORKFLOWEXECUTIONCANCELEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("childWorkflowExecutionCanceledEventAttributes"))
private val CHILDWORKFLOWEXECUTIONCOMPLETEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("childWorkflowExecutionCompletedEventAttributes"))
private val CHILDWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("childWorkflowExecutionFailedEventAttributes"))
private val CHILDWORKFLOWEXECUTIONSTARTEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("childWorkflowExecutionStartedEventAttributes"))
private val CHILDWORKFLOWEXECUTIONTERMINATEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("childWorkflowExecutionTerminatedEventAttributes"))
private val CHILDWORKFLOWEXECUTIONTIMEDOUTEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("childWorkflowExecutionTimedOutEventAttributes"))
private val COMPLETEWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("completeWorkflowExecutionFailedEventAttributes"))
private val CONTINUEASNEWWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("continueAsNewWorkflowExecutionFailedEventAttributes"))
private val DECISIONTASKCOMPLETEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("decisionTaskCompletedEventAttributes"))
private val DECISIONTASKSCHEDULEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("decisionTaskScheduledEventAttributes"))
private val DECISIONTASKSTARTEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("decisionTaskStartedEventAttributes"))
private val DECISIONTASKTIMEDOUTEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("decisionTaskTimedOutEventAttributes"))
/**
 * eventId is the only integer field. SerialKind.Long agrees with the deserializeLong call in the
 * reader, so an id sent as 42 is stored on the builder as 42L.
 */
private val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("eventId"))
/**
 * This descriptor declares only that the value is a timestamp. The encoding, epoch seconds, is
 * chosen by the reader at the matching branch, so changing the format means changing that call,
 * not this line.
 */
private val EVENTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("eventTimestamp"))
/**
 * eventType is declared as an Enum but is read as a plain string. The reader then converts it with
 * EventType.fromValue, so the descriptor and the conversion must change together.
 */
private val EVENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("eventType"))
/**
 * The remaining attribute descriptors follow the same pattern as the first group. They run in
 * alphabetical order of their keys, and the three scalar descriptors above fall into that same
 * sequence.
 */
private val EXTERNALWORKFLOWEXECUTIONCANCELREQUESTEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("externalWorkflowExecutionCancelRequestedEventAttributes"))
private val EXTERNALWORKFLOWEXECUTIONSIGNALEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("externalWorkflowExecutionSignaledEventAttributes"))
private val FAILWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("failWorkflowExecutionFailedEventAttributes"))
/**
 * The lambdaFunction descriptors, like every other one, differ only in their key. Adding a new
 * attribute type means copying this pattern with the new key.
 */
private val LAMBDAFUNCTIONCOMPLETEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("lambdaFunctionCompletedEventAttributes"))
private val LAMBDAFUNCTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("lambdaFunctionFailedEventAttributes"))
private val LAMBDAFUNCTIONSCHEDULEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("lambdaFunctionScheduledEventAttributes"))
private val LAMBDAFUNCTIONSTARTEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("lambdaFunctionStartedEventAttributes"))
private val LAMBDAFUNCTIONTIMEDOUTEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("lambdaFunctionTimedOutEventAttributes"))
private val MARKERRECORDEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("markerRecordedEventAttributes"))
private val RECORDMARKERFAILEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("recordMarkerFailedEventAttributes"))
private val REQUESTCANCELACTIVITYTASKFAILEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("requestCancelActivityTaskFailedEventAttributes"))
private val REQUESTCANCELEXTERNALWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("requestCancelExternalWorkflowExecutionFailedEventAttributes"))
private val REQUESTCANCELEXTERNALWORKFLOWEXECUTIONINITIATEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("requestCancelExternalWorkflowExecutionInitiatedEventAttributes"))
private val SCHEDULEACTIVITYTASKFAILEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("scheduleActivityTaskFailedEventAttributes"))
private val SCHEDULELAMBDAFUNCTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("scheduleLambdaFunctionFailedEventAttributes"))
private val SIGNALEXTERNALWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("signalExternalWorkflowExecutionFailedEventAttributes"))
private val SIGNALEXTERNALWORKFLOWEXECUTIONINITIATEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("signalExternalWorkflowExecutionInitiatedEventAttributes"))
private val STARTCHILDWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("startChildWorkflowExecutionFailedEventAttributes"))
private val STARTCHILDWORKFLOWEXECUTIONINITIATEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("startChildWorkflowExecutionInitiatedEventAttributes"))
private val STARTLAMBDAFUNCTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("startLambdaFunctionFailedEventAttributes"))
private val STARTTIMERFAILEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("startTimerFailedEventAttributes"))
private val TIMERCANCELEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("timerCanceledEventAttributes"))
private val TIMERFIREDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("timerFiredEventAttributes"))
private val TIMERSTARTEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("timerStartedEventAttributes"))
private val WORKFLOWEXECUTIONCANCELREQUESTEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowExecutionCancelRequestedEventAttributes"))
private val WORKFLOWEXECUTIONCANCELEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowExecutionCanceledEventAttributes"))
private val WORKFLOWEXECUTIONCOMPLETEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowExecutionCompletedEventAttributes"))
private val WORKFLOWEXECUTIONCONTINUEDASNEWEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowExecutionContinuedAsNewEventAttributes"))
private val WORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowExecutionFailedEventAttributes"))
private val WORKFLOWEXECUTIONSIGNALEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowExecutionSignaledEventAttributes"))
private val WORKFLOWEXECUTIONSTARTEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowExecutionStartedEventAttributes"))
private val WORKFLOWEXECUTIONTERMINATEDEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowExecutionTerminatedEventAttributes"))
/**
 * This is the last field descriptor. A new field needs a descriptor here, a field call in
 * OBJ_DESCRIPTOR and a branch in the reader; if any of the three is missing, the key is skipped or
 * never matched.
 */
private val WORKFLOWEXECUTIONTIMEDOUTEVENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowExecutionTimedOutEventAttributes"))

/**
 * OBJ_DESCRIPTOR ties every field descriptor to the HistoryEvent structure. Registering a
 * descriptor here is what gives it the index compared in the reader's when. A descriptor declared
 * above but left out of this block would never be matched, and its key would be skipped. The order
 * of the field calls sets the indices, but no branch relies on a particular number, so reordering
 * is harmless as long as nothing is dropped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // The CborSerialName trait names the structure as a whole. The per-field names above identify
    // the keys inside it.
    trait(CborSerialName("HistoryEvent"))
    // The field calls list the same descriptors in the same order as their declarations, with
    // nested attribute structures and scalars interleaved alphabetically.
    field(ACTIVITYTASKCANCELREQUESTEDEVENTATTRIBUTES_DESCRIPTOR)
    field(ACTIVITYTASKCANCELEDEVENTATTRIBUTES_DESCRIPTOR)
    field(ACTIVITYTASKCOMPLETEDEVENTATTRIBUTES_DESCRIPTOR)
    field(ACTIVITYTASKFAILEDEVENTATTRIBUTES_DESCRIPTOR)
    field(ACTIVITYTASKSCHEDULEDEVENTATTRIBUTES_DESCRIPTOR)
    field(ACTIVITYTASKSTARTEDEVENTATTRIBUTES_DESCRIPTOR)
    field(ACTIVITYTASKTIMEDOUTEVENTATTRIBUTES_DESCRIPTOR)
    field(CANCELTIMERFAILEDEVENTATTRIBUTES_DESCRIPTOR)
    field(CANCELWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR)
    field(CHILDWORKFLOWEXECUTIONCANCELEDEVENTATTRIBUTES_DESCRIPTOR)
    field(CHILDWORKFLOWEXECUTIONCOMPLETEDEVENTATTRIBUTES_DESCRIPTOR)
    field(CHILDWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR)
    field(CHILDWORKFLOWEXECUTIONSTARTEDEVENTATTRIBUTES_DESCRIPTOR)
    field(CHILDWORKFLOWEXECUTIONTERMINATEDEVENTATTRIBUTES_DESCRIPTOR)
    field(CHILDWORKFLOWEXECUTIONTIMEDOUTEVENTATTRIBUTES_DESCRIPTOR)
    field(COMPLETEWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR)
    field(CONTINUEASNEWWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR)
    field(DECISIONTASKCOMPLETEDEVENTATTRIBUTES_DESCRIPTOR)
    field(DECISIONTASKSCHEDULEDEVENTATTRIBUTES_DESCRIPTOR)
    field(DECISIONTASKSTARTEDEVENTATTRIBUTES_DESCRIPTOR)
    field(DECISIONTASKTIMEDOUTEVENTATTRIBUTES_DESCRIPTOR)
    // The three scalar fields sit among the attribute fields only because of alphabetical order.
    // Matching goes by index, not by position on the wire, so keys may arrive in any order.
    field(EVENTID_DESCRIPTOR)
    field(EVENTTIMESTAMP_DESCRIPTOR)
    field(EVENTTYPE_DESCRIPTOR)
    field(EXTERNALWORKFLOWEXECUTIONCANCELREQUESTEDEVENTATTRIBUTES_DESCRIPTOR)
    field(EXTERNALWORKFLOWEXECUTIONSIGNALEDEVENTATTRIBUTES_DESCRIPTOR)
    field(FAILWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR)
    field(LAMBDAFUNCTIONCOMPLETEDEVENTATTRIBUTES_DESCRIPTOR)
    field(LAMBDAFUNCTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR)
    field(LAMBDAFUNCTIONSCHEDULEDEVENTATTRIBUTES_DESCRIPTOR)
    field(LAMBDAFUNCTIONSTARTEDEVENTATTRIBUTES_DESCRIPTOR)
    field(LAMBDAFUNCTIONTIMEDOUTEVENTATTRIBUTES_DESCRIPTOR)
    field(MARKERRECORDEDEVENTATTRIBUTES_DESCRIPTOR)
    field(RECORDMARKERFAILEDEVENTATTRIBUTES_DESCRIPTOR)
    field(REQUESTCANCELACTIVITYTASKFAILEDEVENTATTRIBUTES_DESCRIPTOR)
    field(REQUESTCANCELEXTERNALWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR)
    field(REQUESTCANCELEXTERNALWORKFLOWEXECUTIONINITIATEDEVENTATTRIBUTES_DESCRIPTOR)
    field(SCHEDULEACTIVITYTASKFAILEDEVENTATTRIBUTES_DESCRIPTOR)
    field(SCHEDULELAMBDAFUNCTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR)
    field(SIGNALEXTERNALWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR)
    field(SIGNALEXTERNALWORKFLOWEXECUTIONINITIATEDEVENTATTRIBUTES_DESCRIPTOR)
    field(STARTCHILDWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR)
    field(STARTCHILDWORKFLOWEXECUTIONINITIATEDEVENTATTRIBUTES_DESCRIPTOR)
    field(STARTLAMBDAFUNCTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR)
    field(STARTTIMERFAILEDEVENTATTRIBUTES_DESCRIPTOR)
    field(TIMERCANCELEDEVENTATTRIBUTES_DESCRIPTOR)
    field(TIMERFIREDEVENTATTRIBUTES_DESCRIPTOR)
    field(TIMERSTARTEDEVENTATTRIBUTES_DESCRIPTOR)
    field(WORKFLOWEXECUTIONCANCELREQUESTEDEVENTATTRIBUTES_DESCRIPTOR)
    field(WORKFLOWEXECUTIONCANCELEDEVENTATTRIBUTES_DESCRIPTOR)
    field(WORKFLOWEXECUTIONCOMPLETEDEVENTATTRIBUTES_DESCRIPTOR)
    field(WORKFLOWEXECUTIONCONTINUEDASNEWEVENTATTRIBUTES_DESCRIPTOR)
    field(WORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR)
    field(WORKFLOWEXECUTIONSIGNALEDEVENTATTRIBUTES_DESCRIPTOR)
    field(WORKFLOWEXECUTIONSTARTEDEVENTATTRIBUTES_DESCRIPTOR)
    field(WORKFLOWEXECUTIONTERMINATEDEVENTATTRIBUTES_DESCRIPTOR)
    // This is the final registration. Every descriptor from the declarations above now appears
    // exactly once in this block.
    field(WORKFLOWEXECUTIONTIMEDOUTEVENTATTRIBUTES_DESCRIPTOR)
}

/**
 * Reads exactly one HistoryEvent struct, starting from the deserializer's current position. The
 * caller must have the stream at the start of a HistoryEvent map; when the function returns, the
 * stream stands just past that map. Fields absent from the input are never assigned. An empty map
 * therefore gives the event built from a fresh builder after correctErrors has run on it.
 */
internal fun deserializeHistoryEventDocument(deserializer: CborDeserializer): HistoryEvent {
    // Each call makes a fresh builder, so events never share state. The only data shared between
    // calls are the descriptors declared at file level.
    val builder = HistoryEvent.Builder()
    // deserializeStruct opens the map described by OBJ_DESCRIPTOR and runs the block with a field
    // iterator as its receiver. That receiver supplies findNextFieldIndex, deserializeLong,
    // deserializeString, deserializeInstant and skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The labelled loop reads keys until the struct reports no more. The label lets the null
        // branch leave the while loop from inside the when.
        loop@while (true) {
            // findNextFieldIndex reads the next key and returns one of three things: the index of
            // the descriptor whose name matches, a value that matches no branch for an unknown
            // key, or null once the map is exhausted. Example: for a map with keys eventId,
            // eventType and timerFiredEventAttributes, the loop takes three matching branches,
            // then a fourth turn yields null and ends it.
            when(findNextFieldIndex()) {
                // Each attribute branch passes the outer deserializer, not the iterator, to a
                // per-type reader. That reader must consume the whole nested map so that the next
                // findNextFieldIndex call starts at the following key. If the same key appears
                // twice, the later value replaces the earlier one on the builder.
                ACTIVITYTASKCANCELREQUESTEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.activityTaskCancelRequestedEventAttributes = deserializeActivityTaskCancelRequestedEventAttributesDocument(deserializer)
                ACTIVITYTASKCANCELEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.activityTaskCanceledEventAttributes = deserializeActivityTaskCanceledEventAttributesDocument(deserializer)
                ACTIVITYTASKCOMPLETEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.activityTaskCompletedEventAttributes = deserializeActivityTaskCompletedEventAttributesDocument(deserializer)
                ACTIVITYTASKFAILEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.activityTaskFailedEventAttributes = deserializeActivityTaskFailedEventAttributesDocument(deserializer)
                ACTIVITYTASKSCHEDULEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.activityTaskScheduledEventAttributes = deserializeActivityTaskScheduledEventAttributesDocument(deserializer)
                ACTIVITYTASKSTARTEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.activityTaskStartedEventAttributes = deserializeActivityTaskStartedEventAttributesDocument(deserializer)
                ACTIVITYTASKTIMEDOUTEVENTATTRIBUTES_DESCRIPTOR.index -> builder.activityTaskTimedOutEventAttributes = deserializeActivityTaskTimedOutEventAttributesDocument(deserializer)
                CANCELTIMERFAILEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.cancelTimerFailedEventAttributes = deserializeCancelTimerFailedEventAttributesDocument(deserializer)
                CANCELWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.cancelWorkflowExecutionFailedEventAttributes = deserializeCancelWorkflowExecutionFailedEventAttributesDocument(deserializer)
                // The childWorkflowExecution branches, like all attribute branches, each assign
                // exactly one builder property. A change to one event type's structure touches
                // only its own reader, not this function.
                CHILDWORKFLOWEXECUTIONCANCELEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.childWorkflowExecutionCanceledEventAttributes = deserializeChildWorkflowExecutionCanceledEventAttributesDocument(deserializer)
                CHILDWORKFLOWEXECUTIONCOMPLETEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.childWorkflowExecutionCompletedEventAttributes = deserializeChildWorkflowExecutionCompletedEventAttributesDocument(deserializer)
                CHILDWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.childWorkflowExecutionFailedEventAttributes = deserializeChildWorkflowExecutionFailedEventAttributesDocument(deserializer)
                CHILDWORKFLOWEXECUTIONSTARTEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.childWorkflowExecutionStartedEventAttributes = deserializeChildWorkflowExecutionStartedEventAttributesDocument(deserializer)
                CHILDWORKFLOWEXECUTIONTERMINATEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.childWorkflowExecutionTerminatedEventAttributes = deserializeChildWorkflowExecutionTerminatedEventAttributesDocument(deserializer)
                CHILDWORKFLOWEXECUTIONTIMEDOUTEVENTATTRIBUTES_DESCRIPTOR.index -> builder.childWorkflowExecutionTimedOutEventAttributes = deserializeChildWorkflowExecutionTimedOutEventAttributesDocument(deserializer)
                COMPLETEWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.completeWorkflowExecutionFailedEventAttributes = deserializeCompleteWorkflowExecutionFailedEventAttributesDocument(deserializer)
                CONTINUEASNEWWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.continueAsNewWorkflowExecutionFailedEventAttributes = deserializeContinueAsNewWorkflowExecutionFailedEventAttributesDocument(deserializer)
                DECISIONTASKCOMPLETEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.decisionTaskCompletedEventAttributes = deserializeDecisionTaskCompletedEventAttributesDocument(deserializer)
                DECISIONTASKSCHEDULEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.decisionTaskScheduledEventAttributes = deserializeDecisionTaskScheduledEventAttributesDocument(deserializer)
                DECISIONTASKSTARTEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.decisionTaskStartedEventAttributes = deserializeDecisionTaskStartedEventAttributesDocument(deserializer)
                DECISIONTASKTIMEDOUTEVENTATTRIBUTES_DESCRIPTOR.index -> builder.decisionTaskTimedOutEventAttributes = deserializeDecisionTaskTimedOutEventAttributesDocument(deserializer)
                // deserializeLong reads the id as a 64-bit value, so ids beyond the Int range,
                // such as 3000000000, are stored without truncation.
                EVENTID_DESCRIPTOR.index -> builder.eventId = deserializeLong()
                // The timestamp is decoded as seconds since the Unix epoch, so a value of 90
                // becomes an instant ninety seconds past the epoch. The format is fixed here, not
                // taken from the descriptor.
                EVENTTIMESTAMP_DESCRIPTOR.index -> builder.eventTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The enum arrives in its string form and is mapped with EventType.fromValue. This
                // function never checks that the attributes structure present agrees with this
                // type, and it never checks that only one attributes structure is set, so the
                // builder keeps whatever combination the payload holds.
                EVENTTYPE_DESCRIPTOR.index -> builder.eventType = deserializeString().let { EventType.fromValue(it) }
                // Attribute structures for external workflows are built by their own readers, like
                // every nested structure here. This function only routes each value to the right
                // reader and stores what it returns.
                EXTERNALWORKFLOWEXECUTIONCANCELREQUESTEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.externalWorkflowExecutionCancelRequestedEventAttributes = deserializeExternalWorkflowExecutionCancelRequestedEventAttributesDocument(deserializer)
                EXTERNALWORKFLOWEXECUTIONSIGNALEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.externalWorkflowExecutionSignaledEventAttributes = deserializeExternalWorkflowExecutionSignaledEventAttributesDocument(deserializer)
                FAILWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.failWorkflowExecutionFailedEventAttributes = deserializeFailWorkflowExecutionFailedEventAttributesDocument(deserializer)
                LAMBDAFUNCTIONCOMPLETEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.lambdaFunctionCompletedEventAttributes = deserializeLambdaFunctionCompletedEventAttributesDocument(deserializer)
                LAMBDAFUNCTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.lambdaFunctionFailedEventAttributes = deserializeLambdaFunctionFailedEventAttributesDocument(deserializer)
                LAMBDAFUNCTIONSCHEDULEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.lambdaFunctionScheduledEventAttributes = deserializeLambdaFunctionScheduledEventAttributesDocument(deserializer)
                LAMBDAFUNCTIONSTARTEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.lambdaFunctionStartedEventAttributes = deserializeLambdaFunctionStartedEventAttributesDocument(deserializer)
                LAMBDAFUNCTIONTIMEDOUTEVENTATTRIBUTES_DESCRIPTOR.index -> builder.lambdaFunctionTimedOutEventAttributes = deserializeLambdaFunctionTimedOutEventAttributesDocument(deserializer)
                // The marker attributes follow the same rule as every other branch: the nested
                // reader returns the finished value, and only then is it assigned. If the reader
                // fails partway, this property stays unset.
                MARKERRECORDEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.markerRecordedEventAttributes = deserializeMarkerRecordedEventAttributesDocument(deserializer)
                RECORDMARKERFAILEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.recordMarkerFailedEventAttributes = deserializeRecordMarkerFailedEventAttributesDocument(deserializer)
                REQUESTCANCELACTIVITYTASKFAILEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.requestCancelActivityTaskFailedEventAttributes = deserializeRequestCancelActivityTaskFailedEventAttributesDocument(deserializer)
                REQUESTCANCELEXTERNALWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.requestCancelExternalWorkflowExecutionFailedEventAttributes = deserializeRequestCancelExternalWorkflowExecutionFailedEventAttributesDocument(deserializer)
                REQUESTCANCELEXTERNALWORKFLOWEXECUTIONINITIATEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.requestCancelExternalWorkflowExecutionInitiatedEventAttributes = deserializeRequestCancelExternalWorkflowExecutionInitiatedEventAttributesDocument(deserializer)
                SCHEDULEACTIVITYTASKFAILEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.scheduleActivityTaskFailedEventAttributes = deserializeScheduleActivityTaskFailedEventAttributesDocument(deserializer)
                SCHEDULELAMBDAFUNCTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.scheduleLambdaFunctionFailedEventAttributes = deserializeScheduleLambdaFunctionFailedEventAttributesDocument(deserializer)
                SIGNALEXTERNALWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.signalExternalWorkflowExecutionFailedEventAttributes = deserializeSignalExternalWorkflowExecutionFailedEventAttributesDocument(deserializer)
                SIGNALEXTERNALWORKFLOWEXECUTIONINITIATEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.signalExternalWorkflowExecutionInitiatedEventAttributes = deserializeSignalExternalWorkflowExecutionInitiatedEventAttributesDocument(deserializer)
                STARTCHILDWORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.startChildWorkflowExecutionFailedEventAttributes = deserializeStartChildWorkflowExecutionFailedEventAttributesDocument(deserializer)
                STARTCHILDWORKFLOWEXECUTIONINITIATEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.startChildWorkflowExecutionInitiatedEventAttributes = deserializeStartChildWorkflowExecutionInitiatedEventAttributesDocument(deserializer)
                STARTLAMBDAFUNCTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.startLambdaFunctionFailedEventAttributes = deserializeStartLambdaFunctionFailedEventAttributesDocument(deserializer)
                STARTTIMERFAILEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.startTimerFailedEventAttributes = deserializeStartTimerFailedEventAttributesDocument(deserializer)
                // The timer branches are independent of one another. A payload carrying both
                // timerStarted and timerFired attributes would set both properties.
                TIMERCANCELEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.timerCanceledEventAttributes = deserializeTimerCanceledEventAttributesDocument(deserializer)
                TIMERFIREDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.timerFiredEventAttributes = deserializeTimerFiredEventAttributesDocument(deserializer)
                TIMERSTARTEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.timerStartedEventAttributes = deserializeTimerStartedEventAttributesDocument(deserializer)
                // The workflowExecution branches cover the remaining attribute keys. Each again
                // assigns a single property with the result of the reader named after it.
                WORKFLOWEXECUTIONCANCELREQUESTEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.workflowExecutionCancelRequestedEventAttributes = deserializeWorkflowExecutionCancelRequestedEventAttributesDocument(deserializer)
                WORKFLOWEXECUTIONCANCELEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.workflowExecutionCanceledEventAttributes = deserializeWorkflowExecutionCanceledEventAttributesDocument(deserializer)
                WORKFLOWEXECUTIONCOMPLETEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.workflowExecutionCompletedEventAttributes = deserializeWorkflowExecutionCompletedEventAttributesDocument(deserializer)
                WORKFLOWEXECUTIONCONTINUEDASNEWEVENTATTRIBUTES_DESCRIPTOR.index -> builder.workflowExecutionContinuedAsNewEventAttributes = deserializeWorkflowExecutionContinuedAsNewEventAttributesDocument(deserializer)
                WORKFLOWEXECUTIONFAILEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.workflowExecutionFailedEventAttributes = deserializeWorkflowExecutionFailedEventAttributesDocument(deserializer)
                WORKFLOWEXECUTIONSIGNALEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.workflowExecutionSignaledEventAttributes = deserializeWorkflowExecutionSignaledEventAttributesDocument(deserializer)
                WORKFLOWEXECUTIONSTARTEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.workflowExecutionStartedEventAttributes = deserializeWorkflowExecutionStartedEventAttributesDocument(deserializer)
                WORKFLOWEXECUTIONTERMINATEDEVENTATTRIBUTES_DESCRIPTOR.index -> builder.workflowExecutionTerminatedEventAttributes = deserializeWorkflowExecutionTerminatedEventAttributesDocument(deserializer)
                WORKFLOWEXECUTIONTIMEDOUTEVENTATTRIBUTES_DESCRIPTOR.index -> builder.workflowExecutionTimedOutEventAttributes = deserializeWorkflowExecutionTimedOutEventAttributesDocument(deserializer)
                // null marks the end of the map and is the only way out of the loop; without this
                // branch, while(true) would keep asking for keys past the struct. Keys that match
                // no descriptor fall to the else branch, where skipValue consumes their value so
                // the iterator stays aligned with the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been read. Whatever it changes on the builder
    // therefore sees the full set of parsed fields, and its changes are in place before build
    // reads the builder.
    builder.correctErrors()
    // build turns the builder's current state into the HistoryEvent returned to the caller.
    // Properties never set by a branch or by correctErrors keep the values a fresh builder starts
    // with.
    return builder.build()
}
