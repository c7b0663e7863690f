/*
 * Builds the HTTP POST for CreateStudioSessionMapping with a fixed operation path and a CBOR body
 * made from the request.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CreateStudioSessionMappingRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateStudioSessionMappingOperationSerializer : HttpSerializer.NonStreaming<CreateStudioSessionMappingRequest> {
    override fun serialize(context: ExecutionContext, input: CreateStudioSessionMappingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is set on the encoded form, so it is used exactly as written.
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/CreateStudioSessionMapping"
        builder.body = serializeCreateStudioSessionMappingOperationBody(context, input)
        // setMissing leaves a Content-Type that is already present untouched and adds
        // application/cbor only when absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
