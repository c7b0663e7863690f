/*
 * Writes a DatabaseList as a struct with Include and Exclude string lists, using the same serial
 * names that the deserializer matches on.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DatabaseList
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EXCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Exclude"))

private val INCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Include"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DatabaseList"))
    field(EXCLUDE_DESCRIPTOR)
    field(INCLUDE_DESCRIPTOR)
}

public fun serializeDatabaseListDocument(serializer: Serializer, input: DatabaseList) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out entirely, while an empty list is still written as an empty list
        // field. Include is written before Exclude, whatever order the descriptors were registered
        // in.
        if (input.include != null) {
            listField(INCLUDE_DESCRIPTOR) {
                for (v0 in input.include) {
                    serializeString(v0)
                }
            }
        }
        // Exclude is checked on its own, so either field, both or neither may appear in the
        // output.
        if (input.exclude != null) {
            listField(EXCLUDE_DESCRIPTOR) {
                for (v0 in input.exclude) {
                    serializeString(v0)
                }
            }
        }
    }
}
