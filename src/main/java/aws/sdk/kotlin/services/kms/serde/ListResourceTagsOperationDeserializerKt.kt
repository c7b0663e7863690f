/*
 * Turns a ListResourceTags reply encoded as rpcv2 CBOR into either a filled response builder or a
 * thrown KMS exception. The error function parses the error body once to get its code, hands the
 * call to the matching per-error deserializer, attaches AWS error metadata and throws. The body
 * function walks the struct's fields by descriptor index. The descriptors below feed both the
 * object descriptor and the field-matching loop, so each index ties a wire name to one builder
 * property.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KmsException
import aws.sdk.kotlin.services.kms.model.ListResourceTagsResponse
import aws.sdk.kotlin.services.kms.model.Tag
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

private val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextMarker"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val TRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Truncated"))

/**
 * The fields registered here are what findNextFieldIndex can match, by CBOR key name, to the
 * descriptor indexes used in the loop below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListResourceTagsResponse"))
    field(NEXTMARKER_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TRUNCATED_DESCRIPTOR)
}

/**
 * The return type is Nothing because every path throws, so a caller can treat a call to it as the
 * end of the success path.
 */
internal fun throwListResourceTagsError(execution: ExecutionContext, call: HttpCall, body: ByteArray?): Nothing {
    // The body bytes are attached to the response, so the metadata step and the per-error
    // deserializers, which get copy, all work from a response carrying these bytes.
    val response = call.response.withPayload(body)
    val copy = call.copy(response = response)
    // If the body cannot be parsed as an rpcv2 CBOR error, a generic KmsException that wraps the
    // cause is thrown, and its metadata has no error details.
    val errDetails = try {
    RpcV2CborErrorDeserializer.deserialize(body)
    } catch (ex: Exception) {
        val kmsErr = KmsException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(kmsErr, copy.response, null)
        throw kmsErr
    }
    // map the modeled error code to its exception type
    when (errDetails.code) {
        "InvalidArnException" -> { 
                        val err = InvalidArnExceptionDeserializer().deserialize(execution, copy, body)
                        setAseErrorMetadata(err, response, errDetails)
                        throw err
                    }
        "InvalidMarkerException" -> { 
                        val err = InvalidMarkerExceptionDeserializer().deserialize(execution, copy, body)
                        setAseErrorMetadata(err, response, errDetails)
                        throw err
                    }
        "NotFoundException" -> { 
                        val err = NotFoundExceptionDeserializer().deserialize(execution, copy, body)
                        setAseErrorMetadata(err, response, errDetails)
                        throw err
                    }
        "KMSInternalException" -> { 
                        val err = KmsInternalExceptionDeserializer().deserialize(execution, copy, body)
                        setAseErrorMetadata(err, response, errDetails)
                        throw err
                    }
        else -> {}
    }
    val err = KmsException(errDetails.message)
    setAseErrorMetadata(err, response, errDetails)
    throw err
}

internal fun deserializeListResourceTagsOperationBody(builder: ListResourceTagsResponse.Builder, body: ByteArray) {
    val deserializer = CborDeserializer(body)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex gives the index of the next known key, null once the struct ends,
            // and some other value for keys not in OBJ_DESCRIPTOR, which skipValue discards.
            // Example: keys Tags, Foo and Truncated set tags and truncated, skip Foo, and leave
            // nextMarker null.
            when (findNextFieldIndex()) {
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                            val col0 = mutableListOf<Tag>()
                            while(hasNextElement()) {
                                // A null list element is rejected rather than stored, so a Tags
                                // list of [tag, null] aborts the whole response with
                                // DeserializationException.
                                val el0 = if (nextHasValue()) deserializeTagDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                                col0.add(el0)
                            }
                            col0
                        }
                TRUNCATED_DESCRIPTOR.index -> builder.truncated = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
