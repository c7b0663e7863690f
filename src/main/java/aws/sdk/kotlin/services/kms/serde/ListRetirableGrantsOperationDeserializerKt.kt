/*
 * Decodes ListRetirableGrants replies in rpcv2 CBOR. Error bodies become a thrown KMS exception
 * chosen by error code, and success bodies fill a response builder with the grants, the next
 * marker and the truncation flag. The error function parses the code first, then builds the
 * matching exception through a per-error deserializer given the call copy that carries the body.
 * It attaches metadata once, at the end, for every branch. The body function reads fields in any
 * order by descriptor index.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GrantListEntry
import aws.sdk.kotlin.services.kms.model.KmsException
import aws.sdk.kotlin.services.kms.model.ListRetirableGrantsResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val GRANTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Grants"))

private val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextMarker"))

private val TRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Truncated"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListRetirableGrantsResponse"))
    field(GRANTS_DESCRIPTOR)
    field(NEXTMARKER_DESCRIPTOR)
    field(TRUNCATED_DESCRIPTOR)
}

/**
 * This never returns normally. If the error body cannot be parsed, the thrown KmsException wraps
 * the parse failure and gets metadata without error details.
 */
internal fun throwListRetirableGrantsError(execution: ExecutionContext, call: HttpCall, body: ByteArray?): Nothing {
    val response = call.response.withPayload(body)
    val copy = call.copy(response = response)
    val errDetails = try {
    RpcV2CborErrorDeserializer.deserialize(body)
    } catch (ex: Exception) {
        val kmsErr = KmsException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(kmsErr, copy.response, null)
        throw kmsErr
    }
    // map the modeled error code to its exception type
    val err = when (errDetails.code) {
        "InvalidArnException" -> { 
                        InvalidArnExceptionDeserializer().deserialize(execution, copy, body)
                    }
        "DependencyTimeoutException" -> { 
                        DependencyTimeoutExceptionDeserializer().deserialize(execution, copy, body)
                    }
        "InvalidMarkerException" -> { 
                        InvalidMarkerExceptionDeserializer().deserialize(execution, copy, body)
                    }
        "NotFoundException" -> { 
                        NotFoundExceptionDeserializer().deserialize(execution, copy, body)
                    }
        "KMSInternalException" -> { 
                        KmsInternalExceptionDeserializer().deserialize(execution, copy, body)
                    }
        else -> KmsException(errDetails.message)
    }
    setAseErrorMetadata(err, response, errDetails)
    throw err
}

internal fun deserializeListRetirableGrantsOperationBody(builder: ListRetirableGrantsResponse.Builder, body: ByteArray) {
    val deserializer = CborDeserializer(body)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Fields may arrive in any order. A repeated key overwrites the earlier value in the
            // builder, and keys not in OBJ_DESCRIPTOR are skipped.
            when (findNextFieldIndex()) {
                GRANTS_DESCRIPTOR.index -> builder.grants = deserializer.deserializeList(GRANTS_DESCRIPTOR) {
                            val col0 = mutableListOf<GrantListEntry>()
                            while(hasNextElement()) {
                                // Each element needs a value. One null entry in Grants throws
                                // DeserializationException before builder.grants is assigned, so
                                // no partial list is kept.
                                val el0 = if (nextHasValue()) deserializeGrantListEntryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Grants'.")
                                col0.add(el0)
                            }
                            col0
                        }
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                TRUNCATED_DESCRIPTOR.index -> builder.truncated = deserializeBoolean()
                // The loop ends only when no fields remain, so truncated stays unset when its key
                // is absent.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
