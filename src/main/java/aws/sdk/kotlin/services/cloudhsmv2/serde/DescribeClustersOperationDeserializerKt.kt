/*
 * Decodes DescribeClusters replies. throwDescribeClustersError parses the CBOR error payload, maps
 * its code to one of five modeled exceptions or a generic CloudHsmV2Exception, attaches error
 * metadata and always throws. deserializeDescribeClustersOperationBody fills a
 * DescribeClustersResponse.Builder from the success body. It reads the Clusters list through
 * deserializeClusterDocument and reads the NextToken string, matching keys by the indexes of the
 * descriptors declared here.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.CloudHsmV2Exception
import aws.sdk.kotlin.services.cloudhsmv2.model.Cluster
import aws.sdk.kotlin.services.cloudhsmv2.model.DescribeClustersResponse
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
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The when branches in the body reader compare findNextFieldIndex against these descriptors'
 * indexes.
 */
private val CLUSTERS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("Clusters"))
private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeClustersResponse"))
    field(CLUSTERS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun throwDescribeClustersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // These copies of the response and call carry the payload bytes. They are what the modeled
    // deserializers and setAseErrorMetadata receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload cannot be parsed as an error, a generic CloudHsmV2Exception is thrown
    // instead. It carries the parse failure as its cause and response metadata, but no error
    // details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CloudHsmV2Exception("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // For example, code "CloudHsmServiceException" selects its own deserializer. Any code not
    // listed falls back to a generic CloudHsmV2Exception that carries only the server's message.
    val exception = when (errorDetails.code) {
        "CloudHsmInvalidRequestException" -> CloudHsmInvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CloudHsmResourceNotFoundException" -> CloudHsmResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CloudHsmInternalFailureException" -> CloudHsmInternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CloudHsmAccessDeniedException" -> CloudHsmAccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CloudHsmServiceException" -> CloudHsmServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudHsmV2Exception(errorDetails.message)
    }

    // Metadata is set after the when, so every branch, modeled or generic, gets the same response
    // and error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeClustersOperationBody(builder: DescribeClustersResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the struct. Keys
        // without a descriptor are skipped, so extra fields in the reply do not stop parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                CLUSTERS_DESCRIPTOR.index -> builder.clusters = deserializer.deserializeList(CLUSTERS_DESCRIPTOR) {
                    val col0 = mutableListOf<Cluster>()
                    while (hasNextElement()) {
                        // A null entry inside Clusters is rejected with a DeserializationException
                        // rather than added to the list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Clusters'.")
                        col0.add(deserializeClusterDocument(deserializer))
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
