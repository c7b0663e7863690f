package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxWindowsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateLocationFsxWindowsOperationSerializer : HttpSerializer.NonStreaming<CreateLocationFsxWindowsRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLocationFsxWindowsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed per operation and has no labels or query string, so the input only
        // affects the body.
        builder.url.path.encoded = "/service/FmrsService/operation/CreateLocationFsxWindows"
        builder.body = serializeCreateLocationFsxWindowsOperationBody(context, input)
        // setMissing keeps a Content-Type that was already set and only adds the CBOR type when it
        // is absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
