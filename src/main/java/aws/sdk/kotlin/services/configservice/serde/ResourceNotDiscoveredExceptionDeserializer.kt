/*
 * Turns a ResourceNotDiscoveredException error response into the exception object. The HTTP
 * deserializer hands the raw body to a private helper, which decodes a CBOR struct and sets only
 * the message; the builder is then finalised and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ResourceNotDiscoveredException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

public class ResourceNotDiscoveredExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotDiscoveredException> {
        public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotDiscoveredException {
            val response = call.response
            val builder = ResourceNotDiscoveredException.Builder()
            // With no body the helper is never called, so the exception is built without a
            // message.
            if (payload != null) {
                deserializeResourceNotDiscoveredExceptionError(builder, payload)
            }
            builder.correctErrors()
            return builder.build()
        }
    }
/**
 * Private top-level values are scoped to this file, so these names do not clash with the
 * descriptors of the same name in sibling files of this package.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResourceNotDiscoveredException"))
    field(MESSAGE_DESCRIPTOR)
}

private fun deserializeResourceNotDiscoveredExceptionError(builder: ResourceNotDiscoveredException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For example, a body of {"message": "x", "code": 1} sets message to "x" and skips
            // "code".
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
