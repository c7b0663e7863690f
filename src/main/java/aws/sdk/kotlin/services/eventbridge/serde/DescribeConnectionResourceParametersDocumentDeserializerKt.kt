/*
 * Takes a CBOR deserializer positioned at a nested map, consumes that whole map and returns a
 * built DescribeConnectionResourceParameters. Because the map is fully consumed, a caller reading
 * an enclosing structure can then go on with its next key. Keys other than the two ARNs are
 * skipped, and each ARN missing from the map stays null in the builder.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeConnectionResourceParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Public, unlike the internal operation-level functions in this package.
 */
fun deserializeDescribeConnectionResourceParametersDocument(deserializer: CborDeserializer): DescribeConnectionResourceParameters {
    val builder = DescribeConnectionResourceParameters.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                RESOURCEASSOCIATIONARN_DESCRIPTOR.index -> builder.resourceAssociationArn = deserializeString()

                RESOURCECONFIGURATIONARN_DESCRIPTOR.index -> builder.resourceConfigurationArn = deserializeString()

                // Null marks the end of the nested map. Unrecognised keys are skipped rather than
                // rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the filled builder before build, so build sees the builder only after
    // that step.
    builder.correctErrors()
    return builder.build()
}

private val RESOURCEASSOCIATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceAssociationArn"))

private val RESOURCECONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceConfigurationArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("DescribeConnectionResourceParameters"))
    field(RESOURCEASSOCIATIONARN_DESCRIPTOR)
    field(RESOURCECONFIGURATIONARN_DESCRIPTOR)
}
