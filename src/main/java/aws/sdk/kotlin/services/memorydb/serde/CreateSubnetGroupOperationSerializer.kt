/*
 * Builds the HTTP request for CreateSubnetGroup, a POST to a fixed operation path. Its body is the
 * CBOR encoding produced by serializeCreateSubnetGroupOperationBody.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateSubnetGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateSubnetGroupOperationSerializer : HttpSerializer.NonStreaming<CreateSubnetGroupRequest> {
    override fun serialize(context: ExecutionContext, input: CreateSubnetGroupRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/AmazonMemoryDB/operation/CreateSubnetGroup"
            body = serializeCreateSubnetGroupOperationBody(context, input)
            // setMissing keeps any Content-Type that is already set and adds the CBOR type only
            // when none is present.
            headers.setMissing("Content-Type", "application/cbor")
        }
}
