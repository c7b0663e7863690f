/*
 * Turns a DescribeBackups HTTP response in RPC v2 CBOR into a filled DescribeBackupsResponse
 * builder or a thrown CloudHsmV2Exception. throwDescribeBackupsError reads the error code from the
 * payload and builds the matching modeled exception. deserializeDescribeBackupsOperationBody walks
 * the CBOR map, and each key is resolved to a field index through the descriptors declared at the
 * top.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.Backup
import aws.sdk.kotlin.services.cloudhsmv2.model.CloudHsmV2Exception
import aws.sdk.kotlin.services.cloudhsmv2.model.DescribeBackupsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each serial name is the CBOR map key matched on read, and the index compared in the body reader
 * comes from registering the descriptor in OBJ_DESCRIPTOR below.
 */
private val BACKUPS_DESCRIPTOR: SdkFieldDescriptor = run { aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("Backups")) }
private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = run { aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("NextToken")) }
private val OBJ_DESCRIPTOR = run { aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build { trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("DescribeBackupsResponse")) 
        field(BACKUPS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        }
    }

/**
 * Returns Nothing because every path ends in a throw, either the parse-failure exception or the
 * exception chosen from the error code.
 */
internal fun throwDescribeBackupsError(
    context: aws.smithy.kotlin.runtime.operation.ExecutionContext,
    call: aws.smithy.kotlin.runtime.http.HttpCall,
    payload: ByteArray?,
): Nothing {
    val httpResponse = call.response
    // The copied call carries a response holding the payload bytes, so each error deserializer and
    // the metadata still get a readable body.
    val hydratedHttpResponse = withPayload(httpResponse, payload)
    val hydratedCall = call.copy(response = hydratedHttpResponse)
    // If the payload cannot be parsed as an rpcv2Cbor error, the cause is wrapped and thrown with
    // metadata but no error details.
    val errorDetails = try {
        aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val exception = CloudHsmV2Exception("Failed to parse response as 'rpcv2Cbor' error", ex)
        exception.setAseErrorMetadata(hydratedCall.response, null)
        throw exception
    }
    // Codes are compared as exact strings, and any other code falls back to the base exception
    // carrying only the parsed message.
    val exception: CloudHsmV2Exception = when (errorDetails.code) {
        "CloudHsmInvalidRequestException" -> CloudHsmInvalidRequestExceptionDeserializer().deserialize(context, hydratedCall, payload)
        "CloudHsmResourceNotFoundException" -> CloudHsmResourceNotFoundExceptionDeserializer().deserialize(context, hydratedCall, payload)
        "CloudHsmInternalFailureException" -> CloudHsmInternalFailureExceptionDeserializer().deserialize(context, hydratedCall, payload)
        "CloudHsmTagException" -> CloudHsmTagExceptionDeserializer().deserialize(context, hydratedCall, payload)
        "CloudHsmAccessDeniedException" -> CloudHsmAccessDeniedExceptionDeserializer().deserialize(context, hydratedCall, payload)
        "CloudHsmServiceException" -> CloudHsmServiceExceptionDeserializer().deserialize(context, hydratedCall, payload)
        else -> CloudHsmV2Exception(errorDetails.message)
    }
    exception.setAseErrorMetadata(hydratedHttpResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeBackupsOperationBody(builder: DescribeBackupsResponse.Builder, payload: ByteArray) {
    val deserializer = aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the map is exhausted, and keys matching no registered descriptor
            // are skipped.
            when (findNextFieldIndex()) {
                BACKUPS_DESCRIPTOR.index -> {
                    // An empty array yields an empty list, while an absent Backups key leaves
                    // builder.backups unset.
                    val col0 = mutableListOf<Backup>()
                    deserializer.deserializeList(BACKUPS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element fails the whole read with a DeserializationException
                            // instead of being dropped.
                            if (nextHasValue()) {
                                col0.add(deserializeBackupDocument(deserializer))
                            } else {
                                throw aws.smithy.kotlin.runtime.serde.DeserializationException("Invalid server response, missing required field from 'Backups'.")
                            }
                        }
                    }
                    builder.backups = col0
                }

                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                null -> break@loop

                else -> skipValue()
            }
        }
    }
}
