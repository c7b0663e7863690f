/*
 * Reads one HistoryEvent object from a CBOR stream and returns it fully built. A field descriptor
 * is declared for every key the event can carry, and all of them are registered on one object
 * descriptor. The reader walks the object's keys one at a time and matches each key's index
 * against those descriptors. It then stores the decoded value in a HistoryEvent.Builder, using a
 * nested reader for detail structures and a scalar read for ids, the timestamp and the type. Once
 * the object ends, the builder is corrected and built, so callers get back a finished
 * HistoryEvent.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.HistoryEvent
import aws.sdk.kotlin.services.sfn.model.HistoryEventType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each descriptor pairs a wire kind with the exact CBOR key it matches, so the string must equal
 * the key sent on the wire. Struct kind marks a nested object that is handed to its own document
 * reader below.
 */
private val ACTIVITYFAILEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("activityFailedEventDetails"))
private val ACTIVITYSCHEDULEFAILEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("activityScheduleFailedEventDetails"))
private val ACTIVITYSCHEDULEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("activityScheduledEventDetails"))
private val ACTIVITYSTARTEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("activityStartedEventDetails"))
private val ACTIVITYSUCCEEDEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("activitySucceededEventDetails"))
private val ACTIVITYTIMEDOUTEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("activityTimedOutEventDetails"))
/**
 * Descriptors are listed alphabetically by key, not grouped by meaning. A new key needs a
 * descriptor here, a field() call in OBJ_DESCRIPTOR and a branch in the when block; without all
 * three it falls through to skipValue.
 */
private val EVALUATIONFAILEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("evaluationFailedEventDetails"))
private val EXECUTIONABORTEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("executionAbortedEventDetails"))
private val EXECUTIONFAILEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("executionFailedEventDetails"))
private val EXECUTIONREDRIVENEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("executionRedrivenEventDetails"))
private val EXECUTIONSTARTEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("executionStartedEventDetails"))
private val EXECUTIONSUCCEEDEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("executionSucceededEventDetails"))
private val EXECUTIONTIMEDOUTEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("executionTimedOutEventDetails"))
/**
 * The id is a Long and is read with deserializeLong instead of a nested reader, because it is a
 * bare number and not an object.
 */
private val ID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Long, CborSerialName("id"))
private val LAMBDAFUNCTIONFAILEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("lambdaFunctionFailedEventDetails"))
private val LAMBDAFUNCTIONSCHEDULEFAILEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("lambdaFunctionScheduleFailedEventDetails"))
private val LAMBDAFUNCTIONSCHEDULEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("lambdaFunctionScheduledEventDetails"))
private val LAMBDAFUNCTIONSTARTFAILEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("lambdaFunctionStartFailedEventDetails"))
private val LAMBDAFUNCTIONSUCCEEDEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("lambdaFunctionSucceededEventDetails"))
private val LAMBDAFUNCTIONTIMEDOUTEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("lambdaFunctionTimedOutEventDetails"))
/**
 * The four map-iteration keys on this and the next three lines differ only in name. Further down,
 * all four are decoded by the same nested reader.
 */
private val MAPITERATIONABORTEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("mapIterationAbortedEventDetails"))
private val MAPITERATIONFAILEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("mapIterationFailedEventDetails"))
private val MAPITERATIONSTARTEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("mapIterationStartedEventDetails"))
private val MAPITERATIONSUCCEEDEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("mapIterationSucceededEventDetails"))
private val MAPRUNFAILEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("mapRunFailedEventDetails"))
private val MAPRUNREDRIVENEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("mapRunRedrivenEventDetails"))
private val MAPRUNSTARTEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("mapRunStartedEventDetails"))
private val MAPSTATESTARTEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("mapStateStartedEventDetails"))
/**
 * previousEventId is also a plain Long. It is matched by key, so it can appear before or after id
 * in the input.
 */
private val PREVIOUSEVENTID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Long, CborSerialName("previousEventId"))
private val STATEENTEREDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("stateEnteredEventDetails"))
private val STATEEXITEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("stateExitedEventDetails"))
private val TASKFAILEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("taskFailedEventDetails"))
private val TASKSCHEDULEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("taskScheduledEventDetails"))
private val TASKSTARTFAILEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("taskStartFailedEventDetails"))
private val TASKSTARTEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("taskStartedEventDetails"))
private val TASKSUBMITFAILEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("taskSubmitFailedEventDetails"))
private val TASKSUBMITTEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("taskSubmittedEventDetails"))
private val TASKSUCCEEDEDEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("taskSucceededEventDetails"))
private val TASKTIMEDOUTEVENTDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("taskTimedOutEventDetails"))
/**
 * Timestamp kind tells the CBOR layer to expect a time value. The concrete encoding is chosen at
 * the read site with TimestampFormat.EPOCH_SECONDS.
 */
private val TIMESTAMP_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("timestamp"))
/**
 * Enum kind, but the value is read as a string and then mapped through HistoryEventType.fromValue
 * in the reader.
 */
private val TYPE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

/**
 * The descriptor indexes that the reader compares against come from this registration, so each
 * field descriptor above must be passed to field() exactly once. A descriptor left out here would
 * never match any key.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    // Names the object as HistoryEvent for the CBOR layer. The name does not take part in matching
    // individual keys.
    trait(CborSerialName("HistoryEvent"))
    field(ACTIVITYFAILEDEVENTDETAILS_DESCRIPTOR)
    field(ACTIVITYSCHEDULEFAILEDEVENTDETAILS_DESCRIPTOR)
    field(ACTIVITYSCHEDULEDEVENTDETAILS_DESCRIPTOR)
    field(ACTIVITYSTARTEDEVENTDETAILS_DESCRIPTOR)
    field(ACTIVITYSUCCEEDEDEVENTDETAILS_DESCRIPTOR)
    field(ACTIVITYTIMEDOUTEVENTDETAILS_DESCRIPTOR)
    field(EVALUATIONFAILEDEVENTDETAILS_DESCRIPTOR)
    field(EXECUTIONABORTEDEVENTDETAILS_DESCRIPTOR)
    field(EXECUTIONFAILEDEVENTDETAILS_DESCRIPTOR)
    field(EXECUTIONREDRIVENEVENTDETAILS_DESCRIPTOR)
    field(EXECUTIONSTARTEDEVENTDETAILS_DESCRIPTOR)
    field(EXECUTIONSUCCEEDEDEVENTDETAILS_DESCRIPTOR)
    field(EXECUTIONTIMEDOUTEVENTDETAILS_DESCRIPTOR)
    // id is registered between the execution and lambda fields only because the list is
    // alphabetical. Matching goes by index, not by position in the input.
    field(ID_DESCRIPTOR)
    field(LAMBDAFUNCTIONFAILEDEVENTDETAILS_DESCRIPTOR)
    field(LAMBDAFUNCTIONSCHEDULEFAILEDEVENTDETAILS_DESCRIPTOR)
    field(LAMBDAFUNCTIONSCHEDULEDEVENTDETAILS_DESCRIPTOR)
    field(LAMBDAFUNCTIONSTARTFAILEDEVENTDETAILS_DESCRIPTOR)
    field(LAMBDAFUNCTIONSUCCEEDEDEVENTDETAILS_DESCRIPTOR)
    field(LAMBDAFUNCTIONTIMEDOUTEVENTDETAILS_DESCRIPTOR)
    field(MAPITERATIONABORTEDEVENTDETAILS_DESCRIPTOR)
    field(MAPITERATIONFAILEDEVENTDETAILS_DESCRIPTOR)
    field(MAPITERATIONSTARTEDEVENTDETAILS_DESCRIPTOR)
    field(MAPITERATIONSUCCEEDEDEVENTDETAILS_DESCRIPTOR)
    field(MAPRUNFAILEDEVENTDETAILS_DESCRIPTOR)
    field(MAPRUNREDRIVENEVENTDETAILS_DESCRIPTOR)
    field(MAPRUNSTARTEDEVENTDETAILS_DESCRIPTOR)
    field(MAPSTATESTARTEDEVENTDETAILS_DESCRIPTOR)
    field(PREVIOUSEVENTID_DESCRIPTOR)
    field(STATEENTEREDEVENTDETAILS_DESCRIPTOR)
    field(STATEEXITEDEVENTDETAILS_DESCRIPTOR)
    field(TASKFAILEDEVENTDETAILS_DESCRIPTOR)
    field(TASKSCHEDULEDEVENTDETAILS_DESCRIPTOR)
    field(TASKSTARTFAILEDEVENTDETAILS_DESCRIPTOR)
    field(TASKSTARTEDEVENTDETAILS_DESCRIPTOR)
    field(TASKSUBMITFAILEDEVENTDETAILS_DESCRIPTOR)
    field(TASKSUBMITTEDEVENTDETAILS_DESCRIPTOR)
    field(TASKSUCCEEDEDEVENTDETAILS_DESCRIPTOR)
    field(TASKTIMEDOUTEVENTDETAILS_DESCRIPTOR)
    field(TIMESTAMP_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

/**
 * Consumes exactly one CBOR object from the current position of the deserializer and leaves the
 * stream just after it. Any read error thrown inside is not caught here and reaches the caller.
 */
internal fun deserializeHistoryEventDocument(deserializer: CborDeserializer): HistoryEvent {
    // The builder gathers values as keys arrive in any order. A key that never appears leaves its
    // property unassigned by this function.
    val builder = HistoryEvent.Builder()
    // deserializeStruct opens the object using OBJ_DESCRIPTOR. findNextFieldIndex,
    // deserializeLong, deserializeInstant, deserializeString and skipValue all run against that
    // open object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop has a label so the null branch can leave the loop rather than only the when
        // expression. A plain break would be ambiguous next to the when.
        loop@while (true) {
            // Each call advances to the next key and returns the index of its matching descriptor.
            // It returns null at the end of the object, and for a key with no descriptor it
            // returns a value that matches no branch.
            when (findNextFieldIndex()) {
                // Nested detail readers receive the same deserializer, not a copy. They must
                // consume the whole nested object, so that the next findNextFieldIndex call starts
                // at the following key. If a key repeats, the later assignment overwrites the
                // earlier one.
                ACTIVITYFAILEDEVENTDETAILS_DESCRIPTOR.index -> builder.activityFailedEventDetails = deserializeActivityFailedEventDetailsDocument(deserializer)
                ACTIVITYSCHEDULEFAILEDEVENTDETAILS_DESCRIPTOR.index -> builder.activityScheduleFailedEventDetails = deserializeActivityScheduleFailedEventDetailsDocument(deserializer)
                ACTIVITYSCHEDULEDEVENTDETAILS_DESCRIPTOR.index -> builder.activityScheduledEventDetails = deserializeActivityScheduledEventDetailsDocument(deserializer)
                ACTIVITYSTARTEDEVENTDETAILS_DESCRIPTOR.index -> builder.activityStartedEventDetails = deserializeActivityStartedEventDetailsDocument(deserializer)
                ACTIVITYSUCCEEDEDEVENTDETAILS_DESCRIPTOR.index -> builder.activitySucceededEventDetails = deserializeActivitySucceededEventDetailsDocument(deserializer)
                ACTIVITYTIMEDOUTEVENTDETAILS_DESCRIPTOR.index -> builder.activityTimedOutEventDetails = deserializeActivityTimedOutEventDetailsDocument(deserializer)
                EVALUATIONFAILEDEVENTDETAILS_DESCRIPTOR.index -> builder.evaluationFailedEventDetails = deserializeEvaluationFailedEventDetailsDocument(deserializer)
                EXECUTIONABORTEDEVENTDETAILS_DESCRIPTOR.index -> builder.executionAbortedEventDetails = deserializeExecutionAbortedEventDetailsDocument(deserializer)
                EXECUTIONFAILEDEVENTDETAILS_DESCRIPTOR.index -> builder.executionFailedEventDetails = deserializeExecutionFailedEventDetailsDocument(deserializer)
                EXECUTIONREDRIVENEVENTDETAILS_DESCRIPTOR.index -> builder.executionRedrivenEventDetails = deserializeExecutionRedrivenEventDetailsDocument(deserializer)
                EXECUTIONSTARTEDEVENTDETAILS_DESCRIPTOR.index -> builder.executionStartedEventDetails = deserializeExecutionStartedEventDetailsDocument(deserializer)
                EXECUTIONSUCCEEDEDEVENTDETAILS_DESCRIPTOR.index -> builder.executionSucceededEventDetails = deserializeExecutionSucceededEventDetailsDocument(deserializer)
                EXECUTIONTIMEDOUTEVENTDETAILS_DESCRIPTOR.index -> builder.executionTimedOutEventDetails = deserializeExecutionTimedOutEventDetailsDocument(deserializer)
                // If the input holds "id": 3 and later "id": 7, the builder ends with id 7,
                // because each match simply reassigns the property.
                ID_DESCRIPTOR.index -> builder.id = deserializeLong()
                LAMBDAFUNCTIONFAILEDEVENTDETAILS_DESCRIPTOR.index -> builder.lambdaFunctionFailedEventDetails = deserializeLambdaFunctionFailedEventDetailsDocument(deserializer)
                LAMBDAFUNCTIONSCHEDULEFAILEDEVENTDETAILS_DESCRIPTOR.index -> builder.lambdaFunctionScheduleFailedEventDetails = deserializeLambdaFunctionScheduleFailedEventDetailsDocument(deserializer)
                LAMBDAFUNCTIONSCHEDULEDEVENTDETAILS_DESCRIPTOR.index -> builder.lambdaFunctionScheduledEventDetails = deserializeLambdaFunctionScheduledEventDetailsDocument(deserializer)
                LAMBDAFUNCTIONSTARTFAILEDEVENTDETAILS_DESCRIPTOR.index -> builder.lambdaFunctionStartFailedEventDetails = deserializeLambdaFunctionStartFailedEventDetailsDocument(deserializer)
                LAMBDAFUNCTIONSUCCEEDEDEVENTDETAILS_DESCRIPTOR.index -> builder.lambdaFunctionSucceededEventDetails = deserializeLambdaFunctionSucceededEventDetailsDocument(deserializer)
                LAMBDAFUNCTIONTIMEDOUTEVENTDETAILS_DESCRIPTOR.index -> builder.lambdaFunctionTimedOutEventDetails = deserializeLambdaFunctionTimedOutEventDetailsDocument(deserializer)
                // This line and the next three share deserializeMapIterationEventDetailsDocument.
                // The key alone decides whether the result lands in the aborted, failed, started
                // or succeeded property.
                MAPITERATIONABORTEDEVENTDETAILS_DESCRIPTOR.index -> builder.mapIterationAbortedEventDetails = deserializeMapIterationEventDetailsDocument(deserializer)
                MAPITERATIONFAILEDEVENTDETAILS_DESCRIPTOR.index -> builder.mapIterationFailedEventDetails = deserializeMapIterationEventDetailsDocument(deserializer)
                MAPITERATIONSTARTEDEVENTDETAILS_DESCRIPTOR.index -> builder.mapIterationStartedEventDetails = deserializeMapIterationEventDetailsDocument(deserializer)
                MAPITERATIONSUCCEEDEDEVENTDETAILS_DESCRIPTOR.index -> builder.mapIterationSucceededEventDetails = deserializeMapIterationEventDetailsDocument(deserializer)
                MAPRUNFAILEDEVENTDETAILS_DESCRIPTOR.index -> builder.mapRunFailedEventDetails = deserializeMapRunFailedEventDetailsDocument(deserializer)
                MAPRUNREDRIVENEVENTDETAILS_DESCRIPTOR.index -> builder.mapRunRedrivenEventDetails = deserializeMapRunRedrivenEventDetailsDocument(deserializer)
                MAPRUNSTARTEDEVENTDETAILS_DESCRIPTOR.index -> builder.mapRunStartedEventDetails = deserializeMapRunStartedEventDetailsDocument(deserializer)
                MAPSTATESTARTEDEVENTDETAILS_DESCRIPTOR.index -> builder.mapStateStartedEventDetails = deserializeMapStateStartedEventDetailsDocument(deserializer)
                // Read the same way as id. The two values are stored independently, and nothing
                // here compares or validates them against each other.
                PREVIOUSEVENTID_DESCRIPTOR.index -> builder.previousEventId = deserializeLong()
                STATEENTEREDEVENTDETAILS_DESCRIPTOR.index -> builder.stateEnteredEventDetails = deserializeStateEnteredEventDetailsDocument(deserializer)
                STATEEXITEDEVENTDETAILS_DESCRIPTOR.index -> builder.stateExitedEventDetails = deserializeStateExitedEventDetailsDocument(deserializer)
                TASKFAILEDEVENTDETAILS_DESCRIPTOR.index -> builder.taskFailedEventDetails = deserializeTaskFailedEventDetailsDocument(deserializer)
                TASKSCHEDULEDEVENTDETAILS_DESCRIPTOR.index -> builder.taskScheduledEventDetails = deserializeTaskScheduledEventDetailsDocument(deserializer)
                TASKSTARTFAILEDEVENTDETAILS_DESCRIPTOR.index -> builder.taskStartFailedEventDetails = deserializeTaskStartFailedEventDetailsDocument(deserializer)
                TASKSTARTEDEVENTDETAILS_DESCRIPTOR.index -> builder.taskStartedEventDetails = deserializeTaskStartedEventDetailsDocument(deserializer)
                TASKSUBMITFAILEDEVENTDETAILS_DESCRIPTOR.index -> builder.taskSubmitFailedEventDetails = deserializeTaskSubmitFailedEventDetailsDocument(deserializer)
                TASKSUBMITTEDEVENTDETAILS_DESCRIPTOR.index -> builder.taskSubmittedEventDetails = deserializeTaskSubmittedEventDetailsDocument(deserializer)
                TASKSUCCEEDEDEVENTDETAILS_DESCRIPTOR.index -> builder.taskSucceededEventDetails = deserializeTaskSucceededEventDetailsDocument(deserializer)
                TASKTIMEDOUTEVENTDETAILS_DESCRIPTOR.index -> builder.taskTimedOutEventDetails = deserializeTaskTimedOutEventDetailsDocument(deserializer)
                // EPOCH_SECONDS counts seconds since 1970-01-01T00:00:00Z. For example, a value of
                // 1.5 decodes to an Instant 1.5 seconds after that moment.
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The raw string is converted only after it has been read in full. How fromValue
                // treats a string with no matching enum entry is decided in HistoryEventType.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { HistoryEventType.fromValue(it) }
                // null means the object has no more keys, so the loop ends. The else branch below
                // uses skipValue to step over the value of an unrecognised key, so unknown keys
                // are ignored instead of failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been consumed, so it sees the final state of the
    // builder, and it must come before build.
    builder.correctErrors()
    // A new HistoryEvent is produced from the builder. The builder is local and goes out of scope
    // here, so it is never reused.
    return builder.build()
}
