/*
 * Builds a CloudHsmTagException from an HTTP response. A new builder takes the decoded CBOR body
 * if there is one, then correctErrors and build run in turn.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.CloudHsmTagException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CloudHsmTagExceptionDeserializer : HttpDeserializer.NonStreaming<CloudHsmTagException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CloudHsmTagException {
        call.response
        val builder = CloudHsmTagException.Builder()
        // With a null payload, the builder is built without any fields from the body.
        payload?.let { deserializeCloudHsmTagExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
