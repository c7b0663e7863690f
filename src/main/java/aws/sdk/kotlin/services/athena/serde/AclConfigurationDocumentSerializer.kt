/*
 * Writes an AclConfiguration as a CBOR map, leaving out the members that are null.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AclConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Uses the same key name as the deserializer, so a written AclConfiguration reads back through
 * deserializeAclConfigurationDocument.
 */
private val S3ACLOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("S3AclOption"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AclConfiguration"))
    field(S3ACLOPTION_DESCRIPTOR)
}

internal fun serializeAclConfigurationDocument(serializer: Serializer, input: AclConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its raw string value. When s3AclOption is null no key is written,
        // which gives an empty map.
        input.s3AclOption?.let { field(S3ACLOPTION_DESCRIPTOR, it.value) }
    }
}
