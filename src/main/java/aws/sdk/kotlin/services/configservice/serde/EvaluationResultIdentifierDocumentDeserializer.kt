/*
 * Reads a CBOR-encoded EvaluationResultIdentifier and is called from the EvaluationResult
 * deserializer when that struct reaches its identifier key. It walks the keys in a loop, sending
 * EvaluationResultQualifier to the qualifier deserializer on the shared deserializer, reading
 * OrderingTimestamp as epoch seconds and ResourceEvaluationId as a string. Keys it does not know
 * are skipped, and the builder is built after the last key.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.EvaluationResultIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val EVALUATIONRESULTQUALIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EvaluationResultQualifier"))

private val ORDERINGTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("OrderingTimestamp"))

private val RESOURCEEVALUATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceEvaluationId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EvaluationResultIdentifier"))
    field(EVALUATIONRESULTQUALIFIER_DESCRIPTOR)
    field(ORDERINGTIMESTAMP_DESCRIPTOR)
    field(RESOURCEEVALUATIONID_DESCRIPTOR)
}

internal fun deserializeEvaluationResultIdentifierDocument(deserializer: CborDeserializer): EvaluationResultIdentifier {
    val builder = EvaluationResultIdentifier.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Passing the shared deserializer lets the qualifier's own struct loop consume its
                // nested map in place before control returns here.
                EVALUATIONRESULTQUALIFIER_DESCRIPTOR.index -> builder.evaluationResultQualifier = deserializeEvaluationResultQualifierDocument(deserializer)
                ORDERINGTIMESTAMP_DESCRIPTOR.index -> builder.orderingTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESOURCEEVALUATIONID_DESCRIPTOR.index -> builder.resourceEvaluationId = deserializeString()
                // findNextFieldIndex yields null once the map is exhausted, which is the only
                // normal exit from this loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
