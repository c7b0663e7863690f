/*
 * Encodes a GetComplianceSummaryRequest as a CBOR struct for the HTTP request body. Only the
 * pagination token is written, and only when it is set.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.GetComplianceSummaryRequest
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
    trait(CborSerialName("GetComplianceSummaryRequest"))
    field(PAGINATIONTOKEN_DESCRIPTOR)
}

internal fun serializeGetComplianceSummaryOperationBody(context: ExecutionContext, input: GetComplianceSummaryRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null token writes no key at all, so an unset request encodes as a struct with no
        // fields.
        input.paginationToken?.let { field(PAGINATIONTOKEN_DESCRIPTOR, it) }
    }
    // toHttpBody wraps the bytes written so far, so it must run after serializeStruct has
    // returned.
    return serializer.toHttpBody()
}
