/*
 * Encodes a BatchGetQueryExecutionRequest as a CBOR map whose only possible entry is the
 * QueryExecutionIds string list. The result is returned as an HttpBody for the operation
 * serializer to attach to the POST request.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.BatchGetQueryExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val QUERYEXECUTIONIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("QueryExecutionIds"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchGetQueryExecutionRequest"))
    field(QUERYEXECUTIONIDS_DESCRIPTOR)
}

internal fun serializeBatchGetQueryExecutionOperationBody(context: ExecutionContext, input: BatchGetQueryExecutionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out entirely, so the map is empty. An empty list still writes
        // the key, with zero elements.
        if (input.queryExecutionIds != null) {
            listField(QUERYEXECUTIONIDS_DESCRIPTOR) {
                // Ids are written in list order, and duplicates are kept as they are.
                for (el0 in input.queryExecutionIds) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toHttpBody()
}
