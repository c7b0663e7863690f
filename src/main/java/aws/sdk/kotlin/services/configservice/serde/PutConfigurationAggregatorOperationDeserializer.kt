/*
 * Turns the HTTP result of PutConfigurationAggregator into a response object. Non-success statuses
 * go to throwPutConfigurationAggregatorError, which always throws; otherwise the CBOR body fills a
 * builder.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutConfigurationAggregatorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PutConfigurationAggregatorOperationDeserializer : HttpDeserializer.NonStreaming<PutConfigurationAggregatorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutConfigurationAggregatorResponse {
        if (!call.response.status.isSuccess()) {
            throwPutConfigurationAggregatorError(context, call, payload)
        }

        val builder = PutConfigurationAggregatorResponse.Builder()
        // With no payload the builder stays empty, yet correctErrors and build still run, so a
        // response object is returned either way.
        if (payload != null) {
            deserializePutConfigurationAggregatorOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
