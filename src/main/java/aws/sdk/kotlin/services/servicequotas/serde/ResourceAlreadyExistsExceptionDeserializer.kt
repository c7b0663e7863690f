/*
 * Builds a ResourceAlreadyExistsException from an HTTP error response whose body is CBOR.
 * deserialize creates an empty builder and fills it from the payload only when one is present. It
 * then builds the exception. The private helper reads the Message key into that same builder and
 * skips any other key.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.ResourceAlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public class ResourceAlreadyExistsExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceAlreadyExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceAlreadyExistsException {
        val builder = call.response.let {
            ResourceAlreadyExistsException.Builder()
        }
        // With a null payload, the helper is not called and the exception is built with no
        // message.
        if (payload != null) {
            deserializeResourceAlreadyExistsExceptionError(builder, payload)
        }

        return builder.correctErrors().build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResourceAlreadyExistsException"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * The helper fills the caller's builder rather than returning a value, so the build step stays in
 * deserialize.
 */
private fun deserializeResourceAlreadyExistsExceptionError(builder: ResourceAlreadyExistsException.Builder, payload: ByteArray) {
    // A new CborDeserializer is made over the whole payload because this struct is the top-level
    // value of the body.
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Null marks the end of the map. Unrecognised keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
