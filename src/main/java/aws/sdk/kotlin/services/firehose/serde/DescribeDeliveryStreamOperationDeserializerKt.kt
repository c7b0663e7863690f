/*
 * Decodes the DescribeDeliveryStream reply along two paths: error replies become thrown
 * exceptions, and success bodies are read field by field into the response builder. The error path
 * parses the CBOR error document first, then picks an exception by its code, and attaches error
 * metadata before throwing.
 */
@file:JvmName("DescribeDeliveryStreamOperationDeserializerKt")

package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DescribeDeliveryStreamResponse
import aws.sdk.kotlin.services.firehose.model.FirehoseException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun throwDescribeDeliveryStreamError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already read into payload, so it is put back on a copied call that the typed
    // exception deserializer can read again.
    val response = call.response.withPayload(payload)
    val call1 = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body is not valid rpcv2Cbor, the parse failure becomes the cause, and
        // metadata is set with no error details.
        throw FirehoseException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .also { setAseErrorMetadata(it, call1.response, null) }
    }

    // Only ResourceNotFoundException gets its own type; any other code yields a generic
    // FirehoseException carrying the parsed message.
    val e = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, call1, payload)
        else -> FirehoseException(errorDetails.message)
    }
    setAseErrorMetadata(e, response, errorDetails)
    throw e
}

private val DELIVERYSTREAMDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DeliveryStreamDescription"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeDeliveryStreamResponse"))
    field(DELIVERYSTREAMDESCRIPTION_DESCRIPTOR)
}

internal fun deserializeDescribeDeliveryStreamOperationBody(builder: DescribeDeliveryStreamResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the struct, which ends the loop;
            // fields not listed in OBJ_DESCRIPTOR are skipped rather than failing.
            when (findNextFieldIndex()) {
                DELIVERYSTREAMDESCRIPTION_DESCRIPTOR.index -> builder.deliveryStreamDescription = deserializeDeliveryStreamDescriptionDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
