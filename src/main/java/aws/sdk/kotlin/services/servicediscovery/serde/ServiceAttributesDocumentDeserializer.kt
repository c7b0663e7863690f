/*
 * Reads a CBOR-encoded ServiceAttributes structure into its model. Each field descriptor is
 * registered in one object descriptor, and the read loop matches field indexes against those
 * descriptors. Matched fields are read into a builder, and unknown fields are skipped. The builder
 * is then corrected and built.
 */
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

private val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Attributes"))
private val RESOURCEOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceOwner"))
private val SERVICEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceArn"))
/**
 * The field() calls tie each descriptor to this object, so the loop below can match the indexes
 * that findNextFieldIndex returns.
 */
private val OBJ_DESCRIPTOR =
    SdkObjectDescriptor.build {
        trait(CborSerialName("ServiceAttributes"))
        field(ATTRIBUTES_DESCRIPTOR)
        field(RESOURCEOWNER_DESCRIPTOR)
        field(SERVICEARN_DESCRIPTOR)
    }

fun deserializeServiceAttributesDocument(deserializer: CborDeserializer): ServiceAttributes {
    val builder = ServiceAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null, which marks the end of the struct's fields.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes =
                    deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val key0 = key()
                            // A map entry with a key but no value fails the whole read rather than
                            // storing an empty value.
                            val value0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'Attributes'.") }
                            // If a key repeats, its later value overwrites the earlier one.
                            map0[key0] = value0
                        }
                        map0
                    }
                RESOURCEOWNER_DESCRIPTOR.index -> builder.resourceOwner = deserializeString()
                // A repeated scalar field also keeps its last value.
                SERVICEARN_DESCRIPTOR.index -> builder.serviceArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
