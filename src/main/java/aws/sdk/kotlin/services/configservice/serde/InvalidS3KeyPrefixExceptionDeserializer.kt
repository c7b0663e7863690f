/*
 * Maps a CBOR error payload onto an InvalidS3KeyPrefixException. deserialize owns the builder: it
 * forwards a non-null payload to the reader function, which sets message in place, and then it
 * finishes and builds the exception. Fields other than message are read past and dropped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidS3KeyPrefixException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

class InvalidS3KeyPrefixExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidS3KeyPrefixException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidS3KeyPrefixException {
        val response = call.response
        val builder = InvalidS3KeyPrefixException.Builder()
        // An absent body yields an exception with no message.
        if (payload != null) {
            deserializeInvalidS3KeyPrefixExceptionError(builder, payload)
        }
        // Shared final step for both the parsed and unparsed cases, done before build().
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The index this descriptor gets within OBJ_DESCRIPTOR is what the reader's when-branch matches.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
    trait(CborSerialName("InvalidS3KeyPrefixException"))
    field(MESSAGE_DESCRIPTOR)
}.build()
internal fun deserializeInvalidS3KeyPrefixExceptionError(builder: InvalidS3KeyPrefixException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    with(deserializer.deserializeStruct(OBJ_DESCRIPTOR)) {
        // Loops key by key, and skipValue consumes any unmatched value so the stream stays aligned
        // for the next key.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Null means no keys remain.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
