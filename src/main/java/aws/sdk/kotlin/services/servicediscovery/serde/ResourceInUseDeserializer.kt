/*
 * Decodes a ResourceInUse error from a CBOR payload into its model type. When deserialize receives
 * a payload, it passes that payload to the private reader, which fills the builder's message.
 * Whether or not a payload was read, deserialize then calls correctErrors and build.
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

internal class ResourceInUseDeserializer : HttpDeserializer.NonStreaming<aws.sdk.kotlin.services.servicediscovery.model.ResourceInUse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): aws.sdk.kotlin.services.servicediscovery.model.ResourceInUse {
        val builder = aws.sdk.kotlin.services.servicediscovery.model.ResourceInUse.Builder()
        if (payload != null) {
            deserializeResourceInUseError(builder, payload)
        }
        // This is reached even when payload is null, so the error is built from an empty builder
        // in that case.
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ResourceInUse"))

    
    field(MESSAGE_DESCRIPTOR)
}

private fun deserializeResourceInUseError(builder: aws.sdk.kotlin.services.servicediscovery.model.ResourceInUse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads fields in whatever order the payload lists them. Message is decoded as a
        // string, any other key's value is skipped, and the null index marks the end of the
        // struct.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
