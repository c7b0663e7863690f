/*
 * Encodes a PutEventSelectorsRequest as a CBOR map for the request body. Each field descriptor
 * pairs a map key with its kind, and OBJ_DESCRIPTOR groups them so serializeStruct can write one
 * struct. serializePutEventSelectorsOperationBody fills that struct from the request and returns
 * the encoded bytes as an HttpBody.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.PutEventSelectorsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The CborSerialName string is the exact key written into the map, so it must match the key the
 * service expects.
 */
private val ADVANCEDEVENTSELECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AdvancedEventSelectors"))

private val EVENTSELECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EventSelectors"))

private val TRAILNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TrailName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutEventSelectorsRequest"))
    field(ADVANCEDEVENTSELECTORS_DESCRIPTOR)
    field(EVENTSELECTORS_DESCRIPTOR)
    field(TRAILNAME_DESCRIPTOR)
}

internal fun serializePutEventSelectorsOperationBody(context: ExecutionContext, input: PutEventSelectorsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out of the map entirely, while an empty non-null list is still
        // written as an empty array.
        if (input.advancedEventSelectors != null) {
            listField(ADVANCEDEVENTSELECTORS_DESCRIPTOR) {
                for (el0 in input.advancedEventSelectors) {
                    // Each selector is wrapped with its own document serializer, so it becomes a
                    // nested map inside the list.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAdvancedEventSelectorDocument))
                }
            }
        }

        if (input.eventSelectors != null) {
            listField(EVENTSELECTORS_DESCRIPTOR) {
                for (el0 in input.eventSelectors) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeEventSelectorDocument))
                }
            }
        }

        input.trailName?.let { __v ->
            field(TRAILNAME_DESCRIPTOR, __v)
        }
    }
    // The body is taken only after serializeStruct has closed the map, so the encoded bytes are
    // complete.
    return serializer.toHttpBody()
}
