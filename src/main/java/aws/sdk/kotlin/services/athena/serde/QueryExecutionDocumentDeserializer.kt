/*
 * Reads a CBOR-encoded QueryExecution map into the model by matching each incoming key against a
 * table of field descriptors. Each descriptor pairs a CBOR key with its serial kind, and
 * OBJ_DESCRIPTOR registers them all so the struct reader can report which field comes next.
 * deserializeQueryExecutionDocument then loops over those reported fields and fills a
 * QueryExecution.Builder, handing nested structures to sibling deserializers that read from the
 * same CborDeserializer. Keys it does not know are skipped, and the builder is corrected before it
 * is built.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.QueryExecution
import aws.sdk.kotlin.services.athena.model.StatementType
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The key text must equal the payload key exactly, including case, or the field is treated as
 * unknown and skipped.
 */
private val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EngineVersion"))

private val EXECUTIONPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ExecutionParameters"))

private val MANAGEDQUERYRESULTSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ManagedQueryResultsConfiguration"))

private val QUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Query"))

private val QUERYEXECUTIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("QueryExecutionContext"))

private val QUERYEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryExecutionId"))

private val QUERYRESULTSS3ACCESSGRANTSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("QueryResultsS3AccessGrantsConfiguration"))

private val RESULTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResultConfiguration"))

private val RESULTREUSECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResultReuseConfiguration"))

/**
 * The kind is Enum, but the value is read as a string and mapped through StatementType.fromValue
 * in the field loop.
 */
private val STATEMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("StatementType"))

private val STATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Statistics"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Status"))

/**
 * Unlike StatementType, this value stays as raw text with no enum mapping.
 */
private val SUBSTATEMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SubstatementType"))

private val WORKGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkGroup"))

/**
 * A descriptor left out of this list could never be matched, so its branch in the field loop would
 * never run and its key would be skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("QueryExecution"))
    field(ENGINEVERSION_DESCRIPTOR)
    field(EXECUTIONPARAMETERS_DESCRIPTOR)
    field(MANAGEDQUERYRESULTSCONFIGURATION_DESCRIPTOR)
    field(QUERY_DESCRIPTOR)
    field(QUERYEXECUTIONCONTEXT_DESCRIPTOR)
    field(QUERYEXECUTIONID_DESCRIPTOR)
    field(QUERYRESULTSS3ACCESSGRANTSCONFIGURATION_DESCRIPTOR)
    field(RESULTCONFIGURATION_DESCRIPTOR)
    field(RESULTREUSECONFIGURATION_DESCRIPTOR)
    field(STATEMENTTYPE_DESCRIPTOR)
    field(STATISTICS_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(SUBSTATEMENTTYPE_DESCRIPTOR)
    field(WORKGROUP_DESCRIPTOR)
}
@OptIn(InternalApi::class)
public fun deserializeQueryExecutionDocument(deserializer: CborDeserializer): QueryExecution {
    // Fields are gathered here in whatever order the payload lists them, and a later duplicate key
    // overwrites the earlier value.
    val builder = QueryExecution.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, meaning the map has no more
        // keys.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nested readers share the same deserializer and consume the whole nested map
                // before control returns to this loop.
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeEngineVersionDocument(deserializer)
                // An empty list yields an empty list; a list such as ["a", null] throws at its
                // second element instead of dropping the null.
                EXECUTIONPARAMETERS_DESCRIPTOR.index -> builder.executionParameters = deserializer.deserializeList(EXECUTIONPARAMETERS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ExecutionParameters'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                MANAGEDQUERYRESULTSCONFIGURATION_DESCRIPTOR.index -> builder.managedQueryResultsConfiguration = deserializeManagedQueryResultsConfigurationDocument(deserializer)
                QUERY_DESCRIPTOR.index -> builder.query = deserializeString()
                QUERYEXECUTIONCONTEXT_DESCRIPTOR.index -> builder.queryExecutionContext = deserializeQueryExecutionContextDocument(deserializer)
                QUERYEXECUTIONID_DESCRIPTOR.index -> builder.queryExecutionId = deserializeString()
                QUERYRESULTSS3ACCESSGRANTSCONFIGURATION_DESCRIPTOR.index -> builder.queryResultsS3AccessGrantsConfiguration = deserializeQueryResultsS3AccessGrantsConfigurationDocument(deserializer)
                RESULTCONFIGURATION_DESCRIPTOR.index -> builder.resultConfiguration = deserializeResultConfigurationDocument(deserializer)
                RESULTREUSECONFIGURATION_DESCRIPTOR.index -> builder.resultReuseConfiguration = deserializeResultReuseConfigurationDocument(deserializer)
                // The string is read first and only then converted, so any text the payload sends
                // reaches fromValue.
                STATEMENTTYPE_DESCRIPTOR.index -> builder.statementType = StatementType.fromValue(deserializeString())
                STATISTICS_DESCRIPTOR.index -> builder.statistics = deserializeQueryExecutionStatisticsDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeQueryExecutionStatusDocument(deserializer)
                SUBSTATEMENTTYPE_DESCRIPTOR.index -> builder.substatementType = deserializeString()
                WORKGROUP_DESCRIPTOR.index -> builder.workGroup = deserializeString()
                // For an unknown key, skipValue consumes its value so that the next
                // findNextFieldIndex starts at the following key rather than inside unread data.
                null -> break@loop
                else -> skipValue()
            }
        }
        // This runs after every key has been read, so it sees the builder with only the fields the
        // payload actually supplied.
        builder.correctErrors()
        return@deserializeStruct builder.build()
    }
}
