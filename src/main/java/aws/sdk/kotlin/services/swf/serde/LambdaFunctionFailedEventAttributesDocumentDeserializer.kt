/*
 * Decodes a CBOR map into LambdaFunctionFailedEventAttributes, with two text fields (details,
 * reason) and two Long event ids. Each key found by findNextFieldIndex is routed by descriptor
 * index into a builder property, and keys with no descriptor are skipped, so extra fields in the
 * payload do not stop decoding. Only after the map ends does correctErrors run, then build.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.LambdaFunctionFailedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The SerialKind given here, String or Long, must agree with the deserializeString or
 * deserializeLong call chosen for the same index in the loop below.
 */
private val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("details"))
private val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("reason"))
private val SCHEDULEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("scheduledEventId"))
private val STARTEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("startedEventId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LambdaFunctionFailedEventAttributes"))
    field(DETAILS_DESCRIPTOR)
    field(REASON_DESCRIPTOR)
    field(SCHEDULEDEVENTID_DESCRIPTOR)
    field(STARTEDEVENTID_DESCRIPTOR)
}

internal fun deserializeLambdaFunctionFailedEventAttributesDocument(deserializer: CborDeserializer): LambdaFunctionFailedEventAttributes =
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        val builder = LambdaFunctionFailedEventAttributes.Builder()
        loop@while (true) {
            when (findNextFieldIndex()) {
                DETAILS_DESCRIPTOR.index -> builder.details = deserializeString()
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                SCHEDULEDEVENTID_DESCRIPTOR.index -> builder.scheduledEventId = deserializeLong()
                STARTEDEVENTID_DESCRIPTOR.index -> builder.startedEventId = deserializeLong()
                // null means no fields remain, and the label makes the break leave the while loop
                // rather than only the when.
                null -> break@loop
                else -> skipValue()
            }
        }

        builder.correctErrors()
        builder.build()
    }
