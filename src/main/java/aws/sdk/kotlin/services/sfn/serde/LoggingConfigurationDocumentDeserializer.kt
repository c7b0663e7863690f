/*
 * Reads a CBOR-encoded LoggingConfiguration struct into a LoggingConfiguration builder and returns
 * the built object. The private field descriptors are registered on OBJ_DESCRIPTOR, and
 * deserializeStruct uses that descriptor to match each incoming key to one of the indices checked
 * in the loop. Each element of the destinations list is passed to
 * deserializeLogDestinationDocument.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.LogDestination
import aws.sdk.kotlin.services.sfn.model.LogLevel
import aws.sdk.kotlin.services.sfn.model.LoggingConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DESTINATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("destinations"))
private val INCLUDEEXECUTIONDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("includeExecutionData"))
private val LEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("level"))

/**
 * A field must be registered here for findNextFieldIndex to recognise its key; a key whose field
 * is left out falls through to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LoggingConfiguration"))
    field(DESTINATIONS_DESCRIPTOR)
    field(INCLUDEEXECUTIONDATA_DESCRIPTOR)
    field(LEVEL_DESCRIPTOR)
}

public fun deserializeLoggingConfigurationDocument(deserializer: CborDeserializer): LoggingConfiguration {
        val builder = LoggingConfiguration.Builder()
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // The loop runs until findNextFieldIndex returns null. Keys in any order are matched
            // by index, and unknown keys are skipped so they do not stop the parse.
            loop@while (true) {
                when (findNextFieldIndex()) {
                    DESTINATIONS_DESCRIPTOR.index -> {
                        val col0 = mutableListOf<LogDestination>()
                        deserializer.deserializeList(DESTINATIONS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // A null element inside destinations throws
                                // DeserializationException. For example, with a two-entry list
                                // whose second entry is null, the first entry is read and then
                                // parsing fails.
                                val el0 = if (nextHasValue()) { deserializeLogDestinationDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'destinations'.") }
                                col0.add(el0)
                            }
                        }
                        builder.destinations = col0
                    }
                    INCLUDEEXECUTIONDATA_DESCRIPTOR.index -> builder.includeExecutionData = deserializeBoolean()
                    // The wire string is converted to LogLevel through fromValue rather than
                    // stored as raw text.
                    LEVEL_DESCRIPTOR.index -> builder.level = LogLevel.fromValue(deserializeString())
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

        // Fields absent from the input keep the builder's initial values; correctErrors is applied
        // to the builder before build.
        return builder.correctErrors().build()
    }
