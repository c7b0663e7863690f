/*
 * Turns an error reply whose code is NoSuchRemediationConfigurationException into that exception,
 * reading its message from the CBOR body when there is one.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.NoSuchRemediationConfigurationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class NoSuchRemediationConfigurationExceptionDeserializer : HttpDeserializer.NonStreaming<NoSuchRemediationConfigurationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoSuchRemediationConfigurationException {
        val builder = NoSuchRemediationConfigurationException.Builder()
        if (payload != null) deserializeNoSuchRemediationConfigurationExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
