package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxOntapRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLocationFsxOntapOperationSerializer : HttpSerializer.NonStreaming<CreateLocationFsxOntapRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLocationFsxOntapRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        // Each operation posts to its own fixed path.
        url.path.encoded = "/service/FmrsService/operation/CreateLocationFsxOntap"
        body = context.serializeCreateLocationFsxOntapOperationBody(input)
        // setMissing keeps any Content-Type already set on the request.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
