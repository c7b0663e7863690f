/*
 * Reads a CBOR-encoded ActionTypeUrls structure into the model object. Four string field
 * descriptors are registered in OBJ_DESCRIPTOR, and a loop compares their indices against each key
 * the deserializer finds. The values are collected in a builder, which is corrected and built once
 * the struct ends.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionTypeUrls
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONFIGURATIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("configurationUrl"))
private val ENTITYURLTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("entityUrlTemplate"))
private val EXECUTIONURLTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("executionUrlTemplate"))
private val REVISIONURLTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("revisionUrlTemplate"))
/**
 * Only fields registered here get an index that findNextFieldIndex can report to the loop below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionTypeUrls"))
    field(CONFIGURATIONURL_DESCRIPTOR)
    field(ENTITYURLTEMPLATE_DESCRIPTOR)
    field(EXECUTIONURLTEMPLATE_DESCRIPTOR)
    field(REVISIONURLTEMPLATE_DESCRIPTOR)
}

internal fun deserializeActionTypeUrlsDocument(deserializer: CborDeserializer): ActionTypeUrls {
    val builder = ActionTypeUrls.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex returns null when the struct has no more entries, which ends the
            // loop. An unrecognized key falls to skipValue, so its value is consumed and reading
            // continues with the next key. A key that appears twice overwrites the earlier value.
            when (findNextFieldIndex()) {
                CONFIGURATIONURL_DESCRIPTOR.index -> builder.configurationUrl = deserializeString()
                ENTITYURLTEMPLATE_DESCRIPTOR.index -> builder.entityUrlTemplate = deserializeString()
                EXECUTIONURLTEMPLATE_DESCRIPTOR.index -> builder.executionUrlTemplate = deserializeString()
                REVISIONURLTEMPLATE_DESCRIPTOR.index -> builder.revisionUrlTemplate = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    // Keys missing from the input leave their builder properties unset before correctErrors runs.
    builder.correctErrors()
    return builder.build()
}
