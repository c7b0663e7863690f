/*
 * Builds the HTTP request for PutCapacityAssignmentConfiguration: a POST to a fixed operation
 * path. Its body comes from serializePutCapacityAssignmentConfigurationOperationBody, and its
 * content type is CBOR.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.PutCapacityAssignmentConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PutCapacityAssignmentConfigurationOperationSerializer : HttpSerializer.NonStreaming<PutCapacityAssignmentConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: PutCapacityAssignmentConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/PutCapacityAssignmentConfiguration"
        serializePutCapacityAssignmentConfigurationOperationBody(context, input).also { builder.body = it }
        // setMissing keeps any Content-Type that is already on the builder and adds the CBOR type
        // only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
