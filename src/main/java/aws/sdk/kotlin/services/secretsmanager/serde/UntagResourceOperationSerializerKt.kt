/*
 * Encodes an untag request as a CBOR map. Two field descriptors name the map keys, and the object
 * descriptor groups them. serializeUntagResourceOperationBody walks the request against these
 * descriptors and returns the result as an HTTP body.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val SECRETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretId"))

private val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("TagKeys"))

private val OBJ_DESCRIPTOR =
aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
                    .build {
                        trait(CborSerialName("UntagResourceRequest"))
                        
                        field(SECRETID_DESCRIPTOR)
                        field(TAGKEYS_DESCRIPTOR)
                    }

internal fun serializeUntagResourceOperationBody(context: ExecutionContext, input: UntagResourceRequest): HttpBody {
        val serializer = aws.smithy.kotlin.runtime.serde.cbor.CborSerializer()
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Null fields are left out rather than written as null, so a request with both fields
            // unset encodes an empty map.
            input.secretId?.let {field(SECRETID_DESCRIPTOR, it)}
            input.tagKeys?.let { tagKeysValue ->
                listField(TAGKEYS_DESCRIPTOR) {
                    // Keys are written in list order, so TagKeys of [a, b] becomes a two-element
                    // CBOR array of strings.
                    for (tagKey in tagKeysValue) {
                        serializeString(tagKey)
                    }
                }
            }
            
        }
        return serializer.toHttpBody()
    }
