/*
 * Encodes a GetTagKeysRequest as a CBOR map for the request body, using the descriptors declared
 * here to name the struct and its single entry.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.GetTagKeysRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val PAGINATIONTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PaginationToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetTagKeysRequest"))
    field(PAGINATIONTOKEN_DESCRIPTOR)
}

internal fun serializeGetTagKeysOperationBody(context: ExecutionContext, input: GetTagKeysRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {

        // A null paginationToken writes no PaginationToken entry at all rather than a null value,
        // so a request without a token yields a struct with no fields.
        input.paginationToken?.let { field(PAGINATIONTOKEN_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
