/*
 * Writes an ExclusionByResourceTypes as a CBOR map. The "resourceTypes" key is emitted only when
 * the list is non-null, and each ResourceType is written as its string value. The key name matches
 * the one the deserializer looks for.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ExclusionByResourceTypes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("resourceTypes"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExclusionByResourceTypes"))
    field(RESOURCETYPES_DESCRIPTOR)
}
public fun serializeExclusionByResourceTypesDocument(serializer: Serializer, input: ExclusionByResourceTypes) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the key entirely, while an empty list still writes the key with zero
        // elements.
        input.resourceTypes?.let {
            listField(RESOURCETYPES_DESCRIPTOR) {
                for (el0 in it) {
                    // Each enum is written by its value string, the same form the deserializer
                    // passes to ResourceType.fromValue.
                    serializeString(el0.value)
                }
            }
        }
    }
}
