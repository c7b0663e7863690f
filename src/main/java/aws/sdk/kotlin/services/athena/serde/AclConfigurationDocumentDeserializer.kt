/*
 * Reads an AclConfiguration from a CBOR map: known keys fill the builder, unknown ones are skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AclConfiguration
import aws.sdk.kotlin.services.athena.model.S3AclOption
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Descriptor for the S3AclOption key; findNextFieldIndex returns its index when that key is read.
 */
private val S3ACLOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("S3AclOption"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AclConfiguration"))
    field(S3ACLOPTION_DESCRIPTOR)
}

internal fun deserializeAclConfigurationDocument(deserializer: CborDeserializer): AclConfiguration {
    val builder = AclConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                S3ACLOPTION_DESCRIPTOR.index -> builder.s3AclOption = S3AclOption.fromValue(deserializeString())
                // A null index ends the map. A repeated key is read again, and the later value
                // overwrites the earlier one.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called before build; its return value is not used.
    builder.correctErrors()
    return builder.build()
}
