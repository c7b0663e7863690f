/*
 * Builds the CreateStudio HTTP request: a POST to a fixed operation path, with a body from
 * serializeCreateStudioOperationBody, labelled as CBOR.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CreateStudioRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateStudioOperationSerializer : HttpSerializer.NonStreaming<CreateStudioRequest> {
    override fun serialize(context: ExecutionContext, input: CreateStudioRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/CreateStudio"
        builder.body = serializeCreateStudioOperationBody(context, input)
        // setMissing fills in Content-Type only when it is absent, so a value set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
