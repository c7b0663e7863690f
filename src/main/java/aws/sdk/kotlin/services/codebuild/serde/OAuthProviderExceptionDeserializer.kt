/*
 * Builds an OAuthProviderException from an HTTP error response. deserialize decodes the raw body,
 * when one is present, as a CBOR map, copies its message key into the builder, then finishes the
 * builder. Only the body bytes are read. MESSAGE_DESCRIPTOR and OBJ_DESCRIPTOR are private to this
 * file, so the same names in other files of the package do not clash.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.OAuthProviderException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class OAuthProviderExceptionDeserializer : HttpDeserializer.NonStreaming<OAuthProviderException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OAuthProviderException {
        val response = call.response

        val builder = OAuthProviderException.Builder()
        // With no body the exception is still built, just without a message.
        if (payload != null) {
            deserializeOAuthProviderExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OAuthProviderException"))
    field(MESSAGE_DESCRIPTOR)
}

private fun deserializeOAuthProviderExceptionError(builder: OAuthProviderException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Any key other than message goes to skipValue, so extra fields in the body do not stop
        // decoding.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
