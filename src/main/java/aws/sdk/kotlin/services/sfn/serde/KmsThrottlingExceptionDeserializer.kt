/*
 * Fills the message of a KmsThrottlingException builder from a CBOR error payload and skips any
 * other keys; the caller builds the exception afterwards.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.KmsThrottlingException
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

/**
 * The struct-level serial name sits beside the single message field, which the loop below picks
 * out by its index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("KmsThrottlingException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeKmsThrottlingExceptionError(builder: KmsThrottlingException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null from findNextFieldIndex marks the end of the struct and is the only way
                // out of the loop.
                null -> break@loop
                else -> skipValue()
                
            }
        }
    }
}

internal class KmsThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<KmsThrottlingException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): KmsThrottlingException {
        val builder = KmsThrottlingException.Builder()
        payload?.let { deserializeKmsThrottlingExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
