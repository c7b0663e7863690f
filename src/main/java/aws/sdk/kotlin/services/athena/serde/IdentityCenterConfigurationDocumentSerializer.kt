/*
 * Writes an IdentityCenterConfiguration as a CBOR map, leaving out the members that are null.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.IdentityCenterConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Keys and kinds match those in the IdentityCenterConfiguration deserializer, so a map written
 * here reads back into the same members.
 */
private val ENABLEIDENTITYCENTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnableIdentityCenter"))
private val IDENTITYCENTERINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IdentityCenterInstanceArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("IdentityCenterConfiguration"))
    field(ENABLEIDENTITYCENTER_DESCRIPTOR)
    field(IDENTITYCENTERINSTANCEARN_DESCRIPTOR)
}

/**
 * Writes into the serializer the caller passes instead of creating its own, so the map lands
 * inside whatever outer struct is being encoded, and nothing is returned.
 */
internal fun serializeIdentityCenterConfigurationDocument(serializer: Serializer, input: IdentityCenterConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is skipped, so an enableIdentityCenter of false is still written and false
        // stays distinct from unset on the wire.
        input.enableIdentityCenter?.let { field(ENABLEIDENTITYCENTER_DESCRIPTOR, it) }
        input.identityCenterInstanceArn?.let { field(IDENTITYCENTERINSTANCEARN_DESCRIPTOR, it) }
    }
}
