/*
 * Decodes the CBOR body of a StateMachineDoesNotExist error into a caller-owned builder, reading
 * only the message key.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.StateMachineDoesNotExist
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
    trait(CborSerialName("StateMachineDoesNotExist"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * A new deserializer reads the entire payload. The builder is populated but not built, so creating
 * the error object stays with the caller.
 */
internal fun deserializeStateMachineDoesNotExistError(builder: StateMachineDoesNotExist.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The map ends on a null index, and unrecognized keys are skipped. When message
            // appears twice the last value wins, and when it is absent the builder is left
            // untouched.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class StateMachineDoesNotExistDeserializer : HttpDeserializer.NonStreaming<StateMachineDoesNotExist> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StateMachineDoesNotExist {
        val builder = StateMachineDoesNotExist.Builder()
        payload?.let { deserializeStateMachineDoesNotExistError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
