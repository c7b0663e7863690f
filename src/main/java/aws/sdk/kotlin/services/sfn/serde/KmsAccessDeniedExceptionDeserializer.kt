/*
 * Decodes a CBOR error body into the given KmsAccessDeniedException builder, taking only the
 * message string and leaving the building to the caller.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.KmsAccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        CborSerialName("message"),
    )

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("KmsAccessDeniedException"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Keys may arrive in any order; each call to findNextFieldIndex moves on to the next one until the
 * struct is exhausted.
 */
internal fun deserializeKmsAccessDeniedExceptionError(builder: KmsAccessDeniedException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Unknown keys fall to skipValue, so extra fields in the payload do not stop
                // decoding.
                null -> break@loop
                else -> skipValue()
                
            }
        }
    }
}

internal class KmsAccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<KmsAccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): KmsAccessDeniedException {
        val builder = KmsAccessDeniedException.Builder()
        payload?.let { deserializeKmsAccessDeniedExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
