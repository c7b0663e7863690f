/*
 * Parses the CBOR error body of ApiCallRateForCustomerExceededFault into a builder that the caller
 * supplies. The JvmName annotation sets the JVM facade class name to
 * ApiCallRateForCustomerExceededFaultDeserializerKt. A new CborDeserializer wraps the bytes and
 * only the message key is copied. The caller then runs correctErrors and build.
 */
@file:JvmName("ApiCallRateForCustomerExceededFaultDeserializerKt")

package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ApiCallRateForCustomerExceededFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ApiCallRateForCustomerExceededFault"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Fills the given builder in place and returns nothing. Any key other than message is skipped, and
 * the loop ends when findNextFieldIndex returns null.
 */
internal fun deserializeApiCallRateForCustomerExceededFaultError(builder: ApiCallRateForCustomerExceededFault.Builder, payload: ByteArray) {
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
