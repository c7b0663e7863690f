/*
 * Decodes a QueryStatistics structure from CBOR. The descriptors map each serialized name to a
 * field index, and the read loop dispatches on that index. BytesScanned is decoded as a Long and
 * the two counts as Ints. Unrecognised fields are skipped, and the loop ends when
 * findNextFieldIndex reports null.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.QueryStatistics
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BYTESSCANNED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("BytesScanned"))
private val RESULTSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ResultsCount"))
private val TOTALRESULTSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TotalResultsCount"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("QueryStatistics"))
    field(BYTESSCANNED_DESCRIPTOR)
    field(RESULTSCOUNT_DESCRIPTOR)
    field(TOTALRESULTSCOUNT_DESCRIPTOR)
}

fun deserializeQueryStatisticsDocument(deserializer: CborDeserializer): QueryStatistics {
    val builder = QueryStatistics.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // BytesScanned is read as a Long to match its SerialKind.Long descriptor, so a
                // value such as 5000000000 fits even though it is past the Int maximum of
                // 2147483647.
                BYTESSCANNED_DESCRIPTOR.index -> builder.bytesScanned = deserializeLong()
                RESULTSCOUNT_DESCRIPTOR.index -> builder.resultsCount = deserializeInt()
                TOTALRESULTSCOUNT_DESCRIPTOR.index -> builder.totalResultsCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields missing from the payload are never assigned by the loop, and correctErrors then runs
    // on the builder just before build.
    builder.correctErrors()
    return builder.build()
}
