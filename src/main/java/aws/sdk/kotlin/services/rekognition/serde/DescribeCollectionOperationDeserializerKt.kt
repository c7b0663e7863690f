/*
 * Holds the CBOR decoding for DescribeCollection. throwDescribeCollectionError maps an error
 * payload to a RekognitionException subtype and throws it.
 * deserializeDescribeCollectionOperationBody fills a response builder from a success payload. Both
 * are called by DescribeCollectionOperationDeserializer, and the body reader matches map keys
 * through the field descriptors and OBJ_DESCRIPTOR defined here.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DescribeCollectionResponse
import aws.sdk.kotlin.services.rekognition.model.RekognitionException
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each descriptor pairs a CBOR map key with its value kind. The body reader compares the result of
 * findNextFieldIndex against these descriptors' index values.
 */
private val COLLECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CollectionARN"))
private val CREATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTimestamp"))
private val FACECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("FaceCount"))
private val FACEMODELVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FaceModelVersion"))
private val USERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("UserCount"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeCollectionResponse"))
    field(COLLECTIONARN_DESCRIPTOR)
    field(CREATIONTIMESTAMP_DESCRIPTOR)
    field(FACECOUNT_DESCRIPTOR)
    field(FACEMODELVERSION_DESCRIPTOR)
    field(USERCOUNT_DESCRIPTOR)
}

internal fun throwDescribeCollectionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the response paired with the bytes already read, so each error
    // deserializer decodes the same body.
    val response = call.response.withPayload(payload)
    val call = call.copy(response = response)
    // An error payload that cannot be parsed becomes a RekognitionException with the parse failure
    // as its cause and no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(e: Exception) {
        val err = RekognitionException("Failed to parse response as 'rpcv2Cbor' error", e)
        setAseErrorMetadata(err, call.response, null)
        throw err
    }
    // Unlike DeleteUser, this has no ConflictException or IdempotentParameterMismatchException
    // case. Those codes, like any other unlisted code, become a plain RekognitionException with
    // the server's message.
    val err = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, call, payload) as RekognitionException
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, call, payload) as RekognitionException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, call, payload) as RekognitionException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, call, payload) as RekognitionException
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, call, payload) as RekognitionException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, call, payload) as RekognitionException
        else -> RekognitionException(errorDetails.message)
    }
    setAseErrorMetadata(err, response, errorDetails)
    throw err
}

internal fun deserializeDescribeCollectionOperationBody(builder: DescribeCollectionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the map holds them. The loop ends when
        // findNextFieldIndex returns null. Keys with no matching descriptor are passed over with
        // skipValue, so unknown fields do not stop decoding.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                COLLECTIONARN_DESCRIPTOR.index -> builder.collectionArn = deserializeString()
                // CreationTimestamp is read as epoch seconds, so a value of 1000 becomes the
                // instant 1000 seconds after the Unix epoch.
                CREATIONTIMESTAMP_DESCRIPTOR.index -> builder.creationTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                FACECOUNT_DESCRIPTOR.index -> builder.faceCount = deserializeLong()
                FACEMODELVERSION_DESCRIPTOR.index -> builder.faceModelVersion = deserializeString()
                USERCOUNT_DESCRIPTOR.index -> builder.userCount = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
