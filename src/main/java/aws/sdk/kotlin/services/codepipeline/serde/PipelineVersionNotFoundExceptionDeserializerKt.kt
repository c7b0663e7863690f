/*
 * Reads the CBOR error body of a pipeline-version-not-found error into the exception's builder.
 * MESSAGE_DESCRIPTOR names the "message" key, and OBJ_DESCRIPTOR groups it under the struct. The
 * reader walks the struct's fields and stores a matching one as the message. It skips any other
 * field and stops when no field remains.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineVersionNotFoundException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("PipelineVersionNotFoundException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializePipelineVersionNotFoundExceptionError(builder: PipelineVersionNotFoundException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Fields are matched by their index in OBJ_DESCRIPTOR. An unrecognised key is passed
            // over by skipValue instead of raising an error.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
