/*
 * Builds the HTTP request for SetVisibleToAllUsers as a POST to a fixed operation path, with the
 * CBOR body produced by serializeSetVisibleToAllUsersOperationBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SetVisibleToAllUsersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SetVisibleToAllUsersOperationSerializer : HttpSerializer.NonStreaming<SetVisibleToAllUsersRequest> {
    override fun serialize(context: ExecutionContext, input: SetVisibleToAllUsersRequest): HttpRequestBuilder {
        val httpRequestBuilder = HttpRequestBuilder()
        httpRequestBuilder.method = HttpMethod.POST
        httpRequestBuilder.url {
            // The path is assigned as already encoded, so it is used exactly as written.
            path.encoded = "/service/ElasticMapReduce/operation/SetVisibleToAllUsers"
        }
        httpRequestBuilder.body = serializeSetVisibleToAllUsersOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is present.
        httpRequestBuilder.headers.setMissing("Content-Type", "application/cbor")
        return httpRequestBuilder
    }
}
