/*
 * Reads an Ec2Config from a CBOR response by looping over the map's keys and matching each one
 * against the field descriptors. Each match fills one property on a builder. Unknown keys are
 * skipped. The loop ends when findNextFieldIndex returns null, which marks the end of the map. The
 * builder is then corrected and built.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.Ec2Config
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val SECURITYGROUPARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SecurityGroupArns"))

private val SUBNETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SubnetArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Ec2Config"))
    field(SECURITYGROUPARNS_DESCRIPTOR)
    field(SUBNETARN_DESCRIPTOR)
}

public fun deserializeEc2ConfigDocument(deserializer: CborDeserializer): Ec2Config {
    val builder = Ec2Config.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SECURITYGROUPARNS_DESCRIPTOR.index -> {
                    // A new list is built each time the key appears, so if SecurityGroupArns
                    // occurred twice the later list would replace the earlier one.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(SECURITYGROUPARNS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null list element throws DeserializationException instead of being
                            // stored, so the list holds only non-null strings.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'SecurityGroupArns'.")
                            col0.add(el0)
                        }
                    }
                    builder.securityGroupArns = col0
                }
                SUBNETARN_DESCRIPTOR.index -> builder.subnetArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
