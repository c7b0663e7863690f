/*
 * Builds the HTTP request for GetQuotaUtilizationReport: a POST to the operation's path with a CBOR
 * body; the request has no members, so the body is an empty map.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetQuotaUtilizationReportRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Only the method, the path, the body and a default content type are set; nothing from the input
 * goes into the query or the headers.
 */
internal class GetQuotaUtilizationReportOperationSerializer : HttpSerializer.NonStreaming<GetQuotaUtilizationReportRequest> {
    override fun serialize(context: ExecutionContext, input: GetQuotaUtilizationReportRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ServiceQuotasV20190624/operation/GetQuotaUtilizationReport"
        builder.body = serializeGetQuotaUtilizationReportOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder in place and adds this one
        // only when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeGetQuotaUtilizationReportOperationBody(context: ExecutionContext, input: GetQuotaUtilizationReportRequest): HttpBody {
    val serializer = CborSerializer()
    // The struct block writes nothing, so every call produces the same body bytes whatever the
    // request holds.
    serializer.serializeStruct(SdkObjectDescriptor.build {}) {
    }
    // toHttpBody turns the bytes the serializer has gathered into the request body.
    return serializer.toHttpBody()
}
