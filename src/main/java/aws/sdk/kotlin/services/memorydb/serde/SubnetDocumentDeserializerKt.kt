/*
 * Reads one Subnet structure from CBOR into its model. Keys are matched against the descriptor
 * indexes. AvailabilityZone is a nested structure read by its own document reader, Identifier is a
 * string, and SupportedNetworkTypes is a list whose string elements are mapped through
 * NetworkType.fromValue. Unknown keys are skipped, and the builder is corrected and built after
 * the map ends.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.NetworkType
import aws.sdk.kotlin.services.memorydb.model.Subnet
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Calls [CborDeserializer] to deserialize the body of [Subnet].
 */
@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
@kotlin.PublishedApi
internal fun CborDeserializer.deserializeSubnetDocument(): Subnet {
    val builder = Subnet.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The qualified this passes the outer CborDeserializer to the nested reader,
                // because inside the deserializeStruct lambda the receiver is the field iterator.
                AVAILABILITYZONE_DESCRIPTOR.index -> builder.availabilityZone = deserializeAvailabilityZoneDocument(this@deserializeSubnetDocument)

                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()

                SUPPORTEDNETWORKTYPES_DESCRIPTOR.index -> builder.supportedNetworkTypes = deserializeList(SUPPORTEDNETWORKTYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<NetworkType>()
                    while (hasNextElement()) {
                        // A null element throws DeserializationException instead of being added,
                        // so a list whose second element is null fails the whole Subnet rather
                        // than yielding a shorter list.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'SupportedNetworkTypes'.")
                        }
                        val el0 = NetworkType.fromValue(deserializeString())
                        col0.add(el0)
                    }
                    // An empty CBOR list produces an empty list. The field stays null only when
                    // the key is absent from the map.
                    col0
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the labeled loop has consumed every key and before build
    // creates the Subnet.
    builder.correctErrors()
    return builder.build()
}

private val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AvailabilityZone"))

private val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Identifier"))

private val SUPPORTEDNETWORKTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SupportedNetworkTypes"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Subnet"))
    field(AVAILABILITYZONE_DESCRIPTOR)
    field(IDENTIFIER_DESCRIPTOR)
    field(SUPPORTEDNETWORKTYPES_DESCRIPTOR)
}
