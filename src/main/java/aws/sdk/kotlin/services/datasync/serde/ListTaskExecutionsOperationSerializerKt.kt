/*
 * Encodes a ListTaskExecutionsRequest into a CBOR map for the request body. Descriptors declare
 * the three keys and their kinds, and serializeListTaskExecutionsOperationBody writes only the
 * members that are set.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ListTaskExecutionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * MaxResults is written as a CBOR integer; NextToken and TaskArn as strings.
 */
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TaskArn"))

/**
 * Declares the struct named ListTaskExecutionsRequest with its three fields; serializeStruct uses
 * it to open and close the map.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListTaskExecutionsRequest"))
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(TASKARN_DESCRIPTOR)
}

/**
 * Returns the finished bytes as an HttpBody once the map is closed.
 */
internal fun serializeListTaskExecutionsOperationBody(context: ExecutionContext, input: ListTaskExecutionsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null member is omitted; for example, a request with only taskArn set encodes as a
            // one-entry map.
            input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
            input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
            input.taskArn?.let { field(TASKARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
