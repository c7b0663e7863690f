/*
 * Writes a RegisterDomainRequest as one CBOR map whose keys come from the field descriptors below.
 * OBJ_DESCRIPTOR groups those descriptors, and serializeRegisterDomainOperationBody walks the
 * request inside serializeStruct, emitting each non-null member under its descriptor. The finished
 * serializer then becomes the HTTP body used by RegisterDomainOperationSerializer.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RegisterDomainRequest
import aws.smithy.kotlin.runtime.ExperimentalApi
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))

/**
 * The retention period is declared as String kind, so it is encoded as a CBOR text string rather
 * than a number.
 */
private val WORKFLOWEXECUTIONRETENTIONPERIODINDAYS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("workflowExecutionRetentionPeriodInDays"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RegisterDomainRequest"))
    field(DESCRIPTION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(WORKFLOWEXECUTIONRETENTIONPERIODINDAYS_DESCRIPTOR)
}

@OptIn(ExperimentalApi::class, InternalApi::class)
internal fun serializeRegisterDomainOperationBody(context: ExecutionContext, input: RegisterDomainRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null, so absent fields are left out of the map
        // instead of being encoded as null.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }

        input.name?.let { field(NAME_DESCRIPTOR, it) }

        // A non-null tag list becomes a CBOR array, with each element encoded by
        // serializeResourceTagDocument; an empty list still writes the key with no elements.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeResourceTagDocument))
                }
            }
        }

        input.workflowExecutionRetentionPeriodInDays?.let {
            field(WORKFLOWEXECUTIONRETENTIONPERIODINDAYS_DESCRIPTOR, it)
        }
    }

    // The struct block must finish before toHttpBody is called so that the map is complete in the
    // returned body.
    return serializer.toHttpBody()
}
