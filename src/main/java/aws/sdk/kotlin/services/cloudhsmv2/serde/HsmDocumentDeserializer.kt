/*
 * Reads one Hsm struct from the caller's CborDeserializer. Each of its five string fields is
 * matched by descriptor index and stored on an Hsm.Builder, and the built Hsm is returned. Because
 * it uses the deserializer it is given rather than creating one, it can run inside an enclosing
 * struct or list.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.Hsm
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AvailabilityZone"))
private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))
private val ENIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EniId"))
private val ENIIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EniIp"))
private val HSMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HsmId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Hsm"))
    field(AVAILABILITYZONE_DESCRIPTOR)
    field(CLUSTERID_DESCRIPTOR)
    field(ENIID_DESCRIPTOR)
    field(ENIIP_DESCRIPTOR)
    field(HSMID_DESCRIPTOR)
}

internal fun deserializeHsmDocument(deserializer: CborDeserializer): Hsm {
    val builder = Hsm.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex yields null. Keys outside the five descriptors are
        // skipped, and a repeated key overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                AVAILABILITYZONE_DESCRIPTOR.index -> builder.availabilityZone = deserializeString()
                CLUSTERID_DESCRIPTOR.index -> builder.clusterId = deserializeString()
                ENIID_DESCRIPTOR.index -> builder.eniId = deserializeString()
                ENIIP_DESCRIPTOR.index -> builder.eniIp = deserializeString()
                HSMID_DESCRIPTOR.index -> builder.hsmId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input stay unset on the builder until correctErrors runs, just before
    // build.
    return builder.correctErrors().build()
}
