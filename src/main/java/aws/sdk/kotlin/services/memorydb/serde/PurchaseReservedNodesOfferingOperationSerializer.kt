/*
 * Builds the HTTP request for PurchaseReservedNodesOffering. It sends a POST to a fixed RPC-style
 * operation path, with a CBOR body produced by the body serialization function for the given
 * input.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.PurchaseReservedNodesOfferingRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PurchaseReservedNodesOfferingOperationSerializer : HttpSerializer.NonStreaming<PurchaseReservedNodesOfferingRequest> {
    override fun serialize(context: ExecutionContext, input: PurchaseReservedNodesOfferingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/PurchaseReservedNodesOffering"

        builder.body = serializePurchaseReservedNodesOfferingOperationBody(context, input)

        // setMissing keeps any Content-Type already present on the builder. It adds the CBOR type
        // only when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
