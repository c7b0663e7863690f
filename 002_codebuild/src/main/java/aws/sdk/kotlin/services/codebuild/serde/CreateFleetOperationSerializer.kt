package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CreateFleetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateFleetOperationSerializer : HttpSerializer.NonStreaming<CreateFleetRequest> {
    override fun serialize(context: ExecutionContext, input: CreateFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // The URL path is fixed and names only the service and operation. No part of the input
            // goes into it.
            path.encoded = "/service/CodeBuild_20161006/operation/CreateFleet"
        }

        builder.body = serializeCreateFleetOperationBody(context, input)

        // setMissing keeps any Content-Type already set on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
