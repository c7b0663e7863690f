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

private val LASTCHANGEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastChangedAt"))

private val LASTCHANGEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("lastChangedBy"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TransitionState"))

    field(DISABLEDREASON_DESCRIPTOR)
    field(ENABLED_DESCRIPTOR)
    field(LASTCHANGEDAT_DESCRIPTOR)
    field(LASTCHANGEDBY_DESCRIPTOR)
}

/**
 * The caller supplies the deserializer, and one struct is read from its current position.
 */
public fun deserializeTransitionStateDocument(deserializer: CborDeserializer): TransitionState {
    val builder = TransitionState.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                DISABLEDREASON_DESCRIPTOR.index -> builder.disabledReason = deserializeString()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                // lastChangedAt is encoded as epoch seconds, so a value of 90 decodes to an
                // instant 90 seconds past the Unix epoch.
                LASTCHANGEDAT_DESCRIPTOR.index -> builder.lastChangedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTCHANGEDBY_DESCRIPTOR.index -> builder.lastChangedBy = deserializeString()
                // Keys not listed in OBJ_DESCRIPTOR are skipped rather than rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after every field in the payload has been applied and before build, so build sees
    // the corrected builder.
    builder.correctErrors()
    return builder.build()
}
