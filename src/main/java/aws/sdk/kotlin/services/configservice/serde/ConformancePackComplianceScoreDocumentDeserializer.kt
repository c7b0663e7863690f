/*
 * Reads a ConformancePackComplianceScore from CBOR by walking the struct's fields and filling a
 * builder. The descriptors give each known field name an index in OBJ_DESCRIPTOR. The loop
 * dispatches on whichever index the iterator reports next. When the struct ends, the builder is
 * corrected and built into the model.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConformancePackComplianceScore
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CONFORMANCEPACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConformancePackName"))
private val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastUpdatedTime"))
private val SCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Score"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
    trait(CborSerialName("ConformancePackComplianceScore"))
    field(CONFORMANCEPACKNAME_DESCRIPTOR)
    field(LASTUPDATEDTIME_DESCRIPTOR)
    field(SCORE_DESCRIPTOR)
}.build()

public fun deserializeConformancePackComplianceScoreDocument(deserializer: CborDeserializer): ConformancePackComplianceScore {
    val builder = ConformancePackComplianceScore.Builder()
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // Fields can come in any order, and each one is handled as it appears. The loop stops only
    // when findNextFieldIndex returns null at the end of the struct.
    loop@while(true) {
        when(iterator.findNextFieldIndex()) {
            CONFORMANCEPACKNAME_DESCRIPTOR.index -> builder.conformancePackName = iterator.deserializeString()
            // The timestamp is decoded as seconds since the Unix epoch, not as a formatted date
            // string.
            LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = iterator.deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            SCORE_DESCRIPTOR.index -> builder.score = iterator.deserializeString()
            null -> break@loop
            else -> iterator.skipValue()
        }
    }

    // This runs only after every field has been read, so it sees the final builder state just
    // before build.
    builder.correctErrors()
    return builder.build()
}
