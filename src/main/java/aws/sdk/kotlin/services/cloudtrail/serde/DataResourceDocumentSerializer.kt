/*
 * Writes a DataResource as a CBOR map under the same key names that the matching deserializer
 * reads, so Type and Values survive a round trip.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.DataResource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Type"))
private val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Values"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DataResource"))
    field(TYPE_DESCRIPTOR)
    field(VALUES_DESCRIPTOR)
}

public fun serializeDataResourceDocument(serializer: Serializer, input: DataResource) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member gets no key in the map and is never written as a null value. An empty
        // Values list still produces an empty array.
        input.type?.let { field(TYPE_DESCRIPTOR, it) }
        if (input.values != null) {
            listField(VALUES_DESCRIPTOR) {
                // Elements are written in list order.
                for (el0 in input.values) {
                    serializeString(el0)
                }
            }
        }
    }
}
