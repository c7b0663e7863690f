/*
 * Reads a RetryStageMetadata object from a CBOR deserializer that the caller supplies, filling a
 * builder one key at a time. Field descriptors declare the expected keys, and the object
 * descriptor gives each one the index that findNextFieldIndex reports when that key is read. After
 * the struct is consumed, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RetryStageMetadata
import aws.sdk.kotlin.services.codepipeline.model.RetryTrigger
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val AUTOSTAGERETRYATTEMPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("autoStageRetryAttempt"))

private val LATESTRETRYTRIGGER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("latestRetryTrigger"))

private val MANUALSTAGERETRYATTEMPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("manualStageRetryAttempt"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RetryStageMetadata"))
    field(AUTOSTAGERETRYATTEMPT_DESCRIPTOR)
    field(LATESTRETRYTRIGGER_DESCRIPTOR)
    field(MANUALSTAGERETRYATTEMPT_DESCRIPTOR)
}

public fun deserializeRetryStageMetadataDocument(deserializer: CborDeserializer): RetryStageMetadata {
    val builder = RetryStageMetadata.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The loop ends when no keys remain (null). A key not in the descriptor is skipped, so
            // extra members in the document do not fail the read.
            when (findNextFieldIndex()) {
                AUTOSTAGERETRYATTEMPT_DESCRIPTOR.index -> builder.autoStageRetryAttempt = deserializeInt()
                // The trigger arrives as a plain string and is turned into the enum through
                // RetryTrigger.fromValue.
                LATESTRETRYTRIGGER_DESCRIPTOR.index -> builder.latestRetryTrigger = deserializeString().let { RetryTrigger.fromValue(it) }
                MANUALSTAGERETRYATTEMPT_DESCRIPTOR.index -> builder.manualStageRetryAttempt = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every key has been read and before build, so it sees the builder in its
    // final decoded state.
    builder.correctErrors()
    return builder.build()
}
