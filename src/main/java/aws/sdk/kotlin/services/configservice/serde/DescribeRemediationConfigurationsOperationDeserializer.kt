/*
 * Reads a DescribeRemediationConfigurations reply: a non-success status is handed to the error
 * thrower, and otherwise the CBOR body fills a response builder that is then built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeRemediationConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for DescribeRemediationConfigurations operation
 * 
 */
public class DescribeRemediationConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeRemediationConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeRemediationConfigurationsResponse {
        // throwDescribeRemediationConfigurationsError returns Nothing, so none of the code below
        // runs for an error status.
        if (!call.response.status.isSuccess()) {
            throwDescribeRemediationConfigurationsError(context, call, payload)
        }

        val builder = DescribeRemediationConfigurationsResponse.Builder()
        // An absent payload is not an error; the response is then built from an empty builder.
        if (payload != null) {
            deserializeDescribeRemediationConfigurationsOperationBody(builder, payload)
        }

        
        builder.correctErrors()

        return builder.build()
    }
}
