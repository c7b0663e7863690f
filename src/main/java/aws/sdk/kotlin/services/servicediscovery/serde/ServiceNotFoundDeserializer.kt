/*
 * Builds a ServiceNotFound error from the body of an error reply, when there is one.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ServiceNotFound
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Serves as the reader for a "ServiceNotFound" error code. A null payload skips parsing, so the
 * exception is built from the builder's initial state.
 */
internal class ServiceNotFoundDeserializer : HttpDeserializer.NonStreaming<ServiceNotFound> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceNotFound {
        val builder = ServiceNotFound.Builder()
        payload?.let { deserializeServiceNotFoundError(builder, it) }
        return builder.correctErrors().build()
    }
}

/**
 * Only the "Message" key is read; any other key in the error body is skipped.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ServiceNotFound"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * When called from throwRegisterInstanceError, the payload is the buffer the error-code parser
 * already read, so a new CborDeserializer reads it again from its first byte.
 */
private fun deserializeServiceNotFoundError(builder: ServiceNotFound.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // If Message repeats, the last value read stays on the builder; the loop ends when
        // findNextFieldIndex returns null.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
