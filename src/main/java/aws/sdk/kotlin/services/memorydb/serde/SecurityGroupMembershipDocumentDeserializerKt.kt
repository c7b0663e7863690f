/*
 * Reads a SecurityGroupMembership CBOR map with two string members, SecurityGroupId and Status,
 * into the model's builder. Unknown keys are skipped, and correctErrors is applied before the
 * model is built and returned.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.SecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val SECURITYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecurityGroupId"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Status"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SecurityGroupMembership"))
    field(SECURITYGROUPID_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

@Suppress("NAME_SHADOWING")
public fun deserializeSecurityGroupMembershipDocument(deserializer: CborDeserializer): SecurityGroupMembership = deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    val builder = SecurityGroupMembership.Builder()
    // Keys can arrive in any order; each known key overwrites its builder property, so a repeated
    // key keeps its last value.
    loop@while (true) {
        when (findNextFieldIndex()) {
            SECURITYGROUPID_DESCRIPTOR.index -> builder.securityGroupId = deserializeString()
            STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
            null -> break@loop
            else -> skipValue()
        }
    }
    // A map lacking either key leaves that property unset when correctErrors and build run.
    builder.correctErrors()
    return@deserializeStruct builder.build()
}
