/*
 * Reads a GetConnector reply. Error statuses go to throwGetConnectorError; otherwise the CBOR body
 * fills a builder, which is then finished.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetConnectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetConnectorOperationDeserializer : HttpDeserializer.NonStreaming<GetConnectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetConnectorResponse {
        // throwGetConnectorError never returns, so the lines below run only for a success status.
        if (!call.response.status.isSuccess()) {
            throwGetConnectorError(context, call, payload)
        }
        val builder = GetConnectorResponse.Builder()
        // With no payload the builder keeps its defaults, and the response is still built.
        payload?.let { deserializeGetConnectorOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
