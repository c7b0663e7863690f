/*
 * Reads an SsmSession from a CBOR map by matching each key against three string field descriptors
 * and setting the matching builder property, then builds the result once the map is exhausted.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.SsmSession
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("sessionId")
)

private val STREAMURL_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("streamUrl")
)

private val TOKENVALUE_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("tokenValue")
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SsmSession"))
    field(SESSIONID_DESCRIPTOR)
    field(STREAMURL_DESCRIPTOR)
    field(TOKENVALUE_DESCRIPTOR)
}

internal fun deserializeSsmSessionDocument(deserializer: CborDeserializer): SsmSession {
    val builder = SsmSession.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the map's end. Unmatched keys are
        // skipped, and keys absent from the map leave their builder property unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                STREAMURL_DESCRIPTOR.index -> builder.streamUrl = deserializeString()
                TOKENVALUE_DESCRIPTOR.index -> builder.tokenValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop, so the builder's correction step sees every field read from the
    // map.
    builder.correctErrors()
    return builder.build()
}
