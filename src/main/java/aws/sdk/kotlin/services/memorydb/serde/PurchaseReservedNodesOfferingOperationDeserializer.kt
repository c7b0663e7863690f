/*
 * Turns the HTTP response of a PurchaseReservedNodesOffering call into a response object.
 * Non-success statuses go to the error function, which always throws. On success, the CBOR body,
 * if any, fills a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.PurchaseReservedNodesOfferingResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PurchaseReservedNodesOfferingOperationDeserializer : HttpDeserializer.NonStreaming<PurchaseReservedNodesOfferingResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PurchaseReservedNodesOfferingResponse {
        if (!call.response.status.isSuccess()) throwPurchaseReservedNodesOfferingError(context, call, payload)

        val builder = PurchaseReservedNodesOfferingResponse.Builder()
        // A null payload leaves every field unset, but correctErrors and build still run, so the
        // call returns an empty response rather than failing.
        if (payload != null) {
            deserializePurchaseReservedNodesOfferingOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
