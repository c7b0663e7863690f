/*
 * Encodes a CreateEventBusRequest as a CBOR map for the request body. Field descriptors pair each
 * property with its CBOR key and kind, and OBJ_DESCRIPTOR groups them under the struct name.
 * serializeCreateEventBusOperationBody walks the request and writes only the non-null properties.
 * It hands nested structures and tag entries to their own document serializers, then turns the
 * result into an HttpBody.
 */
@file:JvmName("CreateEventBusOperationSerializerKt")

package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreateEventBusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DEADLETTERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DeadLetterConfig"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val EVENTSOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventSourceName"))

private val KMSKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyIdentifier"))

private val LOGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("LogConfig"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

/**
 * The descriptor lists every field the struct may carry; which fields actually appear depends on
 * which properties are non-null at serialization time.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateEventBusRequest"))
    field(DEADLETTERCONFIG_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(EVENTSOURCENAME_DESCRIPTOR)
    field(KMSKEYIDENTIFIER_DESCRIPTOR)
    field(LOGCONFIG_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializeCreateEventBusOperationBody(context: ExecutionContext, input: CreateEventBusRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so a request with just a name set
        // yields a map with a single Name entry and no null placeholders.
        input.deadLetterConfig?.also { field(DEADLETTERCONFIG_DESCRIPTOR, it, ::serializeDeadLetterConfigDocument) }
        input.description?.also { field(DESCRIPTION_DESCRIPTOR, it) }
        input.eventSourceName?.also { field(EVENTSOURCENAME_DESCRIPTOR, it) }
        input.kmsKeyIdentifier?.also { field(KMSKEYIDENTIFIER_DESCRIPTOR, it) }
        input.logConfig?.also { field(LOGCONFIG_DESCRIPTOR, it, ::serializeLogConfigDocument) }
        input.name?.also { field(NAME_DESCRIPTOR, it) }
        // A non-null but empty tag list still writes the Tags key with an empty list, while a null
        // list leaves the key out entirely.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toHttpBody()
}
