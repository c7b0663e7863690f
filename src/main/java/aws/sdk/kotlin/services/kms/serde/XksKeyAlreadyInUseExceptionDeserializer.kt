/*
 * Turns a CBOR error body into an XksKeyAlreadyInUseException. The deserializer class is the HTTP
 * entry point: it creates a builder and hands any payload to the parsing function. That function
 * fills in only the message, and then the class finishes and builds the exception.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.XksKeyAlreadyInUseException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("XksKeyAlreadyInUseException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeXksKeyAlreadyInUseExceptionError(builder: XksKeyAlreadyInUseException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the map. For a body
        // holding message "x" plus one extra key, message becomes "x" and the extra value is
        // skipped, so unknown keys never make parsing fail.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class XksKeyAlreadyInUseExceptionDeserializer : HttpDeserializer.NonStreaming<XksKeyAlreadyInUseException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): XksKeyAlreadyInUseException {
        val response = call.response

        val builder = XksKeyAlreadyInUseException.Builder()
                
        // Without a payload the exception is still built and returned, just with no message
        // assigned.
        if (payload != null) {
            deserializeXksKeyAlreadyInUseExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
