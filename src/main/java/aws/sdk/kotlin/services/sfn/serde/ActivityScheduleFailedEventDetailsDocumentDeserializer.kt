/*
 * Reads an ActivityScheduleFailedEventDetails struct from a CborDeserializer that the caller
 * supplies, and returns the built value. Its descriptors match the "cause" and "error" keys, and
 * all other keys are skipped. Because the deserializer is shared, this call consumes exactly one
 * struct and leaves the stream after it for the caller.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ActivityScheduleFailedEventDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("cause"))
private val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("error"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActivityScheduleFailedEventDetails"))

    field(CAUSE_DESCRIPTOR)
    field(ERROR_DESCRIPTOR)
}

fun deserializeActivityScheduleFailedEventDetailsDocument(deserializer: CborDeserializer): ActivityScheduleFailedEventDetails {
    val builder = ActivityScheduleFailedEventDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Both fields are optional in the stream. A missing key leaves that builder field
            // untouched.
            when (findNextFieldIndex()) {
                CAUSE_DESCRIPTOR.index -> builder.cause = deserializeString()
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This call must run before build, after the loop has read every field.
    builder.correctErrors()
    return builder.build()
}
