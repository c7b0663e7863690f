/*
 * Reads a CBOR error body into an OperationNotPermittedException builder, keeping only the Message
 * string and changing the builder passed in.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.OperationNotPermittedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class OperationNotPermittedExceptionDeserializer : HttpDeserializer.NonStreaming<OperationNotPermittedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OperationNotPermittedException {
        val builder = OperationNotPermittedException.Builder()
        payload?.also { deserializeOperationNotPermittedExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
/**
 * The object descriptor lists Message so findNextFieldIndex can match that CBOR key to
 * MESSAGE_DESCRIPTOR.index, while keys it does not list fall to the else branch and are skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OperationNotPermittedException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeOperationNotPermittedExceptionError(builder: OperationNotPermittedException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop

                else -> skipValue()
            }
        }
    }
}
