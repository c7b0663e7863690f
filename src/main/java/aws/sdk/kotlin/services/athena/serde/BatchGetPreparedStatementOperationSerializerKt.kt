/*
 * Writes a BatchGetPreparedStatementRequest as a CBOR map whose keys come from the two field
 * descriptors. Only fields that are non-null on the input are written, so a request with neither
 * set becomes an empty map. The finished bytes are returned as an HttpBody for the operation
 * serializer to attach.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.BatchGetPreparedStatementRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val PREPAREDSTATEMENTNAMES_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("PreparedStatementNames"))

private val WORKGROUP_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkGroup"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchGetPreparedStatementRequest"))

    field(PREPAREDSTATEMENTNAMES_DESCRIPTOR)

    field(WORKGROUP_DESCRIPTOR)

}

internal fun serializeBatchGetPreparedStatementOperationBody(context: ExecutionContext, input: BatchGetPreparedStatementRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the key entirely, while an empty list is still written as an empty
        // CBOR array.
        if (input.preparedStatementNames != null) {
            listField(PREPAREDSTATEMENTNAMES_DESCRIPTOR) {
                for (el0 in input.preparedStatementNames) {
                    serializeString(el0)
                }
            }
        }

        // A null work group leaves the key out of the map.
        input.workGroup?.let { field(WORKGROUP_DESCRIPTOR, it) }

    }
    return serializer.toHttpBody()
}
