/*
 * Decodes a CBOR PhaseContext map into the model. It reads the message and statusCode keys as
 * strings through a builder and skips every other key.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.PhaseContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val STATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("statusCode"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PhaseContext"))
    field(MESSAGE_DESCRIPTOR)
    field(STATUSCODE_DESCRIPTOR)
}

/**
 * Takes a deserializer positioned at the struct. Fields absent from the input are left untouched
 * on the builder, and when a key repeats, the last value read wins.
 */
fun deserializePhaseContextDocument(deserializer: CborDeserializer): PhaseContext {
    val builder = PhaseContext.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                STATUSCODE_DESCRIPTOR.index -> builder.statusCode = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop so it sees every field that was read, before build produces the result.
    builder.correctErrors()
    return builder.build()
}
