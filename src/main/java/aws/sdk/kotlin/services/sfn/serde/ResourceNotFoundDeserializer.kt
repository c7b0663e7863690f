/*
 * Builds the ResourceNotFound error from a CBOR error body. ResourceNotFoundDeserializer does no
 * status check and is reached through an operation's error dispatch, as in throwUpdateMapRunError;
 * it hands the payload to deserializeResourceNotFoundError, which opens its own CborDeserializer
 * over the bytes and copies the message key into the builder.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ResourceNotFound
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class ResourceNotFoundDeserializer : HttpDeserializer.NonStreaming<ResourceNotFound> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFound {
        val builder = ResourceNotFound.Builder()
        // A null payload skips parsing, so the error is built without a message.
        payload?.let { deserializeResourceNotFoundError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResourceNotFound"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeResourceNotFoundError(builder: ResourceNotFound.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        // Only message is read; any other key in the body is skipped here.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
