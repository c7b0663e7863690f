/*
 * Fills a caller-owned fault builder from a raw CBOR error payload. Only the "message" entry is
 * read; any other entry is skipped. Nothing is returned, so the caller,
 * WorkflowExecutionAlreadyStartedFaultDeserializer, builds the fault afterwards.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.WorkflowExecutionAlreadyStartedFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class WorkflowExecutionAlreadyStartedFaultDeserializer : HttpDeserializer.NonStreaming<WorkflowExecutionAlreadyStartedFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): WorkflowExecutionAlreadyStartedFault {
        val builder = WorkflowExecutionAlreadyStartedFault.Builder()
        payload?.let { deserializeWorkflowExecutionAlreadyStartedFaultError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WorkflowExecutionAlreadyStartedFault"))

    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeWorkflowExecutionAlreadyStartedFaultError(
    builder: WorkflowExecutionAlreadyStartedFault.Builder,
    payload: ByteArray,
) {
    // A fresh deserializer over the whole payload, so the struct read below starts at the
    // payload's first byte.
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index means the map has no more entries, and without this break the loop
                // would never end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
