/*
 * Reads a CBOR-encoded NetworkInterface map into the model. It matches each key against the two
 * descriptors registered in OBJ_DESCRIPTOR, fills a builder, and then finishes the builder with
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.NetworkInterface
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val NETWORKINTERFACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("networkInterfaceId"))

private val SUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("subnetId"))

/**
 * Registering a descriptor here gives it the index that the when branches compare against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("NetworkInterface"))
    field(NETWORKINTERFACEID_DESCRIPTOR)
    field(SUBNETID_DESCRIPTOR)
}

fun deserializeNetworkInterfaceDocument(deserializer: CborDeserializer): NetworkInterface {
    val builder = NetworkInterface.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NETWORKINTERFACEID_DESCRIPTOR.index -> builder.networkInterfaceId = deserializeString()
                SUBNETID_DESCRIPTOR.index -> builder.subnetId = deserializeString()
                // A null index means the map has no more keys, so the loop ends. Keys with no
                // descriptor are skipped, and a repeated key overwrites the value read earlier.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
