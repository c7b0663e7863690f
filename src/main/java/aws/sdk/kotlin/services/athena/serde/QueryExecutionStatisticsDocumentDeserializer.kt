/*
 * Reads a CBOR-encoded QueryExecutionStatistics structure into its model type. Each private field
 * descriptor pairs a wire key with its serial kind, and the object descriptor groups them so each
 * gets an index. The function walks the struct's keys and matches each reported index against
 * those descriptors to pick a typed read, storing the result on a builder. The nested
 * ResultReuseInformation struct is read by its own document deserializer on the same stream. Keys
 * missing from the input leave the builder's property unset.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.QueryExecutionStatistics
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DATAMANIFESTLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DataManifestLocation"))
private val DATASCANNEDINBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("DataScannedInBytes"))
private val DPUCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("DpuCount"))
private val ENGINEEXECUTIONTIMEINMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("EngineExecutionTimeInMillis"))
private val QUERYPLANNINGTIMEINMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("QueryPlanningTimeInMillis"))
private val QUERYQUEUETIMEINMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("QueryQueueTimeInMillis"))
private val RESULTREUSEINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResultReuseInformation"))
private val SERVICEPREPROCESSINGTIMEINMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("ServicePreProcessingTimeInMillis"))
private val SERVICEPROCESSINGTIMEINMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("ServiceProcessingTimeInMillis"))
private val TOTALEXECUTIONTIMEINMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("TotalExecutionTimeInMillis"))
/**
 * The order of the field calls sets each descriptor's index, and the when branches below compare
 * against that index; a descriptor not listed here could never be matched.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("QueryExecutionStatistics"))
    field(DATAMANIFESTLOCATION_DESCRIPTOR)
    field(DATASCANNEDINBYTES_DESCRIPTOR)
    field(DPUCOUNT_DESCRIPTOR)
    field(ENGINEEXECUTIONTIMEINMILLIS_DESCRIPTOR)
    field(QUERYPLANNINGTIMEINMILLIS_DESCRIPTOR)
    field(QUERYQUEUETIMEINMILLIS_DESCRIPTOR)
    field(RESULTREUSEINFORMATION_DESCRIPTOR)
    field(SERVICEPREPROCESSINGTIMEINMILLIS_DESCRIPTOR)
    field(SERVICEPROCESSINGTIMEINMILLIS_DESCRIPTOR)
    field(TOTALEXECUTIONTIMEINMILLIS_DESCRIPTOR)
}

public fun deserializeQueryExecutionStatisticsDocument(deserializer: CborDeserializer): QueryExecutionStatistics {
    val builder = QueryExecutionStatistics.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order and each one is handled independently, so the loop keeps
        // asking for the next field until the struct is exhausted.
        loop@ while (true) {
            // Unrecognised keys fall to skipValue, which consumes their value so the next lookup
            // starts at the following key instead of failing on unknown input.
            when (findNextFieldIndex()) {
                DATAMANIFESTLOCATION_DESCRIPTOR.index -> builder.dataManifestLocation = deserializeString()
                DATASCANNEDINBYTES_DESCRIPTOR.index -> builder.dataScannedInBytes = deserializeLong()
                DPUCOUNT_DESCRIPTOR.index -> builder.dpuCount = deserializeDouble()
                ENGINEEXECUTIONTIMEINMILLIS_DESCRIPTOR.index -> builder.engineExecutionTimeInMillis = deserializeLong()
                QUERYPLANNINGTIMEINMILLIS_DESCRIPTOR.index -> builder.queryPlanningTimeInMillis = deserializeLong()
                QUERYQUEUETIMEINMILLIS_DESCRIPTOR.index -> builder.queryQueueTimeInMillis = deserializeLong()
                // The outer deserializer is passed through, so the nested struct is consumed from
                // the current position before the loop resumes with the next outer key.
                RESULTREUSEINFORMATION_DESCRIPTOR.index -> builder.resultReuseInformation = deserializeResultReuseInformationDocument(deserializer)
                SERVICEPREPROCESSINGTIMEINMILLIS_DESCRIPTOR.index -> builder.servicePreProcessingTimeInMillis = deserializeLong()
                SERVICEPROCESSINGTIMEINMILLIS_DESCRIPTOR.index -> builder.serviceProcessingTimeInMillis = deserializeLong()
                TOTALEXECUTIONTIMEINMILLIS_DESCRIPTOR.index -> builder.totalExecutionTimeInMillis = deserializeLong()
                // A null index marks the end of the struct and is the only exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after every key has been read and before build, so it acts on the builder's final
    // state.
    builder.correctErrors()
    return builder.build()
}
