/*
 * Builds a RequestLimitExceeded error from a CBOR response payload. deserialize makes a builder
 * and fills it from the payload only when one is present. It then calls correctErrors and build,
 * and this happens even when the body is absent. The private reader walks the struct described by
 * OBJ_DESCRIPTOR and copies only the Message field.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class RequestLimitExceededDeserializer : HttpDeserializer.NonStreaming<aws.sdk.kotlin.services.servicediscovery.model.RequestLimitExceeded> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): aws.sdk.kotlin.services.servicediscovery.model.RequestLimitExceeded {
        val builder = aws.sdk.kotlin.services.servicediscovery.model.RequestLimitExceeded.Builder()
        if (payload != null) {
            deserializeRequestLimitExceededError(builder, payload)
        }
        // This runs on both paths, including the null-payload case where the builder has not been
        // touched.
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RequestLimitExceeded"))

    
    field(MESSAGE_DESCRIPTOR)
}

private fun deserializeRequestLimitExceededError(builder: aws.sdk.kotlin.services.servicediscovery.model.RequestLimitExceeded.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the descriptor index of a known key, or null once the
            // struct has no more fields, which ends the labelled loop.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
