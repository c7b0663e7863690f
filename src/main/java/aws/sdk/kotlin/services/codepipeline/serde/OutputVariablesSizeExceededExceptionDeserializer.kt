/*
 * Builds an OutputVariablesSizeExceededException from an error reply. The class implements the
 * HTTP deserializer interface and delegates body parsing to
 * deserializeOutputVariablesSizeExceededExceptionError. That function reads only the message key
 * from the CBOR map into the builder. The HTTP call and context are not read here.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.OutputVariablesSizeExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class OutputVariablesSizeExceededExceptionDeserializer : HttpDeserializer.NonStreaming<OutputVariablesSizeExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OutputVariablesSizeExceededException {
        val builder = OutputVariablesSizeExceededException.Builder()
        // With no payload the exception is still built, just without a message.
        if (payload != null) {
            deserializeOutputVariablesSizeExceededExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OutputVariablesSizeExceededException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeOutputVariablesSizeExceededExceptionError(builder: OutputVariablesSizeExceededException.Builder, payload: ByteArray) {
    // The payload is parsed as one CBOR map. message is the only registered key, so every other
    // key is passed to skipValue, and a null index ends the loop.
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
