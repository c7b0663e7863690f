/*
 * Produces a ServiceAlreadyExists error from an HTTP response. The body is decoded through
 * deserializeServiceAlreadyExistsError, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ServiceAlreadyExists
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for ServiceAlreadyExists with a cbor protocol implementation
 */
public class ServiceAlreadyExistsDeserializer : HttpDeserializer.NonStreaming<ServiceAlreadyExists> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceAlreadyExists {
        val response = call.response
        val builder = ServiceAlreadyExists.Builder()
        if (payload != null) {
            deserializeServiceAlreadyExistsError(builder, payload)
        }
        // Runs whether or not a body was decoded, so it is the last step before build in both
        // cases.
        builder.correctErrors()
        return builder.build()
    }
}
