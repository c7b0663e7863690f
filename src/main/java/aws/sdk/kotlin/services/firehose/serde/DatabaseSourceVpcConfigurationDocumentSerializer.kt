/*
 * Writes a DatabaseSourceVpcConfiguration as a CBOR structure under the same key name that the
 * matching deserializer reads. The struct must be opened with beginStruct, given its field, and
 * then closed with endStruct, in that order.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DatabaseSourceVpcConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val VPCENDPOINTSERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VpcEndpointServiceName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DatabaseSourceVpcConfiguration"))
    field(VPCENDPOINTSERVICENAME_DESCRIPTOR)
}

internal fun serializeDatabaseSourceVpcConfigurationDocument(serializer: Serializer, input: DatabaseSourceVpcConfiguration) {
    val struct: StructSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The value goes under the descriptor's key name, so renaming the CBOR name here without
    // changing the deserializer would break round-tripping.
    struct.field(VPCENDPOINTSERVICENAME_DESCRIPTOR, input.vpcEndpointServiceName)
    struct.endStruct()
}
