/*
 * Reads an ActivityFailedEventDetails struct from a CborDeserializer that the caller already
 * positioned, rather than from a byte array. The "cause" and "error" keys are matched through the
 * indices of their descriptors, which are registered in OBJ_DESCRIPTOR. Other keys are skipped.
 * The builder is passed through correctErrors before build, and the finished object is returned.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ActivityFailedEventDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("cause"))
private val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("error"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActivityFailedEventDetails"))

    field(CAUSE_DESCRIPTOR)
    field(ERROR_DESCRIPTOR)
}

fun deserializeActivityFailedEventDetailsDocument(deserializer: CborDeserializer): ActivityFailedEventDetails {
    val builder = ActivityFailedEventDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Field order in the payload does not matter, because matching uses the descriptor
            // index and not the position.
            when (findNextFieldIndex()) {
                CAUSE_DESCRIPTOR.index -> builder.cause = deserializeString()
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This step must stay before build, since it works on the builder state that the loop left
    // behind, including fields that never appeared.
    builder.correctErrors()
    return builder.build()
}
