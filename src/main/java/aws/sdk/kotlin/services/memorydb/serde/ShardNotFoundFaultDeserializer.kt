/*
 * Turns a ShardNotFoundFault error response into its exception model. The HttpDeserializer class
 * hands the raw payload to deserializeShardNotFoundFaultError, which decodes it as CBOR and copies
 * only the message field into the builder the class created. The class then calls correctErrors
 * and build.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ShardNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class ShardNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ShardNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ShardNotFoundFault {
        val response = call.response
        val builder = ShardNotFoundFault.Builder()
        // A null payload skips decoding entirely, so the fault is built with no message taken from
        // the body.
        if (payload != null) { deserializeShardNotFoundFaultError(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ShardNotFoundFault"))
    field(MESSAGE_DESCR)
}

/**
 * Fills the caller's builder in place and returns nothing. Fields other than message, including
 * unknown ones, are skipped, and the loop ends when findNextFieldIndex returns null.
 */
internal fun deserializeShardNotFoundFaultError(builder: ShardNotFoundFault.Builder, payload: ByteArray) {
    val deserializer: Deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return
}
