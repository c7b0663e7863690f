/*
 * Writes a Classification as a structure, using the same CBOR serial names the deserializer reads,
 * and emits only the fields that are set.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.Classification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Properties"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Classification"))
    field(NAME_DESCRIPTOR)
    field(PROPERTIES_DESCRIPTOR)
}

fun serializeClassificationDocument(serializer: Serializer, input: Classification) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is left out of the output entirely rather than written as null.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        if (input.properties != null) {
            // Entries are written in the map's own iteration order. An empty map still emits an
            // empty Properties field, since only null skips it.
            mapField(PROPERTIES_DESCRIPTOR) { input.properties.forEach { (key, value) -> entry(key, value) } }
        }
    }
}
