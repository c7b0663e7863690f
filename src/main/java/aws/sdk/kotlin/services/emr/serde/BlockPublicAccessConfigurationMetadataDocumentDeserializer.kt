/*
 * Reads a BlockPublicAccessConfigurationMetadata from a CBOR struct and sets each matching builder
 * property. The findNextFieldIndex call yields the descriptor index of each field in turn and
 * returns null at the end of the struct. After that, correctErrors runs on the builder before
 * build produces the result.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.BlockPublicAccessConfigurationMetadata
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATEDBYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CreatedByArn"))

private val CREATIONDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationDateTime"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BlockPublicAccessConfigurationMetadata"))
    field(CREATEDBYARN_DESCRIPTOR)
    field(CREATIONDATETIME_DESCRIPTOR)
}

public fun deserializeBlockPublicAccessConfigurationMetadataDocument(deserializer: CborDeserializer): BlockPublicAccessConfigurationMetadata {
    val builder = BlockPublicAccessConfigurationMetadata.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATEDBYARN_DESCRIPTOR.index -> builder.createdByArn = deserializeString()
                // The timestamp is decoded as epoch seconds, so a value of 60 becomes the Instant
                // one minute after the epoch.
                CREATIONDATETIME_DESCRIPTOR.index -> builder.creationDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index marks the end of the struct and exits the loop, and any other
                // unknown index falls to skipValue, so extra keys are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
