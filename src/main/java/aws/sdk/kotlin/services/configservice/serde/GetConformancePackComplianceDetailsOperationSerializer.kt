/*
 * Builds the HTTP request for GetConformancePackComplianceDetails: a POST to the operation path
 * with the request written as a CBOR map.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetConformancePackComplianceDetailsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * serialize fixes the POST method and operation path and takes its body from
 * serializeGetConformancePackComplianceDetailsOperationBody. That function writes only the
 * non-null request properties as entries of one CBOR map. The nested Filters structure is not
 * encoded inline here; it is handed to serializeConformancePackEvaluationFiltersDocument, which
 * encodes it under the Filters key.
 */
internal class GetConformancePackComplianceDetailsOperationSerializer : HttpSerializer.NonStreaming<GetConformancePackComplianceDetailsRequest> {
    override fun serialize(context: ExecutionContext, input: GetConformancePackComplianceDetailsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/GetConformancePackComplianceDetails"
        builder.body = serializeGetConformancePackComplianceDetailsOperationBody(context, input)
        // A Content-Type already on the builder is kept; application/cbor is used only when none
        // is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val CONFORMANCEPACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConformancePackName"))
/**
 * Kind Struct marks Filters as a nested object rather than a scalar value.
 */
private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filters"))
private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetConformancePackComplianceDetailsRequest"))
    field(CONFORMANCEPACKNAME_DESCRIPTOR)
    field(FILTERS_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeGetConformancePackComplianceDetailsOperationBody(context: ExecutionContext, input: GetConformancePackComplianceDetailsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.conformancePackName?.let { field(CONFORMANCEPACKNAME_DESCRIPTOR, it) }
        // For Filters, a serializer function reference is passed along with the value, so the
        // nested document is written in place inside the outer map. A null filters value skips
        // both the key and the nested call.
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, Serializer::serializeConformancePackEvaluationFiltersDocument) }
        // Example: conformancePackName = "pack" and limit = 5, with nothing else set, yields
        // {ConformancePackName: "pack", Limit: 5}.
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
