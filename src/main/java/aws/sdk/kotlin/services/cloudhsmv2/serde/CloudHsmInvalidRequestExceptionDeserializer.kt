/*
 * Builds a CloudHsmInvalidRequestException from an error response, reading the CBOR payload into
 * its Builder when one is present.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.CloudHsmInvalidRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CloudHsmInvalidRequestExceptionDeserializer : HttpDeserializer.NonStreaming<CloudHsmInvalidRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CloudHsmInvalidRequestException {
        val builder = CloudHsmInvalidRequestException.Builder()
        payload?.let { deserializeCloudHsmInvalidRequestExceptionError(builder, it) }
        // Runs on every path, a null payload included, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
