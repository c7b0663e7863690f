/*
 * Builds an OrganizationAllFeaturesNotEnabledException from an HTTP error response. The body
 * bytes, when present, are decoded into a fresh builder, and then correctErrors runs before build.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.OrganizationAllFeaturesNotEnabledException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class OrganizationAllFeaturesNotEnabledExceptionDeserializer : HttpDeserializer.NonStreaming<OrganizationAllFeaturesNotEnabledException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OrganizationAllFeaturesNotEnabledException {
        val response = call.response
        val builder = OrganizationAllFeaturesNotEnabledException.Builder()
 
        // With no body, the exception is still built, but none of the decoded fields are set.
        if (payload != null) {
            deserializeOrganizationAllFeaturesNotEnabledExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
