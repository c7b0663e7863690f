package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ConcurrentPipelineExecutionsLimitExceededException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConcurrentPipelineExecutionsLimitExceededException"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Sets only the message on a builder the caller already created. Keys not listed in OBJ_DESCRIPTOR
 * are skipped, so extra fields in the payload do not fail the parse.
 */
internal fun deserializeConcurrentPipelineExecutionsLimitExceededExceptionError(builder: ConcurrentPipelineExecutionsLimitExceededException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index means the struct has no more fields, and the labeled break ends the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
