/*
 * Reads an ExclusionByResourceTypes from CBOR, where the only field is the "resourceTypes" list.
 * When the struct loop finds that key, a nested list pass converts each string element to a
 * ResourceType and collects the results into a fresh list for the builder. Unknown keys are
 * skipped, and the loop ends when no field remains.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ExclusionByResourceTypes
import aws.sdk.kotlin.services.configservice.model.ResourceType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val RESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("resourceTypes"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExclusionByResourceTypes"))
    field(RESOURCETYPES_DESCRIPTOR)
}
public fun deserializeExclusionByResourceTypesDocument(deserializer: CborDeserializer): ExclusionByResourceTypes {
    var builder = ExclusionByResourceTypes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // If the key appears twice, the later list replaces the earlier one rather than
                // being merged with it.
                RESOURCETYPES_DESCRIPTOR.index -> builder.resourceTypes = deserializer.deserializeList(RESOURCETYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<ResourceType>()
                    while (hasNextElement()) {
                        // A null element aborts the whole deserialization instead of being
                        // dropped. For example, in a two-element list whose second element is
                        // null, the first element is read and then this throws.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'resourceTypes'.")
                        val el0 = ResourceType.fromValue(deserializeString())
                        col0.add(el0)
                    }
                    // An empty CBOR list yields an empty list. resourceTypes stays null only when
                    // the key is absent.
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied once the map is fully read and before build.
    builder.correctErrors()

    return builder.build()
}
