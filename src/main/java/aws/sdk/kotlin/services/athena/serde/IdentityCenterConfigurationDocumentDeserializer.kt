/*
 * Reads an IdentityCenterConfiguration from a CBOR map: known keys fill the builder, unknown ones
 * are skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.IdentityCenterConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * EnableIdentityCenter is a Boolean key and IdentityCenterInstanceArn is a string key, and the
 * registration below gives each the index that the loop matches on.
 */
private val ENABLEIDENTITYCENTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnableIdentityCenter"))
private val IDENTITYCENTERINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IdentityCenterInstanceArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("IdentityCenterConfiguration"))
    field(ENABLEIDENTITYCENTER_DESCRIPTOR)
    field(IDENTITYCENTERINSTANCEARN_DESCRIPTOR)
}

/**
 * Reads one nested map from the caller's deserializer, starting at its current position, and
 * returns a built object, so it fits inside the read of an outer struct.
 */
internal fun deserializeIdentityCenterConfigurationDocument(deserializer: CborDeserializer): IdentityCenterConfiguration {
    val builder = IdentityCenterConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ENABLEIDENTITYCENTER_DESCRIPTOR.index -> builder.enableIdentityCenter = deserializeBoolean()
                IDENTITYCENTERINSTANCEARN_DESCRIPTOR.index -> builder.identityCenterInstanceArn = deserializeString()
                // The end of the map yields a null index and stops the loop, and any unknown key
                // is skipped whole.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once whichever keys appeared have been read, so an absent key leaves that member
    // unset.
    builder.correctErrors()
    return builder.build()
}
