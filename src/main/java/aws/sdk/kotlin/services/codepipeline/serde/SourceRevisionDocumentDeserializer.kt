/*
 * Builds a SourceRevision from a CBOR map with up to four string fields: actionName, revisionId,
 * revisionSummary and revisionUrl. Each field descriptor is listed in OBJ_DESCRIPTOR, so
 * findNextFieldIndex can return the matching index for each key in the input. Each match writes
 * one builder property. The builder is completed only after the struct signals its end.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.SourceRevision
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ACTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("actionName"))
private val REVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("revisionId"))
private val REVISIONSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("revisionSummary"))
private val REVISIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("revisionUrl"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SourceRevision"))
    field(ACTIONNAME_DESCRIPTOR)
    field(REVISIONID_DESCRIPTOR)
    field(REVISIONSUMMARY_DESCRIPTOR)
    field(REVISIONURL_DESCRIPTOR)
}

internal fun deserializeSourceRevisionDocument(deserializer: CborDeserializer): SourceRevision {
    val builder = SourceRevision.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex reports no further field. Each pass reads exactly
        // one value: either through deserializeString for a known key, or through skipValue for
        // any other key, so unknown entries never stall the reader.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIONNAME_DESCRIPTOR.index -> builder.actionName = deserializeString()
                REVISIONID_DESCRIPTOR.index -> builder.revisionId = deserializeString()
                REVISIONSUMMARY_DESCRIPTOR.index -> builder.revisionSummary = deserializeString()
                REVISIONURL_DESCRIPTOR.index -> builder.revisionUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Because build happens after the loop, a duplicated key contributes only its last value.
    return builder.correctErrors().build()
}
