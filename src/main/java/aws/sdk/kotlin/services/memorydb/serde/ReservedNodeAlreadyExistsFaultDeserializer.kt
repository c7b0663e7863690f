/*
 * Turns the body of a ReservedNodeAlreadyExistsFault error response into the exception object. The
 * HttpDeserializer entry point creates an empty builder. When a body is present, it fills the
 * builder from the CBOR payload through deserializeReservedNodeAlreadyExistsFaultError, then
 * builds the fault. The parsing helper is internal, so other code in the module can fill a builder
 * from raw bytes.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ReservedNodeAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class ReservedNodeAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<ReservedNodeAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReservedNodeAlreadyExistsFault {
        val response = call.response
        val builder = ReservedNodeAlreadyExistsFault.Builder()
        // A null payload skips parsing entirely, so the fault is still built, with message left
        // unset by this code.
        payload?.let { deserializeReservedNodeAlreadyExistsFaultError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReservedNodeAlreadyExistsFault"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeReservedNodeAlreadyExistsFaultError(builder: ReservedNodeAlreadyExistsFault.Builder, payload: ByteArray) {
    // Only the key spelled exactly "message", in lower case, is read; every other key is skipped.
    // The loop stops when findNextFieldIndex returns null at the end of the map.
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
