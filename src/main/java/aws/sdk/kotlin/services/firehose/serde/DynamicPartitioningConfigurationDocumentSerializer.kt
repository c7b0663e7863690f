/*
 * Writes a DynamicPartitioningConfiguration as a struct and emits only the fields that are set.
 * RetryOptions is written before Enabled, the reverse of the descriptor order. The reader matches
 * keys by name, so this order has no effect on reading.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DynamicPartitioningConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))
private val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RetryOptions"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("DynamicPartitioningConfiguration"))
    field(ENABLED_DESCRIPTOR)
    field(RETRYOPTIONS_DESCRIPTOR)
}

public fun serializeDynamicPartitioningConfigurationDocument(serializer: Serializer, input: DynamicPartitioningConfiguration): Unit = with(serializer) {
    val objSerializer = beginStruct(OBJ_DESCRIPTOR)
    // A null value leaves the key out entirely. A value that is present opens a nested struct,
    // which the RetryOptions writer fills.
    input.retryOptions?.let { objSerializer.field(RETRYOPTIONS_DESCRIPTOR, it, ::serializeRetryOptionsDocument) }
    input.enabled?.let { objSerializer.field(ENABLED_DESCRIPTOR, it) }
    objSerializer.endStruct()
}
