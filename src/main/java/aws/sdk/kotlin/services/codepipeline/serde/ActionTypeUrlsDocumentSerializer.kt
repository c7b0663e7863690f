/*
 * Writes an ActionTypeUrls object as a struct through the given Serializer, using the same four
 * CBOR keys that the matching deserializer reads. Each property is written only when it is
 * non-null.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionTypeUrls
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONFIGURATIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("configurationUrl"))
private val ENTITYURLTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("entityUrlTemplate"))
private val EXECUTIONURLTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("executionUrlTemplate"))
private val REVISIONURLTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("revisionUrlTemplate"))
/**
 * The object descriptor groups the field descriptors and carries the struct's CBOR name, and it is
 * handed to serializeStruct.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionTypeUrls"))
    field(CONFIGURATIONURL_DESCRIPTOR)
    field(ENTITYURLTEMPLATE_DESCRIPTOR)
    field(EXECUTIONURLTEMPLATE_DESCRIPTOR)
    field(REVISIONURLTEMPLATE_DESCRIPTOR)
}

internal fun serializeActionTypeUrlsDocument(serializer: Serializer, input: ActionTypeUrls) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out entirely, so an object whose properties are all null is
        // written as a struct with no fields. An empty string is still written because it is not
        // null.
        input.configurationUrl?.let { field(CONFIGURATIONURL_DESCRIPTOR, it) }
        input.entityUrlTemplate?.let { field(ENTITYURLTEMPLATE_DESCRIPTOR, it) }
        input.executionUrlTemplate?.let { field(EXECUTIONURLTEMPLATE_DESCRIPTOR, it) }
        input.revisionUrlTemplate?.let { field(REVISIONURLTEMPLATE_DESCRIPTOR, it) }
    }
}
