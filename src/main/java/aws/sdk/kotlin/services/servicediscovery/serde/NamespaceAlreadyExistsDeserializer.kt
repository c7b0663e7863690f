/*
 * Builds a NamespaceAlreadyExists exception from an error response: the CBOR payload, when
 * present, fills the builder through deserializeNamespaceAlreadyExistsError, and correctErrors
 * runs before build so a missing payload still yields an exception.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.NamespaceAlreadyExists
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class NamespaceAlreadyExistsDeserializer : HttpDeserializer.NonStreaming<NamespaceAlreadyExists> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NamespaceAlreadyExists {
        val response = call.response

        val builder = NamespaceAlreadyExists.Builder()
        if (payload != null) {
            deserializeNamespaceAlreadyExistsError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
