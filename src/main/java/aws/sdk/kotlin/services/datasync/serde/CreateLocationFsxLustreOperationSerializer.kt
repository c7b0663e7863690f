/*
 * Builds the HTTP request for CreateLocationFsxLustre as a POST to a fixed operation path. The
 * CBOR body is produced by serializeCreateLocationFsxLustreOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxLustreRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLocationFsxLustreOperationSerializer : HttpSerializer.NonStreaming<CreateLocationFsxLustreRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLocationFsxLustreRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/FmrsService/operation/CreateLocationFsxLustre"
        body = context.serializeCreateLocationFsxLustreOperationBody(input)
        // setMissing keeps any Content-Type header that is already set and only supplies the CBOR
        // type when none exists.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
