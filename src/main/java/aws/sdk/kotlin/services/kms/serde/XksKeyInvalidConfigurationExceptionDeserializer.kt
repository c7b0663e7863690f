/*
 * Builds an XksKeyInvalidConfigurationException from a CBOR error response. Parsing and
 * construction are split between two pieces. The top-level function decodes a byte payload into a
 * builder supplied by the caller. The deserializer class owns that builder, calls the function
 * only when a payload exists, and always finishes with correctErrors and build.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.XksKeyInvalidConfigurationException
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

/**
 * The lowercase message key must match the key in the error body. A key spelled any other way is
 * skipped as unknown, and message is then never set.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("XksKeyInvalidConfigurationException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeXksKeyInvalidConfigurationExceptionError(builder: XksKeyInvalidConfigurationException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class XksKeyInvalidConfigurationExceptionDeserializer : HttpDeserializer.NonStreaming<XksKeyInvalidConfigurationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): XksKeyInvalidConfigurationException {
        val response = call.response

        val builder = XksKeyInvalidConfigurationException.Builder()
                
        // A null payload skips decoding entirely, so the exception is still returned but carries
        // no message.
        if (payload != null) {
            deserializeXksKeyInvalidConfigurationExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
