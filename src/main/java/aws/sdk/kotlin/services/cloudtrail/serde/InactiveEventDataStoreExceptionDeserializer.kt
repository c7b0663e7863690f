/*
 * Fills a caller-supplied InactiveEventDataStoreException builder from a raw CBOR error payload.
 * The function wraps the bytes in its own CborDeserializer and copies the Message key into
 * builder.message, skipping every other key until findNextFieldIndex returns null. It returns
 * nothing, so building the exception is left to the caller.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.InactiveEventDataStoreException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class InactiveEventDataStoreExceptionDeserializer : HttpDeserializer.NonStreaming<InactiveEventDataStoreException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InactiveEventDataStoreException {
        val builder = InactiveEventDataStoreException.Builder()
        payload?.also { deserializeInactiveEventDataStoreExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InactiveEventDataStoreException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInactiveEventDataStoreExceptionError(builder: InactiveEventDataStoreException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
