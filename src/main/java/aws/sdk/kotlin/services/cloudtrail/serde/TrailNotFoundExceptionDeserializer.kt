/*
 * Reads a CBOR error body into a TrailNotFoundException builder, copying only the Message string.
 * OBJ_DESCRIPTOR registers MESSAGE_DESCRIPTOR so that findNextFieldIndex can match the "Message"
 * key to its index. Any other result is passed over with skipValue, so extra keys never stop
 * decoding.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.TrailNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class TrailNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<TrailNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TrailNotFoundException {
        val builder = TrailNotFoundException.Builder()
        payload?.also { deserializeTrailNotFoundExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TrailNotFoundException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeTrailNotFoundExceptionError(builder: TrailNotFoundException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the map; an empty map
        // leaves message unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
