/*
 * Builds the HTTP request for DescribeApiDestination: a POST to a fixed operation path, with a
 * CBOR body made by serializeDescribeApiDestinationOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeApiDestinationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * CBOR serialization for the DescribeApiDestination operation.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "UNUSED_PARAMETER")
public class DescribeApiDestinationOperationSerializer : HttpSerializer.NonStreaming<DescribeApiDestinationRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeApiDestinationRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // The path is fixed and holds no request values; the name travels only in the body.
            path.encoded = "/service/AWSEvents/operation/DescribeApiDestination"
        }
        body = serializeDescribeApiDestinationOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is set.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
