/*
 * Decodes the CBOR body of a StateMachineDeleting error into a builder the caller owns, reading
 * only the message key.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.StateMachineDeleting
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
    trait(CborSerialName("StateMachineDeleting"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * The whole payload is wrapped in a new deserializer, and the builder is filled but not built, so
 * the caller decides when the error object is created.
 */
internal fun deserializeStateMachineDeletingError(builder: StateMachineDeleting.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the map and any other key is skipped. If message never appears,
            // the builder keeps whatever it held before.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class StateMachineDeletingDeserializer : HttpDeserializer.NonStreaming<StateMachineDeleting> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StateMachineDeleting {
        val builder = StateMachineDeleting.Builder()
        payload?.let { deserializeStateMachineDeletingError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
