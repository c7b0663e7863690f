/*
 * Reads one Sandbox object from a CBOR stream that the caller has positioned at a map. Each key
 * found is matched against the descriptors registered in OBJ_DESCRIPTOR, and its value is stored
 * on a Sandbox.Builder. The nested currentSession map goes to deserializeSandboxSessionDocument on
 * the same deserializer, so the stream moves through it in place. Unknown keys are skipped, and
 * the loop ends when no key is left.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.Sandbox
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("arn"))
private val CURRENTSESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("currentSession"))
private val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("endTime"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("id"))
private val PROJECTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("projectName"))
private val REQUESTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("requestTime"))
private val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("startTime"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("status"))
/**
 * The when branches below compare against each descriptor's index, so every descriptor read there
 * is registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Sandbox"))
    field(ARN_DESCRIPTOR)
    field(CURRENTSESSION_DESCRIPTOR)
    field(ENDTIME_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(PROJECTNAME_DESCRIPTOR)
    field(REQUESTTIME_DESCRIPTOR)
    field(STARTTIME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

internal fun deserializeSandboxDocument(deserializer: CborDeserializer): Sandbox {
    val builder = Sandbox.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // This passes the outer deserializer, so the nested map is consumed from the
                // current stream position before the loop asks for the next key.
                CURRENTSESSION_DESCRIPTOR.index -> builder.currentSession = deserializeSandboxSessionDocument(deserializer)
                // All three timestamps are read as epoch seconds, so a value of 60 becomes the
                // instant one minute after the epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                PROJECTNAME_DESCRIPTOR.index -> builder.projectName = deserializeString()
                REQUESTTIME_DESCRIPTOR.index -> builder.requestTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
