/*
 * Reads a CBOR error payload into a StateMachineTypeNotSupported builder, copying only its
 * "message" field. The descriptors tell the deserializer which keys to recognise, and the loop
 * consumes fields until the struct ends.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.StateMachineTypeNotSupported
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
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StateMachineTypeNotSupported"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeStateMachineTypeNotSupportedError(builder: StateMachineTypeNotSupported.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys are skipped rather than rejected, so extra fields in the payload leave
            // the builder untouched. A null index marks the end of the struct and stops the loop.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class StateMachineTypeNotSupportedDeserializer : HttpDeserializer.NonStreaming<StateMachineTypeNotSupported> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StateMachineTypeNotSupported {
        val builder = StateMachineTypeNotSupported.Builder()
        payload?.let { deserializeStateMachineTypeNotSupportedError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
