/*
 * Builds the HTTP request for the UpdateLocationFsxWindows operation: a POST to a fixed encoded
 * path whose body comes from serializeUpdateLocationFsxWindowsOperationBody, marked as CBOR.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxWindowsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateLocationFsxWindowsOperationSerializer : HttpSerializer.NonStreaming<UpdateLocationFsxWindowsRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLocationFsxWindowsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/FmrsService/operation/UpdateLocationFsxWindows"

        builder.body = serializeUpdateLocationFsxWindowsOperationBody(context, input)
        // setMissing leaves any Content-Type already present on the builder untouched, so only an
        // absent header receives the CBOR value.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
