/*
 * Reads the NetworkConfiguration of an ECS target from its CBOR map.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.NetworkConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * deserializeNetworkConfigurationDocument reads a CBOR map into a NetworkConfiguration.Builder. It
 * hands the awsvpcConfiguration value to deserializeAwsVpcConfigurationDocument on the same
 * deserializer, so the nested map is read in place. It then builds the result.
 */
private val AWSVPCCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("awsvpcConfiguration"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("NetworkConfiguration"))
    field(AWSVPCCONFIGURATION_DESCRIPTOR)
}

internal fun deserializeNetworkConfigurationDocument(deserializer: CborDeserializer): NetworkConfiguration {
    val builder = NetworkConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader reads from the shared deserializer, so when it returns, the
                // position is just after the nested map.
                AWSVPCCONFIGURATION_DESCRIPTOR.index -> builder.awsvpcConfiguration = deserializeAwsVpcConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so this applies to an empty map too.
    builder.correctErrors()
    return builder.build()
}
