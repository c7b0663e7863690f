package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.HttpProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val HTTPNAME_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("HttpName"),
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("HttpProperties"))
    field(HTTPNAME_DESCRIPTOR)
}

/**
 * Reads one HttpProperties struct from the stream. Keys not listed in OBJ_DESCRIPTOR are skipped
 * rather than rejected, so extra keys do not fail the read.
 */
internal fun deserializeHttpPropertiesDocument(deserializer: CborDeserializer): HttpProperties {
    val builder = HttpProperties.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                HTTPNAME_DESCRIPTOR.index -> builder.httpName = deserializeString()
                // A null index marks the end of the struct and is the only exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
