/*
 * Builds the HTTP request for GetQueryRuntimeStatistics: a POST to the fixed operation path whose
 * CBOR body holds the query execution id.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetQueryRuntimeStatisticsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Every request goes to the same path with POST, and the only thing that varies between requests
 * is the query execution id in the body.
 */
internal class GetQueryRuntimeStatisticsOperationSerializer : HttpSerializer.NonStreaming<GetQueryRuntimeStatisticsRequest> {
    override fun serialize(context: ExecutionContext, input: GetQueryRuntimeStatisticsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/GetQueryRuntimeStatistics"
        // The body is encoded before the header is set, and setMissing keeps any Content-Type
        // already on the builder, setting application/cbor only when none is present.
        builder.body = serializeGetQueryRuntimeStatisticsOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * This is the request map's single field, and OBJ_DESCRIPTOR below registers it under the
 * GetQueryRuntimeStatisticsRequest name.
 */
private val QUERYEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryExecutionId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetQueryRuntimeStatisticsRequest"))
    field(QUERYEXECUTIONID_DESCRIPTOR)
}

/**
 * When queryExecutionId is null, the map is written with no keys at all, so an unset id is not
 * rejected here and the body goes out as an empty map.
 */
internal fun serializeGetQueryRuntimeStatisticsOperationBody(context: ExecutionContext, input: GetQueryRuntimeStatisticsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.queryExecutionId?.let { field(QUERYEXECUTIONID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
