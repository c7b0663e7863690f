/*
 * Reads an Instance from CBOR in the same shape as the other document readers. Descriptors for
 * Attributes, CreatedByAccount, CreatorRequestId and Id are registered in OBJ_DESCRIPTOR.
 * deserializeInstanceDocument then loops over the struct, sends each known key to its builder
 * property and skips the rest. correctErrors runs on the builder before the Instance is built and
 * returned.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.Instance
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Attributes"))
private val CREATEDBYACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CreatedByAccount"))
private val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CreatorRequestId"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Instance"))
    field(ATTRIBUTES_DESCRIPTOR)
    field(CREATEDBYACCOUNT_DESCRIPTOR)
    field(CREATORREQUESTID_DESCRIPTOR)
    field(ID_DESCRIPTOR)
}

internal fun deserializeInstanceDocument(deserializer: CborDeserializer): Instance {
    val builder = Instance.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTES_DESCRIPTOR.index -> {
                    // Attributes is read as a string-to-string map. An entry with a null value
                    // throws, while an empty map still sets attributes to an empty map. With
                    // duplicate keys, such as {a:1, a:2}, put keeps 2.
                    builder.attributes = buildMap {
                        deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                            while (hasNextEntry()) {
                                val key0 = key()
                                val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'Attributes'.")
                                put(key0, value0)
                            }
                        }
                    }
                }
                // The scalar fields are plain strings copied without validation, and a missing key
                // leaves its property unset.
                CREATEDBYACCOUNT_DESCRIPTOR.index -> builder.createdByAccount = deserializeString()
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
