/*
 * Builds a PublicPolicyException from an error response. The CBOR body fills the builder only when
 * a payload is present, and correctErrors is applied before build in every case, including a null
 * payload.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.PublicPolicyException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PublicPolicyExceptionDeserializer : HttpDeserializer.NonStreaming<PublicPolicyException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PublicPolicyException {
        val response = call.response
        val builder = PublicPolicyException.Builder()
        if (payload != null) {
            deserializePublicPolicyExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
