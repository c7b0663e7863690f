/*
 * Reads a CBOR DatabaseSourceVpcConfiguration map into its model, where the only known key is
 * VpcEndpointServiceName. The loop asks for the next field index until none remain. It stores the
 * matched string on the builder, and any other key's value is skipped so the reader moves past it.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DatabaseSourceVpcConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val VPCENDPOINTSERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VpcEndpointServiceName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DatabaseSourceVpcConfiguration"))
    field(VPCENDPOINTSERVICENAME_DESCRIPTOR)
}

internal fun deserializeDatabaseSourceVpcConfigurationDocument(deserializer: CborDeserializer): DatabaseSourceVpcConfiguration {
    val builder = DatabaseSourceVpcConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                VPCENDPOINTSERVICENAME_DESCRIPTOR.index -> builder.vpcEndpointServiceName = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }

    // Applied only after the map is fully read, so build works on the final builder state.
    builder.correctErrors()
    return builder.build()
}
