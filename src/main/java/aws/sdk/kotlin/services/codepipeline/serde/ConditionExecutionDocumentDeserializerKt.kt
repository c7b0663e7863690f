/*
 * Decodes a CBOR map into a `ConditionExecution`. Each key is dispatched to fill the builder's
 * `lastStatusChange`, `status` or `summary`, and any other key is skipped. `correctErrors` and
 * `build` run inside the `deserializeStruct` block, so the built object is returned.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ConditionExecution
import aws.sdk.kotlin.services.codepipeline.model.ConditionExecutionStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val LASTSTATUSCHANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastStatusChange"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))

private val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("summary"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConditionExecution"))
    field(LASTSTATUSCHANGE_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(SUMMARY_DESCRIPTOR)
}

fun deserializeConditionExecutionDocument(deserializer: CborDeserializer): ConditionExecution {
    val builder = ConditionExecution.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as epoch seconds, so a wire value of 60 becomes the
                // instant one minute past the Unix epoch.
                LASTSTATUSCHANGE_DESCRIPTOR.index -> builder.lastStatusChange = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // `status` arrives as a plain string and is converted to the enum through
                // `fromValue`.
                STATUS_DESCRIPTOR.index -> builder.status = ConditionExecutionStatus.fromValue(deserializeString())
                SUMMARY_DESCRIPTOR.index -> builder.summary = deserializeString()
                // Keys absent from the payload simply leave their builder fields unset; reaching
                // the end of the struct is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
        
            builder.correctErrors()
            builder.build()
    }
}
