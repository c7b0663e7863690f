/*
 * Reads ListReports responses encoded as RPCv2 CBOR. On an error status, throwListReportsError
 * parses the error body for its code, picks a matching CodeBuildException, attaches error metadata
 * and throws. On success, deserializeListReportsOperationBody walks the top-level struct and fills
 * nextToken and the reports list into the caller's builder. findNextFieldIndex matches CBOR keys
 * against the fields registered in OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.ListReportsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val NEXTTOKEN_DESCRIPTOR =
    aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("nextToken"))

private val REPORTS_DESCRIPTOR =
    aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("reports"))

internal fun throwListReportsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is wrapped back into the response, and the copied call carries it
    // to the per-code deserializer below.
    val response = call.response.withPayload(payload)
    val call = call.copy(response = response)

    // parse the error details from the payload to determine the error type for shape deserialization
    val errorDetails = try {
        aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (err: Exception) {
        // If the body can't be read as a CBOR error, a generic exception is thrown with the parse
        // failure as its cause and no error details.
        val ex = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", err)
        ex.setAseErrorMetadata(call.response, errorDetails = null)
        throw ex
    }

    // Only InvalidInputException gets its own deserializer. Any other code, including an empty
    // one, becomes a plain CodeBuildException carrying the server message.
    val ex = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, call, payload) as CodeBuildException
        else -> CodeBuildException(errorDetails.message)
    }

    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

internal fun deserializeListReportsOperationBody(builder: ListReportsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the struct. Unknown
        // keys are skipped, so extra server fields don't break parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                REPORTS_DESCRIPTOR.index -> builder.reports = deserializer.deserializeList(REPORTS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element in reports raises DeserializationException rather than
                        // being added to the list.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'reports'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * It references the field descriptors declared above, so it must stay after them, because
 * top-level properties initialize in textual order.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor =
    SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("ListReportsResponse"))
        field(NEXTTOKEN_DESCRIPTOR)
        field(REPORTS_DESCRIPTOR)
    }
