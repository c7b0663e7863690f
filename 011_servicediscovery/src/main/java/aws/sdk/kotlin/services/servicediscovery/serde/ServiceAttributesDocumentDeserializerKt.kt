package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ServiceAttributes
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ATTRIBUTES_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Attributes"))

private val RESOURCEOWNER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceOwner"))

private val SERVICEARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceArn"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ServiceAttributes"))
    field(ATTRIBUTES_DESCRIPTOR)
    field(RESOURCEOWNER_DESCRIPTOR)
    field(SERVICEARN_DESCRIPTOR)
}

/**
 * The caller supplies the deserializer already positioned at this structure. Reading consumes it
 * up to the end of the struct, and no new CborDeserializer is created here.
 */
internal fun deserializeServiceAttributesDocument(deserializer: CborDeserializer): ServiceAttributes {
    val builder = ServiceAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The map is built fresh for each Attributes key. A repeated Attributes key
                // replaces the earlier map rather than merging with it, and an empty CBOR map
                // yields an empty map.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A null entry value is rejected with DeserializationException instead of
                        // being stored, so the result never holds a missing value. For a repeated
                        // entry key, the later value overwrites the earlier one.
                        val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'Attributes'.")
                        col0[key0] = value0
                    }
                    col0
                }
                RESOURCEOWNER_DESCRIPTOR.index -> builder.resourceOwner = deserializeString()
                SERVICEARN_DESCRIPTOR.index -> builder.serviceArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the whole struct is read, so it sees the final state of every field.
    builder.correctErrors()
    return builder.build()
}
