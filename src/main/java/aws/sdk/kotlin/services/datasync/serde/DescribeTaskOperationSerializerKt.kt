/*
 * Encodes a DescribeTaskRequest as a CBOR map for the request body, using descriptors that name
 * the struct and its single TaskArn field.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeTaskRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TaskArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeTaskRequest"))
    field(TASKARN_DESCRIPTOR)
}

internal fun serializeDescribeTaskOperationBody(context: ExecutionContext, input: DescribeTaskRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When taskArn is null, no TaskArn key is written at all, rather than a key with a null
        // value.
        input.taskArn?.let { field(TASKARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
