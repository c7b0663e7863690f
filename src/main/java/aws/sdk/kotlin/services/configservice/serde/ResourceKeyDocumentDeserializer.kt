/*
 * Reads a ResourceKey from a CBOR struct by matching each incoming field name against the two
 * descriptors and copying recognised values into a builder, which is then finalised and built.
 * These descriptors must carry the same field names as the serializer's, because names are the
 * only link between writer and reader.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ResourceKey
import aws.sdk.kotlin.services.configservice.model.ResourceType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceId"))
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("resourceType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResourceKey"))
    field(RESOURCEID_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

public fun deserializeResourceKeyDocument(deserializer: CborDeserializer): ResourceKey {
        val builder = ResourceKey.Builder()
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // Fields may arrive in any order. Unknown names are skipped, a repeated name
            // overwrites the earlier value, and a null index marks the end of the struct.
            loop@while (true) {
                when (findNextFieldIndex()) {
                    RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                    RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        builder.correctErrors()
        return builder.build()
    }
