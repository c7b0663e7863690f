/*
 * Fills a caller-owned ExecutionDoesNotExist builder from a CBOR error payload, copying only the
 * message field. It creates its own CborDeserializer over the full byte array. Because nothing is
 * returned, building the exception is left to whoever called it.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ExecutionDoesNotExist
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
    trait(CborSerialName("ExecutionDoesNotExist"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeExecutionDoesNotExistError(builder: ExecutionDoesNotExist.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A repeated message key keeps the last value. Undeclared keys are skipped, and null
            // means the map has ended.
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class ExecutionDoesNotExistDeserializer : HttpDeserializer.NonStreaming<ExecutionDoesNotExist> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ExecutionDoesNotExist {
        val builder = ExecutionDoesNotExist.Builder()
        payload?.let { deserializeExecutionDoesNotExistError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
