/*
 * Reads DescribeCustomKeyStores responses in CBOR. A failure body becomes a thrown KmsException,
 * and a success body fills a response builder. The error function parses the error document first,
 * because its code picks the exception type. The body function walks the CBOR map, matching keys
 * through the descriptors registered in OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.CustomKeyStoresListEntry
import aws.sdk.kotlin.services.kms.model.DescribeCustomKeyStoresResponse
import aws.sdk.kotlin.services.kms.model.KmsException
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CUSTOMKEYSTORES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("CustomKeyStores"))

private val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextMarker"))

private val TRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Truncated"))

/**
 * Registers the three response keys. Any key not listed here reaches the else branch of the body
 * loop and is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeCustomKeyStoresResponse"))
    field(CUSTOMKEYSTORES_DESCRIPTOR)
    field(NEXTMARKER_DESCRIPTOR)
    field(TRUNCATED_DESCRIPTOR)
}

/**
 * Never returns, because every path throws. A payload that is not a readable rpcv2Cbor error
 * becomes a KmsException with the parse failure as its cause and null error details.
 */
internal fun throwDescribeCustomKeyStoresError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Pairs the response with the already-read payload bytes, and the copied call hands that
    // response to the specific deserializers.
    val response = call.response.withPayload(payload)
    val updatedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = KmsException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, updatedCall.response, null)
        throw err
    }

    // Modeled error codes get their specific exception type
    when (errorDetails.code) {
        "CustomKeyStoreNotFoundException" -> {
            // For example, the code CustomKeyStoreNotFoundException is read by its own
            // deserializer and cast to KmsException before metadata is attached.
            val err = CustomKeyStoreNotFoundExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
        "InvalidMarkerException" -> {
            val err = InvalidMarkerExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
        "KMSInternalException" -> {
            val err = KmsInternalExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
    }

    // Reached for any code not matched above, including a missing one.
    val err = KmsException(errorDetails.message)
    setAseErrorMetadata(err, response, errorDetails)
    throw err
}

internal fun deserializeDescribeCustomKeyStoresOperationBody(builder: DescribeCustomKeyStoresResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    // findNextFieldIndex returns null at the end of the map, which ends the loop. Fields may come
    // in any order, and absent ones stay unset on the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            val field0 = findNextFieldIndex()
            when (field0) {
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                TRUNCATED_DESCRIPTOR.index -> builder.truncated = deserializeBoolean()
                CUSTOMKEYSTORES_DESCRIPTOR.index -> {
                    // The list is filled locally and assigned only when complete. An empty CBOR
                    // array gives an empty list, not null, and a failure midway leaves
                    // customKeyStores unset.
                    val col0 = mutableListOf<CustomKeyStoresListEntry>()
                    deserializer.deserializeList(CUSTOMKEYSTORES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is rejected rather than stored, since the list's
                            // element type allows no nulls.
                            val el0 = if (nextHasValue()) deserializeCustomKeyStoresListEntryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'CustomKeyStores'.")
                            col0.add(el0)
                        }
                    }
                    builder.customKeyStores = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
