/*
 * Fills a ServiceQuotaExceededException builder from a CBOR error body holding the strings Code,
 * Logref and Message. The caller owns the builder and builds it afterwards.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ServiceQuotaExceededException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val codeDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("Code"))

private val logrefDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("Logref"))

private val messageDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val objDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ServiceQuotaExceededException"))
    field(codeDescriptor)
    field(logrefDescriptor)
    field(messageDescriptor)
}

/**
 * Mutates the given builder and returns nothing; correctErrors and build are left to the caller.
 */
internal fun deserializeServiceQuotaExceededExceptionError(builder: ServiceQuotaExceededException.Builder, payload: ByteArray) {
    // A new CborDeserializer is opened over the whole payload, so the error body is read as a
    // single top-level map.
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                codeDescriptor.index -> builder.code = deserializeString()
                logrefDescriptor.index -> builder.logref = deserializeString()
                messageDescriptor.index -> builder.message = deserializeString()
                // Keys other than Code, Logref and Message fall to skipValue below; null here
                // means the map has no more entries.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
