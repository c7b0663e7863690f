/*
 * Reads a timed-out Lambda task from a CBOR map; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.LambdaFunctionTimedOutEventAttributes
import aws.sdk.kotlin.services.swf.model.LambdaFunctionTimeoutType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Decodes the attributes of a Lambda-function-timed-out event: the scheduled and started event
 * ids, plus a timeout type. OBJ_DESCRIPTOR registers these three keys. The function walks the map
 * into a builder and builds the model, converting the timeout text to LambdaFunctionTimeoutType
 * while reading. Its structure matches the activity-task and decision-task timeout readers,
 * differing only in the enum type.
 */
private val SCHEDULEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("scheduledEventId"))
private val STARTEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("startedEventId"))
private val TIMEOUTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("timeoutType"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LambdaFunctionTimedOutEventAttributes"))
    field(SCHEDULEDEVENTID_DESCRIPTOR)
    field(STARTEDEVENTID_DESCRIPTOR)
    field(TIMEOUTTYPE_DESCRIPTOR)
}

internal fun deserializeLambdaFunctionTimedOutEventAttributesDocument(deserializer: CborDeserializer): LambdaFunctionTimedOutEventAttributes {
    val builder = LambdaFunctionTimedOutEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads entries until findNextFieldIndex returns null. Unregistered keys are consumed by
        // skipValue, so decoding moves on to the next entry.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Both ids are read as longs. A repeated id key overwrites the earlier value.
                SCHEDULEDEVENTID_DESCRIPTOR.index -> builder.scheduledEventId = deserializeLong()
                STARTEDEVENTID_DESCRIPTOR.index -> builder.startedEventId = deserializeLong()
                // The string read from the map is mapped to the enum by fromValue before it is
                // stored.
                TIMEOUTTYPE_DESCRIPTOR.index -> builder.timeoutType = LambdaFunctionTimeoutType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Finalizes the builder once the whole map has been read, immediately before build().
    builder.correctErrors()
    return builder.build()
}
