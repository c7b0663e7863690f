/*
 * Builds a NoSuchRetentionConfigurationException from an HTTP response, handing a non-null body to
 * the CBOR error reader before finishing the builder.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.NoSuchRetentionConfigurationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class NoSuchRetentionConfigurationExceptionDeserializer : HttpDeserializer.NonStreaming<NoSuchRetentionConfigurationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoSuchRetentionConfigurationException {
        call.response
        val builder = NoSuchRetentionConfigurationException.Builder()
        payload?.let {
            deserializeNoSuchRetentionConfigurationExceptionError(builder, it)
        }
        // Runs after any payload parsing and before build(), so it sees the builder with all
        // decoded fields set. An absent body leaves message unset.
        builder.correctErrors()
        return builder.build()
    }
}
