/*
 * Encodes a CountPendingActivityTasksRequest as a CBOR map keyed "domain" and "taskList" and
 * returns it as an HTTP body for the operation serializer.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CountPendingActivityTasksRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each descriptor pairs a CBOR key name with its value kind; OBJ_DESCRIPTOR groups them under the
 * request's name.
 */
private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("domain"))
private val TASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("taskList"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CountPendingActivityTasksRequest"))
    field(DOMAIN_DESCRIPTOR)
    field(TASKLIST_DESCRIPTOR)
}

internal fun serializeCountPendingActivityTasksOperationBody(context: ExecutionContext, input: CountPendingActivityTasksRequest): HttpBody {
    val serializer = CborSerializer()

    // Each field is written only when it is non-null, so a request with no task list yields a map
    // holding just "domain". taskList is written as a nested struct through
    // serializeTaskListDocument.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        input.taskList?.let { field(TASKLIST_DESCRIPTOR, it, ::serializeTaskListDocument) }
    }

    // The body is taken only after the struct block has closed the map.
    return serializer.toHttpBody()
}
