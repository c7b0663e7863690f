/*
 * Reads a DynamicPartitioningConfiguration struct from CBOR into a builder. Keys may arrive in any
 * order because each one is matched by its descriptor index. Enabled is read as a boolean and
 * RetryOptions is handed to the nested struct reader. Keys the descriptor does not list are
 * skipped along with their whole value, so the stream stays aligned for the next key.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DynamicPartitioningConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))
private val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RetryOptions"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("DynamicPartitioningConfiguration"))
    field(ENABLED_DESCRIPTOR)
    field(RETRYOPTIONS_DESCRIPTOR)
}

public fun deserializeDynamicPartitioningConfigurationDocument(deserializer: CborDeserializer): DynamicPartitioningConfiguration {
    val builder = DynamicPartitioningConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                // The same deserializer is passed on, so the nested reader consumes the
                // RetryOptions map from the current position and the loop resumes after it.
                RETRYOPTIONS_DESCRIPTOR.index -> builder.retryOptions = deserializeRetryOptionsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields that never appeared in the input are left as the builder had them when correctErrors
    // and build run.
    builder.correctErrors()
    return builder.build()
}
