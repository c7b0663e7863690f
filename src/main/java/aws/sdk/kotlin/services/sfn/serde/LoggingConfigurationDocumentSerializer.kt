/*
 * Writes a LoggingConfiguration as a struct through a generic Serializer, using the same field
 * names that the CBOR deserializer reads. Optional level and destinations are written only when
 * non-null, and includeExecutionData is always written. Each destination is encoded by
 * serializeLogDestinationDocument, wrapped by asSdkSerializable.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.LoggingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DESTINATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("destinations"))
private val INCLUDEEXECUTIONDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("includeExecutionData"))
private val LEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("level"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LoggingConfiguration"))
    field(DESTINATIONS_DESCRIPTOR)
    field(INCLUDEEXECUTIONDATA_DESCRIPTOR)
    field(LEVEL_DESCRIPTOR)
}

public fun serializeLoggingConfigurationDocument(serializer: Serializer, input: LoggingConfiguration) {
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // level is written as its enum's string value and omitted entirely when null.
            input.level?.also { field(LEVEL_DESCRIPTOR, it.value) }
            // Written with no null check, so this field appears in every output.
            field(INCLUDEEXECUTIONDATA_DESCRIPTOR, input.includeExecutionData)
            // A null list writes no field, while an empty list still writes an empty destinations
            // list.
            input.destinations?.also {
                listField(DESTINATIONS_DESCRIPTOR) {
                    for (el0 in it) {
                        serializeSdkSerializable(asSdkSerializable(el0, ::serializeLogDestinationDocument))
                    }
                }
            }
        }
    }
