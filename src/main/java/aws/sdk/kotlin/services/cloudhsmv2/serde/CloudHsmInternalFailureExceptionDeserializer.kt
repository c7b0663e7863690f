/*
 * Builds a CloudHsmInternalFailureException from an error response, reading its CBOR payload into
 * the Builder only when a payload is present.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.CloudHsmInternalFailureException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CloudHsmInternalFailureExceptionDeserializer : HttpDeserializer.NonStreaming<CloudHsmInternalFailureException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CloudHsmInternalFailureException {
        val builder = CloudHsmInternalFailureException.Builder()
        // Without a payload the exception is still built, with no message.
        payload?.let { deserializeCloudHsmInternalFailureExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
