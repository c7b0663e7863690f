/*
 * Builds a CloudHsmResourceNotFoundException from an HTTP response body by filling a new builder
 * through the CBOR reader, then calling correctErrors and build in that order.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.CloudHsmResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CloudHsmResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<CloudHsmResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CloudHsmResourceNotFoundException {
        call.response
        val builder = CloudHsmResourceNotFoundException.Builder()
        payload?.let { deserializeCloudHsmResourceNotFoundExceptionError(builder, it) }
        // This runs after parsing, so it sees whatever the body set, including nothing when the
        // payload is null.
        builder.correctErrors()
        return builder.build()
    }
}
