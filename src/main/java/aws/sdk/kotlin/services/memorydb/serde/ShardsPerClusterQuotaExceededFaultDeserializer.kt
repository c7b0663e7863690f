/*
 * Maps a ShardsPerClusterQuotaExceededFault error response onto its exception model in two steps.
 * The deserializer class receives the payload bytes, and
 * deserializeShardsPerClusterQuotaExceededFaultError decodes them as CBOR into the builder the
 * class created. Only the message field is read, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ShardsPerClusterQuotaExceededFault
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

class ShardsPerClusterQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<ShardsPerClusterQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ShardsPerClusterQuotaExceededFault {
        val response = call.response
        val builder = ShardsPerClusterQuotaExceededFault.Builder()
        // Without a payload there is nothing to decode, so the builder goes straight to
        // correctErrors and build with message unset.
        if (payload != null) { deserializeShardsPerClusterQuotaExceededFaultError(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Matches the lowercase key message; a key spelled any other way is treated as unknown and
 * skipped.
 */
private val MESSAGE_DESCR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ShardsPerClusterQuotaExceededFault"))
    field(MESSAGE_DESCR)
}

internal fun deserializeShardsPerClusterQuotaExceededFaultError(builder: ShardsPerClusterQuotaExceededFault.Builder, payload: ByteArray) {
    // A new CborDeserializer is created over the payload on each call, so decoding always starts
    // from the first byte.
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
