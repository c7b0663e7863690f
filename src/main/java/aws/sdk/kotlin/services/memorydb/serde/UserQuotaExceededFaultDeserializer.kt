/*
 * Builds a UserQuotaExceededFault from an error reply: a present CBOR body is walked key by key by
 * deserializeUserQuotaExceededFaultError, which sets message on the builder, and deserialize then
 * runs correctErrors and build whether or not a body came.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.UserQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class UserQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<UserQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UserQuotaExceededFault {
        val response = call.response
        val builder = UserQuotaExceededFault.Builder()
        // A null payload leaves message null.
        if (payload != null) {
            deserializeUserQuotaExceededFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
/**
 * OBJ_DESCRIPTOR holds MESSAGE_DESCRIPTOR, so findNextFieldIndex can report that field's index;
 * the trait names the struct.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UserQuotaExceededFault"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeUserQuotaExceededFaultError(builder: UserQuotaExceededFault.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null; any key besides message has its value
        // consumed by skipValue, and a second message overwrites the first.
        loop@while(true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
