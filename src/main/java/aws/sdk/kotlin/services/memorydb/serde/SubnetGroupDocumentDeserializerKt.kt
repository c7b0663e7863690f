/*
 * Reads one SubnetGroup structure from a CborDeserializer that the caller passes in, so the
 * structure can be read as part of a larger document. The field descriptors map CBOR keys to
 * builder properties. The struct loop dispatches on each key it finds: strings are decoded
 * directly, and lists are read element by element, with nested subnets handed to
 * deserializeSubnetDocument. Unrecognized keys are skipped, and the builder is corrected and built
 * once the map ends.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.NetworkType
import aws.sdk.kotlin.services.memorydb.model.Subnet
import aws.sdk.kotlin.services.memorydb.model.SubnetGroup
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARN"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Subnets"))

private val SUPPORTEDNETWORKTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SupportedNetworkTypes"))

private val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VpcId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SubnetGroup"))
    field(ARN_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(SUBNETS_DESCRIPTOR)
    field(SUPPORTEDNETWORKTYPES_DESCRIPTOR)
    field(VPCID_DESCRIPTOR)
}

fun deserializeSubnetGroupDocument(deserializer: CborDeserializer): SubnetGroup {
    val builder = SubnetGroup.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Each list assignment replaces any earlier value, so if the key appears twice,
                // the last list wins.
                SUBNETS_DESCRIPTOR.index -> builder.subnets = deserializer.deserializeList(SUBNETS_DESCRIPTOR) {
                    val col0 = mutableListOf<Subnet>()
                    while (hasNextElement()) {
                        // A null element is rejected rather than stored, so a list with a null
                        // entry fails the whole decode with DeserializationException.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'Subnets'.")
                        }
                        // Subnet elements are nested structures, decoded by
                        // deserializeSubnetDocument on the same deserializer that drives this
                        // list.
                        val el0 = deserializer.deserializeSubnetDocument()
                        col0.add(el0)
                    }
                    col0
                }
                SUPPORTEDNETWORKTYPES_DESCRIPTOR.index -> builder.supportedNetworkTypes = deserializer.deserializeList(SUPPORTEDNETWORKTYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<NetworkType>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'SupportedNetworkTypes'.")
                        }
                        val col1 = deserializeString()
                        // Each string is mapped through NetworkType.fromValue instead of being
                        // kept raw, so the resulting list holds NetworkType values.
                        col0.add(NetworkType.fromValue(col1))
                    }
                    col0
                }
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been read, so it sees the final state of the
    // builder before build() is called.
    builder.correctErrors()
    return builder.build()
}
