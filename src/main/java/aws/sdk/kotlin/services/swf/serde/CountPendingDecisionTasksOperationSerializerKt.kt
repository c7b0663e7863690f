/*
 * Encodes a CountPendingDecisionTasksRequest as a CBOR struct and returns it as an HTTP body. It
 * writes only the fields that are set and hands the nested task list to serializeTaskListDocument.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CountPendingDecisionTasksRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field

private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("domain"))

private val TASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("taskList"))

/**
 * The struct is opened against this descriptor, so both field descriptors are registered here
 * under the request's CBOR name.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("CountPendingDecisionTasksRequest"))
    field(DOMAIN_DESCRIPTOR)
    field(TASKLIST_DESCRIPTOR)
}

internal fun serializeCountPendingDecisionTasksOperationBody(context: ExecutionContext, input: CountPendingDecisionTasksRequest): HttpBody {
    val serializer = CborSerializer()
    with(serializer.beginStruct(OBJ_DESCRIPTOR)) {
        // Null values are left out entirely, so a request with neither field set produces an empty
        // struct.
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        input.taskList?.let { field(TASKLIST_DESCRIPTOR, it, ::serializeTaskListDocument) }
        endStruct()
    }
    return serializer.toHttpBody()
}
