package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineVersionNotFoundException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val PIPELINEVERSIONNOTFOUNDEXCEPTION_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PipelineVersionNotFoundException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializePipelineVersionNotFoundExceptionError(builder: PipelineVersionNotFoundException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(PIPELINEVERSIONNOTFOUNDEXCEPTION_OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the struct.
        // Unrecognised fields are skipped, so extra server fields do not fail parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // message is the only field kept. Any other field in the error body is discarded.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
