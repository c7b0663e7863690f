/*
 * Reads a ConfigurationRecorderSummary from a CBOR struct. Each key found is matched to one of the
 * five field descriptors below, and its value is decoded into the builder, which is built once the
 * struct ends. Unmatched keys are skipped, and absent keys leave their builder fields unset.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigurationRecorderSummary
import aws.sdk.kotlin.services.configservice.model.Provider
import aws.sdk.kotlin.services.configservice.model.RecordingScope
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun CborDeserializer.deserializeConfigurationRecorderSummaryDocument(): ConfigurationRecorderSummary {
    val builder = ConfigurationRecorderSummary.Builder()
    val objDeserializer = deserializeStruct(OBJ_DESCRIPTOR)
    while (true) {
        when (objDeserializer.findNextFieldIndex()) {
            ARN_DESCRIPTOR.index -> builder.arn = objDeserializer.deserializeString()
            NAME_DESCRIPTOR.index -> builder.name = objDeserializer.deserializeString()
            // provider and recordingScope arrive as strings and are turned into enums through
            // their fromValue functions.
            PROVIDER_DESCRIPTOR.index -> builder.provider = Provider.fromValue(objDeserializer.deserializeString())
            RECORDINGSCOPE_DESCRIPTOR.index -> builder.recordingScope = RecordingScope.fromValue(objDeserializer.deserializeString())
            SERVICEPRINCIPAL_DESCRIPTOR.index -> builder.servicePrincipal = objDeserializer.deserializeString()
            // The end of the struct breaks the loop. Unknown keys fall to skipValue, so their
            // values are consumed without being stored.
            null -> break
            else -> objDeserializer.skipValue()
        }
    }

    builder.correctErrors()
    return builder.build()
}

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("arn"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val PROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("provider"))
private val RECORDINGSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("recordingScope"))
private val SERVICEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("servicePrincipal"))
/**
 * Only descriptors registered here can be matched by findNextFieldIndex in the loop above.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConfigurationRecorderSummary"))
    field(ARN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PROVIDER_DESCRIPTOR)
    field(RECORDINGSCOPE_DESCRIPTOR)
    field(SERVICEPRINCIPAL_DESCRIPTOR)
}
