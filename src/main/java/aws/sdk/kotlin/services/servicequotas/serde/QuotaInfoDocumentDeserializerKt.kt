/*
 * Reads a QuotaInfo structure, a quota code and name, from a CBOR stream. The decoding function
 * loops over the map's keys, sends QuotaCode and QuotaName to a builder, and skips other keys. It
 * builds the result once the map ends.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.QuotaInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val QUOTACODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QuotaCode"))

private val QUOTANAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QuotaName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("QuotaInfo"))
    field(QUOTACODE_DESCRIPTOR)
    field(QUOTANAME_DESCRIPTOR)
}

/**
 * Reads from the caller's deserializer at its current position, so it can decode a QuotaInfo
 * nested inside a larger response.
 */
fun deserializeQuotaInfoDocument(deserializer: CborDeserializer): QuotaInfo {
    val builder = QuotaInfo.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Key order on the wire does not matter, because each key is matched by its descriptor
            // index. A key that is absent leaves that builder field unset.
            when (findNextFieldIndex()) {
                QUOTACODE_DESCRIPTOR.index -> builder.quotaCode = deserializeString()
                QUOTANAME_DESCRIPTOR.index -> builder.quotaName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs after the loop so that it sees every decoded field before build.
        builder.correctErrors()
        builder.build()
    }
}
