/*
 * Reads a DeliveryStreamEncryptionConfiguration from CBOR the same way as the stream description.
 * Each recognized key sets one builder property, the nested failure description is read by its own
 * deserializer on the shared stream, and unrecognized keys are skipped. Reading stops at the end
 * of the map, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DeliveryStreamEncryptionConfiguration
import aws.sdk.kotlin.services.firehose.model.DeliveryStreamEncryptionStatus
import aws.sdk.kotlin.services.firehose.model.KeyType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

public fun deserializeDeliveryStreamEncryptionConfigurationDocument(deserializer: CborDeserializer): DeliveryStreamEncryptionConfiguration {
    val builder = DeliveryStreamEncryptionConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FAILUREDESCRIPTION_DESCRIPTOR.index -> builder.failureDescription = deserializeFailureDescriptionDocument(deserializer)
                KEYARN_DESCRIPTOR.index -> builder.keyArn = deserializeString()
                // KeyType and Status arrive as strings and are mapped to their enums by fromValue.
                KEYTYPE_DESCRIPTOR.index -> builder.keyType = deserializeString().let { KeyType.fromValue(it) }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { DeliveryStreamEncryptionStatus.fromValue(it) }
                // The loop ends when the map has no more fields. Properties whose keys never
                // appeared stay unset on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

private val FAILUREDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("FailureDescription"))
private val KEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyARN"))
private val KEYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("KeyType"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))

// Declared after the field descriptors so they are initialized first.
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // This FAILUREDESCRIPTION_DESCRIPTOR is private to this file, so it is registered here
    // separately from the one used by the stream description.
    trait(CborSerialName("DeliveryStreamEncryptionConfiguration"))
    field(FAILUREDESCRIPTION_DESCRIPTOR)
    field(KEYARN_DESCRIPTOR)
    field(KEYTYPE_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}
