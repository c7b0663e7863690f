/*
 * Writes an EMR Configuration as a CBOR struct whose fields are named by the CborSerialName
 * descriptors grouped in OBJ_DESCRIPTOR. The serializer function writes only the non-null fields.
 * It calls itself for each nested configuration, so a tree of any depth is written in one pass.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Configuration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLASSIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Classification"))

private val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Configurations"))

private val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Properties"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Configuration"))
    field(CLASSIFICATION_DESCRIPTOR)
    field(CONFIGURATIONS_DESCRIPTOR)
    field(PROPERTIES_DESCRIPTOR)
}

internal fun serializeConfigurationDocument(serializer: Serializer, input: Configuration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.classification?.let { field(CLASSIFICATION_DESCRIPTOR, it) }
        input.configurations?.let { list0 ->
            listField(CONFIGURATIONS_DESCRIPTOR) {
                for (el0 in list0) {
                    // Each child is wrapped with this same function, so the recursion stops only
                    // at configurations whose child list is null or empty.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeConfigurationDocument))
                }
            }
        }
        // A non-null but empty map still yields an empty Properties field, while a null map omits
        // the field entirely; entries follow the map's own iteration order.
        input.properties?.let { map0 ->
            mapField(PROPERTIES_DESCRIPTOR) {
                for ((k0, v0) in map0) {
                    entry(k0, v0)
                }
            }
        }
    }
}
