/*
 * Reads a CBOR-encoded TransitionState structure into the model. Each field descriptor pairs a
 * member name with its CBOR kind, and the object descriptor registers all four.
 * deserializeTransitionStateDocument walks the encoded map, assigns each recognized entry to a
 * builder, and builds the result.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.TransitionState
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val DISABLEDREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("disabledReason"))

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("enabled"))

private val LASTCHANGEDAT_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastChangedAt"))

private val LASTCHANGEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("lastChangedBy"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TransitionState"))
    field(DISABLEDREASON_DESCRIPTOR)
    field(ENABLED_DESCRIPTOR)
    field(LASTCHANGEDAT_DESCRIPTOR)
    field(LASTCHANGEDBY_DESCRIPTOR)
}

/**
 * The caller supplies a deserializer already positioned at the structure. Entries may arrive in
 * any order, and a member absent from the input leaves its builder property untouched.
 */
internal fun deserializeTransitionStateDocument(deserializer: CborDeserializer): TransitionState {
    val builder = TransitionState.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DISABLEDREASON_DESCRIPTOR.index -> builder.disabledReason = deserializeString()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                // The timestamp is decoded in epoch-seconds format, so an encoded 1700000000
                // becomes an instant that many seconds after the Unix epoch.
                LASTCHANGEDAT_DESCRIPTOR.index -> builder.lastChangedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTCHANGEDBY_DESCRIPTOR.index -> builder.lastChangedBy = deserializeString()
                // A null index means the map has no more entries. Keys matching no descriptor go
                // to skipValue, so unknown fields are passed over rather than causing a failure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
