/*
 * Encodes a CreateFlywheelRequest as one CBOR map for the request body. The descriptors give each
 * key its serial name and kind. serializeCreateFlywheelOperationBody writes the non-null
 * properties in descriptor order and passes tags and TaskConfig to their document serializers. It
 * always writes ClientRequestToken, generating one when none is given.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.CreateFlywheelRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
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

private val ACTIVEMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ActiveModelArn"))
private val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientRequestToken"))
private val DATAACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DataAccessRoleArn"))
private val DATALAKES3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DataLakeS3Uri"))
private val FLYWHEELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FlywheelName"))
private val MODELTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ModelType"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
private val TASKCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("TaskConfig"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateFlywheelRequest"))
    field(ACTIVEMODELARN_DESCRIPTOR)
    field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    field(DATAACCESSROLEARN_DESCRIPTOR)
    field(DATALAKES3URI_DESCRIPTOR)
    field(FLYWHEELNAME_DESCRIPTOR)
    field(MODELTYPE_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TASKCONFIG_DESCRIPTOR)
}

internal fun serializeCreateFlywheelOperationBody(context: ExecutionContext, input: CreateFlywheelRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.activeModelArn?.let { field(ACTIVEMODELARN_DESCRIPTOR, it) }
        // Unlike the other fields, this one is never omitted: a missing token is replaced by one
        // from the context's idempotency token provider, so each encoded request carries a token.
        field(CLIENTREQUESTTOKEN_DESCRIPTOR, input.clientRequestToken ?: context.idempotencyTokenProvider.generateToken())
        input.dataAccessRoleArn?.let { field(DATAACCESSROLEARN_DESCRIPTOR, it) }
        input.dataLakeS3Uri?.let { field(DATALAKES3URI_DESCRIPTOR, it) }
        input.flywheelName?.let { field(FLYWHEELNAME_DESCRIPTOR, it) }
        // ModelType is written through its value property rather than as the enum itself.
        input.modelType?.let { field(MODELTYPE_DESCRIPTOR, it.value) }
        // Null tags omit the key. A non-null list becomes a CBOR array of tag structs, each
        // written by serializeTagDocument.
        input.tags?.let { listField(TAGS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument)) } }
        // TaskConfig is written as a nested struct by serializeTaskConfigDocument, inside this
        // map.
        input.taskConfig?.let { field(TASKCONFIG_DESCRIPTOR, it, ::serializeTaskConfigDocument) }
    }
    // The bytes become the HTTP body only after serializeStruct has closed the map.
    return serializer.toHttpBody()
}
