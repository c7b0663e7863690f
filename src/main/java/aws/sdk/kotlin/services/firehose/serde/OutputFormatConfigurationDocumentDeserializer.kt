/*
 * Reads an OutputFormatConfiguration out of a CBOR struct by walking its fields and filling a
 * builder. The nested Serializer field is passed to deserializeSerializerDocument on the same
 * CborDeserializer, which reads on from the current position.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.OutputFormatConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val SERIALIZER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Serializer"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("OutputFormatConfiguration"))
    field(SERIALIZER_DESCRIPTOR)
}

public fun deserializeOutputFormatConfigurationDocument(deserializer: CborDeserializer): OutputFormatConfiguration {
    val builder = OutputFormatConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the struct has no more fields, which ends the loop.
        // Any field not registered in OBJ_DESCRIPTOR has its value skipped, so unknown keys do not
        // stop decoding.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SERIALIZER_DESCRIPTOR.index -> builder.serializer = deserializeSerializerDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If the input struct is empty, the builder still reaches correctErrors and build with
    // serializer unset.
    return builder.correctErrors()
        .build()
}
