/*
 * Fills an UnsupportedOperationException builder from a CBOR error payload, reading just the
 * Message field. Each call makes a fresh CborDeserializer over the given bytes, so calls share
 * nothing besides the top-level descriptors.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.UnsupportedOperationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class UnsupportedOperationExceptionDeserializer : HttpDeserializer.NonStreaming<UnsupportedOperationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnsupportedOperationException {
        val builder = UnsupportedOperationException.Builder()
        payload?.also { deserializeUnsupportedOperationExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UnsupportedOperationException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeUnsupportedOperationExceptionError(builder: UnsupportedOperationException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index ends the map; without this break the while (true) loop would never
                // exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
