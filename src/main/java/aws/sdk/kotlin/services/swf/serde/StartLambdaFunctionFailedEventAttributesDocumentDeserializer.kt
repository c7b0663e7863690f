/*
 * Reads a CBOR map into StartLambdaFunctionFailedEventAttributes, using three descriptors
 * registered in OBJ_DESCRIPTOR to recognize the keys cause, message and scheduledEventId. The
 * reading function fills a builder entry by entry and builds it once the map ends.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.StartLambdaFunctionFailedCause
import aws.sdk.kotlin.services.swf.model.StartLambdaFunctionFailedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The descriptor has an enum kind, but the value arrives as a string and is converted by
 * StartLambdaFunctionFailedCause.fromValue.
 */
private val CAUSE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("cause"))

private val MESSAGE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val SCHEDULEDEVENTID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Long,
        CborSerialName("scheduledEventId"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("StartLambdaFunctionFailedEventAttributes"))
    field(CAUSE_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(SCHEDULEDEVENTID_DESCRIPTOR)
}

public fun deserializeStartLambdaFunctionFailedEventAttributesDocument(deserializer: CborDeserializer):
        StartLambdaFunctionFailedEventAttributes {
    val builder: StartLambdaFunctionFailedEventAttributes.Builder =
            StartLambdaFunctionFailedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // A missing key leaves its builder property unset, unknown keys are skipped, and a null
        // field index marks the end of the map.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CAUSE_DESCRIPTOR.index -> builder.cause =
                        StartLambdaFunctionFailedCause.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                SCHEDULEDEVENTID_DESCRIPTOR.index -> builder.scheduledEventId = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called only after the whole map has been read, so it acts on the final builder
    // state.
    builder.correctErrors()
    return builder.build()
}
