/*
 * Reads a CBOR map into a RuleTypeSettings object. deserializeStruct uses OBJ_DESCRIPTOR to turn
 * each incoming key into a field index. The loop then matches that index against the four string
 * descriptors and stores each value on the builder. The object is built only after the map has
 * been fully read.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleTypeSettings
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
 * Each field descriptor is registered here, so the indices matched in the loop below come from
 * this object descriptor.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RuleTypeSettings"))
    field(ENTITYURLTEMPLATE_DESCRIPTOR)
    field(EXECUTIONURLTEMPLATE_DESCRIPTOR)
    field(REVISIONURLTEMPLATE_DESCRIPTOR)
    field(THIRDPARTYCONFIGURATIONURL_DESCRIPTOR)
}

internal fun deserializeRuleTypeSettingsDocument(deserializer: CborDeserializer): RuleTypeSettings {
    val builder = RuleTypeSettings.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order, and a key repeated in the input overwrites the earlier
        // value. A key that never appears leaves its builder property unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENTITYURLTEMPLATE_DESCRIPTOR.index -> builder.entityUrlTemplate = deserializeString()
                EXECUTIONURLTEMPLATE_DESCRIPTOR.index -> builder.executionUrlTemplate = deserializeString()
                REVISIONURLTEMPLATE_DESCRIPTOR.index -> builder.revisionUrlTemplate = deserializeString()
                THIRDPARTYCONFIGURATIONURL_DESCRIPTOR.index -> builder.thirdPartyConfigurationUrl = deserializeString()
                // A null index ends the map and is the only way out of the loop. Unrecognised keys
                // go to skipValue, which consumes their values so the reader stays aligned on the
                // next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
