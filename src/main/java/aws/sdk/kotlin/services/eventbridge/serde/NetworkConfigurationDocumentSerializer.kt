/*
 * Writes the NetworkConfiguration of an ECS target as a CBOR map holding its awsvpc configuration.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.NetworkConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * serializeNetworkConfigurationDocument writes a NetworkConfiguration into the caller's Serializer
 * as a CBOR map. The nested value is written by serializeAwsVpcConfigurationDocument.
 */
private val AWSVPCCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("awsvpcConfiguration"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("NetworkConfiguration"))
    field(AWSVPCCONFIGURATION_DESCRIPTOR)
}

internal fun serializeNetworkConfigurationDocument(serializer: Serializer, input: NetworkConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // This field overload takes a function reference that writes the nested struct. When
        // awsvpcConfiguration is null, the key is omitted entirely.
        input.awsvpcConfiguration?.let { field(AWSVPCCONFIGURATION_DESCRIPTOR, it, ::serializeAwsVpcConfigurationDocument) }
    }
}
