/*
 * Reads a CBOR-encoded ActionTypeSettings struct into the model. deserializeStruct walks the
 * struct, and findNextFieldIndex maps each key to one of four string descriptors. Matching values
 * go onto a builder and other keys are skipped. The builder is corrected and built only after the
 * struct is fully consumed.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionTypeSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ENTITYURLTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("entityUrlTemplate"))

private val EXECUTIONURLTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("executionUrlTemplate"))

private val REVISIONURLTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("revisionUrlTemplate"))

private val THIRDPARTYCONFIGURATIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("thirdPartyConfigurationUrl"))

/**
 * findNextFieldIndex can only return the index of a field registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionTypeSettings"))
    field(ENTITYURLTEMPLATE_DESCRIPTOR)
    field(EXECUTIONURLTEMPLATE_DESCRIPTOR)
    field(REVISIONURLTEMPLATE_DESCRIPTOR)
    field(THIRDPARTYCONFIGURATIONURL_DESCRIPTOR)
}

public fun deserializeActionTypeSettingsDocument(deserializer: CborDeserializer): ActionTypeSettings {
    val builder = ActionTypeSettings.Builder()
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
        // Fields absent from the input stay unset on the builder, and skipValue consumes an
        // unknown key's value so the next call starts at the following key.
        when(findNextFieldIndex()) {
            ENTITYURLTEMPLATE_DESCRIPTOR.index -> builder.entityUrlTemplate = deserializeString()
            EXECUTIONURLTEMPLATE_DESCRIPTOR.index -> builder.executionUrlTemplate = deserializeString()
            REVISIONURLTEMPLATE_DESCRIPTOR.index -> builder.revisionUrlTemplate = deserializeString()
            THIRDPARTYCONFIGURATIONURL_DESCRIPTOR.index -> builder.thirdPartyConfigurationUrl = deserializeString()
            // Null means no keys remain.
            null -> break@loop
            else -> skipValue()
        }
        }
    }
    
    // Runs after every field is read, before build.
    builder.correctErrors()
    return builder.build()
}
