/*
 * Turns an HTTP error response into an OversizedConfigurationItemException for the non-streaming
 * deserializer path. When a body is present, it is parsed onto a builder, which is then finalized
 * and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.OversizedConfigurationItemException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class OversizedConfigurationItemExceptionDeserializer : HttpDeserializer.NonStreaming<OversizedConfigurationItemException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OversizedConfigurationItemException {
        val response = call.response
        val builder = OversizedConfigurationItemException.Builder()
        // With no body, the parse step is skipped, but correctErrors and build still run. An
        // exception object is therefore always returned, even for an empty response.
        if (payload != null) {
            deserializeOversizedConfigurationItemExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Fills an OversizedConfigurationItemException builder from a CBOR error payload. The object
 * descriptor lists one string field, "message". The reader walks the map's entries, stores the
 * message and skips every other key.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OversizedConfigurationItemException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeOversizedConfigurationItemExceptionError(builder: OversizedConfigurationItemException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, meaning the map has no entries
        // left. Unknown keys fall to skipValue, so extra fields in the payload do not stop
        // parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
