/*
 * Encodes a DeleteTaskRequest as a CBOR map for the request body; the object descriptor lists
 * TaskArn as its one field, and the function writes that field only when it is set.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DeleteTaskRequest
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TaskArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteTaskRequest"))
    field(TASKARN_DESCRIPTOR)
}

@OptIn(InternalApi::class)
internal fun serializeDeleteTaskOperationBody(context: ExecutionContext, input: DeleteTaskRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With taskArn null the struct is written with no entries; otherwise, for example, taskArn
        // "abc" yields one TaskArn key mapped to "abc".
        input.taskArn?.let { field(TASKARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
