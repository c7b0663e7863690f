/*
 * Builds the HTTP request for DescribeCustomKeyStores as a POST to a fixed operation path. The
 * body comes from serializeDescribeCustomKeyStoresOperationBody, so no input field ends up in the
 * URL.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DescribeCustomKeyStoresRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeCustomKeyStoresOperationSerializer : HttpSerializer.NonStreaming<DescribeCustomKeyStoresRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeCustomKeyStoresRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/TrentService/operation/DescribeCustomKeyStores"

        body = serializeDescribeCustomKeyStoresOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder instead of overwriting it.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
