/*
 * Decodes a CBOR ProcessingConfiguration struct that has an Enabled boolean and a Processors list.
 * The loop accepts keys in any order, skips unknown ones, and stops when findNextFieldIndex
 * returns null. Each Processors element is decoded by deserializeProcessorDocument reading from
 * the same deserializer, so list reads and nested struct reads advance one shared stream in step.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.ProcessingConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))
private val PROCESSORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Processors"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProcessingConfiguration"))
    field(ENABLED_DESCRIPTOR)
    field(PROCESSORS_DESCRIPTOR)
}

internal fun deserializeProcessingConfigurationDocument(deserializer: CborDeserializer): ProcessingConfiguration {
    val builder = ProcessingConfiguration.Builder()
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        when (iterator.findNextFieldIndex()) {
            // If Enabled appears more than once, the last value wins, because each read overwrites
            // the builder field.
            ENABLED_DESCRIPTOR.index -> builder.enabled = iterator.deserializeBoolean()
            PROCESSORS_DESCRIPTOR.index -> {
                val elements = deserializer.deserializeList(PROCESSORS_DESCRIPTOR)
                val col0 = mutableListOf<aws.sdk.kotlin.services.firehose.model.Processor>()
                while (elements.hasNextElement()) {
                    // Any null entry aborts the whole decode with DeserializationException, and no
                    // partial processors list is kept. An absent Processors key leaves processors
                    // unset.
                    if (!elements.nextHasValue()) {
                        throw DeserializationException("Invalid server response, missing required field from 'Processors'.")
                    }
                    val el0 = deserializeProcessorDocument(deserializer)
                    col0.add(el0)
                }
                builder.processors = col0
            }
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
    builder.correctErrors()
    return builder.build()
}
