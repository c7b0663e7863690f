/*
 * Writes a DeliveryStreamEncryptionConfigurationInput as a CBOR structure holding its key ARN and
 * key type.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DeliveryStreamEncryptionConfigurationInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

public fun serializeDeliveryStreamEncryptionConfigurationInputDocument(serializer: Serializer, input: DeliveryStreamEncryptionConfigurationInput): Unit = with(serializer) {
    serializeStruct(OBJ_DESCRIPTOR) {
        // keyArn is written only when it is non-null, so an input with no ARN produces a map
        // holding KeyType alone.
        input.keyArn?.let { field(KEYARN_DESCRIPTOR, it) }
        // keyType is always written, as the wire string taken from the enum's value.
        field(KEYTYPE_DESCRIPTOR, input.keyType.value)
    }
}

private val KEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyARN"))
private val KEYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("KeyType"))

// Declared after the field descriptors so they are initialized first.
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeliveryStreamEncryptionConfigurationInput"))
    field(KEYARN_DESCRIPTOR)
    field(KEYTYPE_DESCRIPTOR)
}
