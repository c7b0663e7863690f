/*
 * Turns one CBOR map into an AclsUpdateStatus. OBJ_DESCRIPTOR registers the single ACLToApply key,
 * so findNextFieldIndex can report its index. The loop copies that string into a builder, and
 * correctErrors is called before build returns the model.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.AclsUpdateStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ACLTOAPPLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ACLToApply"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AclsUpdateStatus"))
    field(ACLTOAPPLY_DESCRIPTOR)
}

fun deserializeAclsUpdateStatusDocument(deserializer: CborDeserializer): AclsUpdateStatus {
    val builder = AclsUpdateStatus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads keys until findNextFieldIndex returns null at the end of the map. Keys
        // other than ACLToApply go to skipValue, so their values are consumed and ignored without
        // ending the read.
        loop@while(true) {
            when (findNextFieldIndex()) {
                ACLTOAPPLY_DESCRIPTOR.index -> builder.aclToApply = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
