/*
 * Turns a CBOR-encoded GetQueryResults reply into either a filled response builder or a thrown
 * CloudTrailException. On failure, throwGetQueryResultsError reads the error body with the RPCv2
 * CBOR error reader. It then picks a per-code exception deserializer by the error code, attaches
 * response metadata and throws. On success, deserializeGetQueryResultsOperationBody walks the
 * top-level map using the field descriptors declared here and fills the builder field by field.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailException
import aws.sdk.kotlin.services.cloudtrail.model.GetQueryResultsResponse
import aws.sdk.kotlin.services.cloudtrail.model.QueryStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val QUERYRESULTROWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("QueryResultRows"))

/**
 * The C0 and C1 descriptors are not registered in OBJ_DESCRIPTOR; they only describe the inner
 * list and the innermost map of QueryResultRows while that field is decoded.
 */
private val QUERYRESULTROWS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("QueryResultRows_C0"))

private val QUERYRESULTROWS_C1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("QueryResultRows_C1"))

private val QUERYSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("QueryStatistics"))

private val QUERYSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("QueryStatus"))

/**
 * findNextFieldIndex matches incoming keys against the fields registered here; a key that matches
 * none of them reaches the else branch and is skipped.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("GetQueryResultsResponse"))
    field(ERRORMESSAGE_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(QUERYRESULTROWS_DESCRIPTOR)
    field(QUERYSTATISTICS_DESCRIPTOR)
    field(QUERYSTATUS_DESCRIPTOR)
}

/**
 * The Nothing return type means every path ends in a throw, so callers can use this as an
 * expression.
 */
internal fun throwGetQueryResultsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebinds the response to the given payload bytes so each exception deserializer and the
    // metadata step read the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrapped = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // When the body cannot be read as an RPCv2 CBOR error, a generic exception keeps the parse
        // failure as its cause and gets response metadata with no error details.
        throw CloudTrailException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .also { setAseErrorMetadata(it, wrapped.response, null) }
    }

    // Each known code is decoded by its own deserializer and cast to the service base type; any
    // other code falls back to a plain CloudTrailException holding only the message.
    val ex = when (errorDetails.code) {
        "InsufficientEncryptionPolicyException" -> InsufficientEncryptionPolicyExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "InvalidMaxResultsException" -> InvalidMaxResultsExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "NoManagementAccountSLRExistsException" -> NoManagementAccountSlrExistsExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "EventDataStoreARNInvalidException" -> EventDataStoreArnInvalidExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "InactiveEventDataStoreException" -> InactiveEventDataStoreExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "QueryIdNotFoundException" -> QueryIdNotFoundExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "EventDataStoreNotFoundException" -> EventDataStoreNotFoundExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        else -> CloudTrailException(errorDetails.message)
    }

    // Metadata is attached after the when, so both the specific and the fallback exceptions carry
    // the same response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder from a successful body; fields absent from the payload leave the builder's
 * values untouched.
 */
internal fun deserializeGetQueryResultsOperationBody(builder: GetQueryResultsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order; each pass consumes exactly one field value, either into
        // the builder or through skipValue.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // QueryResultRows is a list of rows, each row a list of column maps; for example
                // [[{"eventName": "x"}]] becomes listOf(listOf(mapOf("eventName" to "x"))), with
                // row and column order kept by appending to ArrayLists.
                QUERYRESULTROWS_DESCRIPTOR.index -> builder.queryResultRows = deserializer.deserializeList(QUERYRESULTROWS_DESCRIPTOR) {
                    val col0 = ArrayList<List<Map<String, String>>>()
                    while (hasNextElement()) {
                        val el0 = deserializer.deserializeList(QUERYRESULTROWS_C0_DESCRIPTOR) {
                            val col1 = ArrayList<Map<String, String>>()
                            while (hasNextElement()) {
                                val el1 = deserializer.deserializeMap(QUERYRESULTROWS_C1_DESCRIPTOR) {
                                    val col2 = mutableMapOf<String, String>()
                                    while (hasNextEntry()) {
                                        val key = key()
                                        // A map entry with no value aborts the whole response with
                                        // a DeserializationException instead of dropping that
                                        // entry.
                                        val value2 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'QueryResultRows'.") else deserializeString()
                                        // If a key repeats within one map, the value read last is
                                        // kept.
                                        col2[key] = value2
                                    }
                                    col2
                                }

                                col1.add(el1)
                            }
                            col1
                        }

                        col0.add(el0)
                    }

                    col0
                }

                QUERYSTATISTICS_DESCRIPTOR.index -> builder.queryStatistics = deserializeQueryStatisticsDocument(deserializer)
                // The status arrives as a string and is turned into a QueryStatus by fromValue.
                QUERYSTATUS_DESCRIPTOR.index -> builder.queryStatus = deserializeString().let { QueryStatus.fromValue(it) }
                null -> break@loop // found end of struct
                else -> skipValue()
            }
        }
    }
}
