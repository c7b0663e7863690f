/*
 * Writes the HTTP parameters of a connection as a CBOR map of three lists, each element through
 * its own document serializer.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionHttpParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * All three members are lists, and each element is written by a separate document serializer
 * rather than as a plain value.
 */
private val BODYPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("BodyParameters"))
private val HEADERPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("HeaderParameters"))
private val QUERYSTRINGPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("QueryStringParameters"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConnectionHttpParameters"))
    field(BODYPARAMETERS_DESCRIPTOR)
    field(HEADERPARAMETERS_DESCRIPTOR)
    field(QUERYSTRINGPARAMETERS_DESCRIPTOR)
}

/**
 * The lists are written in a fixed order: body, then header, then query string. A null list is
 * left out of the map. A non-null empty list still becomes an empty array, because its loop runs
 * zero times.
 */
fun serializeConnectionHttpParametersDocument(serializer: Serializer, input: ConnectionHttpParameters) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The for loop follows list order, so two body parameters [a, b] become an array of two
        // entries in that same order.
        input.bodyParameters?.let {
            listField(BODYPARAMETERS_DESCRIPTOR) {
                for (el0 in it) {
                    // asSdkSerializable pairs each element with the function reference, which then
                    // writes that element's own fields inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeConnectionBodyParameterDocument))
                }
            }
        }
        input.headerParameters?.let {
            listField(HEADERPARAMETERS_DESCRIPTOR) {
                for (el0 in it) {
                    // Header elements go through serializeConnectionHeaderParameterDocument in the
                    // same way as body elements.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeConnectionHeaderParameterDocument))
                }
            }
        }
        input.queryStringParameters?.let {
            listField(QUERYSTRINGPARAMETERS_DESCRIPTOR) {
                for (el0 in it) {
                    // serializeConnectionQueryStringParameterDocument writes IsValueSecret, and
                    // writes Key and Value when they are set.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeConnectionQueryStringParameterDocument))
                }
            }
        }
    }
}
