/*
 * Decodes a CBOR error body into a ResourceUnavailableException. The deserializer class makes a
 * fresh builder and passes any non-null payload to the decoding function, which matches CBOR keys
 * against the object descriptor and writes Message into the builder. It then calls correctErrors
 * and builds the exception.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ResourceUnavailableException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Fills the caller's builder in place. Only Message is read; any other field is skipped, so
 * unexpected keys don't stop decoding. A null field index ends the loop at the end of the struct.
 */
internal fun deserializeResourceUnavailableExceptionError(builder: ResourceUnavailableException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If the payload repeats the Message key, each assignment overwrites the last, so
                // the final value wins.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Matches the CBOR key Message as a string; its index is what findNextFieldIndex reports for that
 * key.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResourceUnavailableException"))
    field(MESSAGE_DESCRIPTOR)
}

internal class ResourceUnavailableExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceUnavailableException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceUnavailableException {
        val builder = ResourceUnavailableException.Builder()
        // With no payload, decoding is skipped and message stays unset.
        if (payload != null) deserializeResourceUnavailableExceptionError(builder, payload)
        // Runs on every path, including an absent payload, before build.
        builder.correctErrors()
        return builder.build()
    }
}
