/*
 * Writes an ActionTypeSettings as a struct through the generic Serializer, using the same serial
 * names as the CBOR deserializer. beginStruct opens the struct, each non-null property becomes one
 * field, and endStruct closes it.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionTypeSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ENTITYURLTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("entityUrlTemplate"))
private val EXECUTIONURLTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("executionUrlTemplate"))
private val REVISIONURLTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("revisionUrlTemplate"))
private val THIRDPARTYCONFIGURATIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("thirdPartyConfigurationUrl"))

/**
 * These names must match the deserializer's, or the fields written here would be skipped as
 * unknown keys when read back.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionTypeSettings"))
    field(ENTITYURLTEMPLATE_DESCRIPTOR)
    field(EXECUTIONURLTEMPLATE_DESCRIPTOR)
    field(REVISIONURLTEMPLATE_DESCRIPTOR)
    field(THIRDPARTYCONFIGURATIONURL_DESCRIPTOR)
}

public fun serializeActionTypeSettingsDocument(serializer: Serializer, input: ActionTypeSettings) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    
    // Null properties are left out rather than written, and fields are emitted in this call order,
    // not descriptor order.
    input.thirdPartyConfigurationUrl?.also { objStruct.field(THIRDPARTYCONFIGURATIONURL_DESCRIPTOR, it) }
    input.entityUrlTemplate?.also { objStruct.field(ENTITYURLTEMPLATE_DESCRIPTOR, it) }
    input.executionUrlTemplate?.also { objStruct.field(EXECUTIONURLTEMPLATE_DESCRIPTOR, it) }
    input.revisionUrlTemplate?.also { objStruct.field(REVISIONURLTEMPLATE_DESCRIPTOR, it) }
    // Must follow every field call to close the struct.
    objStruct.endStruct()
}
