/*
 * Turns an InstanceNotFound error response into its model. The HTTP layer calls deserialize with
 * the raw body, and a body that is present is parsed as a CBOR struct whose only recognised key is
 * Message. The builder is then corrected and built, so a response with no body still yields an
 * InstanceNotFound, just without a message.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.InstanceNotFound
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class InstanceNotFoundDeserializer : HttpDeserializer.NonStreaming<InstanceNotFound> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InstanceNotFound {
        call.response
        val builder = InstanceNotFound.Builder()
        if (payload != null) {
            deserializeInstanceNotFoundError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceNotFound"))
    field(MESSAGE_DESCRIPTOR)
}

private fun deserializeInstanceNotFoundError(builder: InstanceNotFound.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown keys are skipped. If Message appears more than once, the last value is the one
        // left on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
