/*
 * Builds a MetadataException from an HTTP error response. When body bytes are present,
 * deserializeMetadataExceptionError fills the builder from them, and then the builder is finished
 * and returned.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.MetadataException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class MetadataExceptionDeserializer : HttpDeserializer.NonStreaming<MetadataException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): MetadataException {
        call.response
        val builder = MetadataException.Builder()
        // A null payload skips parsing, so the exception is built from an empty builder.
        if (payload != null) deserializeMetadataExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
