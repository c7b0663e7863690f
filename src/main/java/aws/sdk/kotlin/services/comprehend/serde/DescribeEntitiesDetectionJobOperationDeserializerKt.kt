/*
 * Decodes DescribeEntitiesDetectionJob responses in rpcv2Cbor form. The throw function parses the
 * error body for its code and maps four known codes to their exception deserializers, sending
 * anything else to a generic ComprehendException. It then tags the exception with response
 * metadata before throwing it. The body function walks the CBOR map and fills the builder's single
 * job-properties field, handing the nested struct to its own document deserializer.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.DescribeEntitiesDetectionJobResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ENTITIESDETECTIONJOBPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EntitiesDetectionJobProperties"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeEntitiesDetectionJobResponse"))
    field(ENTITIESDETECTIONJOBPROPERTIES_DESCRIPTOR)
}

internal fun throwDescribeEntitiesDetectionJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // If the error body itself cannot be parsed, the parse failure is kept as the cause, and
    // metadata is attached without error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // Codes are matched as exact strings. An unlisted code still yields an exception, which
    // carries only the server's message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, errorCall, payload)
        "JobNotFoundException" -> JobNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ComprehendException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so the generic fallback gets the same
    // response details as the modelled types.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeDescribeEntitiesDetectionJobOperationBody(builder: DescribeEntitiesDetectionJobResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the index of a known field, or null at the end of the map.
            // Any other key is skipped, so extra server fields don't break decoding, and a
            // repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                ENTITIESDETECTIONJOBPROPERTIES_DESCRIPTOR.index -> builder.entitiesDetectionJobProperties = deserializeEntitiesDetectionJobPropertiesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
