/*
 * Fills the message of an InvalidArn error builder from a raw CBOR payload, decoding it as a map
 * with a single known field.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.InvalidArn
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidArn"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * The caller owns the builder and builds it afterwards. This function only assigns message,
 * returns nothing, and leaves message unset when the payload has no such key.
 */
internal fun deserializeInvalidArnError(builder: InvalidArn.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString() 
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}

internal class InvalidArnDeserializer : HttpDeserializer.NonStreaming<InvalidArn> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidArn {
        val builder = InvalidArn.Builder()
        payload?.let { deserializeInvalidArnError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
