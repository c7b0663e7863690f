/*
 * Reads a DeliveryChannel struct from a CBOR deserializer that the caller supplies, so the
 * function can be called from a parent document's decoder. Each field descriptor pairs a CBOR key
 * with a value kind. The object descriptor registers these descriptors, and findNextFieldIndex
 * maps each key it reads to one of their indexes. The nested delivery-properties struct is handed
 * to its own document deserializer on the same stream.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeliveryChannel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONFIGSNAPSHOTDELIVERYPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("configSnapshotDeliveryProperties"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val S3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("s3BucketName"))
private val S3KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("s3KeyPrefix"))
private val S3KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("s3KmsKeyArn"))
private val SNSTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("snsTopicARN"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeliveryChannel"))
    field(CONFIGSNAPSHOTDELIVERYPROPERTIES_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(S3BUCKETNAME_DESCRIPTOR)
    field(S3KEYPREFIX_DESCRIPTOR)
    field(S3KMSKEYARN_DESCRIPTOR)
    field(SNSTOPICARN_DESCRIPTOR)
}
 fun deserializeDeliveryChannelDocument(deserializer: CborDeserializer): DeliveryChannel {
    val builder = DeliveryChannel.Builder()
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                    loop@while (true) {
                        when (findNextFieldIndex()) {
                                // The nested call reads from the same deserializer, so it consumes
                                // the whole sub-struct before the loop moves on to the next key.
                                CONFIGSNAPSHOTDELIVERYPROPERTIES_DESCRIPTOR.index -> builder.configSnapshotDeliveryProperties = deserializeConfigSnapshotDeliveryPropertiesDocument(deserializer)
                                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                                S3BUCKETNAME_DESCRIPTOR.index -> builder.s3BucketName = deserializeString()
                                S3KEYPREFIX_DESCRIPTOR.index -> builder.s3KeyPrefix = deserializeString()
                                S3KMSKEYARN_DESCRIPTOR.index -> builder.s3KmsKeyArn = deserializeString()
                                SNSTOPICARN_DESCRIPTOR.index -> builder.snsTopicArn = deserializeString()
                            // A null index marks the end of the struct. Keys with no matching
                            // descriptor are skipped, and fields missing from the payload stay
                            // unset on the builder.
                            null -> break@loop
                            else -> skipValue()
                        }
                    }
        }
builder.correctErrors()
return builder.build()
}
