/*
 * Reads a Processor structure from a CBOR stream into a builder, accepting its fields in any
 * order. The descriptors map each CBOR key to a field index that findNextFieldIndex returns. Each
 * Parameters element is handed to deserializeProcessorParameterDocument on the same deserializer,
 * so every branch must consume exactly one value.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.Processor
import aws.sdk.kotlin.services.firehose.model.ProcessorParameter
import aws.sdk.kotlin.services.firehose.model.ProcessorType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Parameters"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Processor"))
    field(PARAMETERS_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun deserializeProcessorDocument(deserializer: CborDeserializer): Processor {
    val builder = Processor.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, which ends the struct. Keys it does
        // not recognize fall through to skipValue, so extra response fields do not break the read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                PARAMETERS_DESCRIPTOR.index -> builder.parameters =
                    deserializer.deserializeList(PARAMETERS_DESCRIPTOR) {
                        val list = ArrayList<ProcessorParameter>()
                        while (hasNextElement()) {
                            // A null element inside the list is rejected, not skipped. A
                            // Parameters list of [p1, null] therefore fails the whole read with
                            // DeserializationException.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Parameters'.")
                            }
                            list.add(deserializeProcessorParameterDocument(deserializer))
                        }
                        list
                    }
                TYPE_DESCRIPTOR.index -> builder.type = ProcessorType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
        .build()
}
