/*
 * Reads a GenerateResponseException error body from CBOR into its builder, copying only the
 * Message key into message and skipping every other key.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.GenerateResponseException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class GenerateResponseExceptionDeserializer : HttpDeserializer.NonStreaming<GenerateResponseException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GenerateResponseException {
        val builder = GenerateResponseException.Builder()
        payload?.also { deserializeGenerateResponseExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GenerateResponseException"))

    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeGenerateResponseExceptionError(builder: GenerateResponseException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // When Message is absent, builder.message is left as it was.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()

                // A null result means no keys remain, which ends the loop.
                null -> break@loop

                else -> skipValue()
            }
        }
    }
}
