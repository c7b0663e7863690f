/*
 * Encodes a CreateDatasetRequest as a CBOR map, with one descriptor for each possible key. Null
 * request fields are left out, except the client request token. The nested input data config is
 * written by serializeDatasetInputDataConfigDocument, and each tag is written by
 * serializeTagDocument.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.CreateDatasetRequest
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

private val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientRequestToken"))
private val DATASETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DatasetName"))
private val DATASETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("DatasetType"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val FLYWHEELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FlywheelArn"))
private val INPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InputDataConfig"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

/**
 * The descriptor lists every field the struct may contain. Only the fields that serializeStruct
 * actually writes appear in the output.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateDatasetRequest"))
    field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    field(DATASETNAME_DESCRIPTOR)
    field(DATASETTYPE_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(FLYWHEELARN_DESCRIPTOR)
    field(INPUTDATACONFIG_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializeCreateDatasetOperationBody(context: ExecutionContext, input: CreateDatasetRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // a missing client request token is replaced by a generated idempotency token
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.datasetName?.let { field(DATASETNAME_DESCRIPTOR, it) }
        // The enum is written as its value string, not as a nested structure.
        input.datasetType?.let { field(DATASETTYPE_DESCRIPTOR, it.value) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.flywheelArn?.let { field(FLYWHEELARN_DESCRIPTOR, it) }
        input.inputDataConfig?.let {
            // The config struct is handed to its own document serializer, which writes it as a
            // nested map under InputDataConfig.
            field(INPUTDATACONFIG_DESCRIPTOR, it, ::serializeDatasetInputDataConfigDocument)
        }
        input.tags?.let {
            // A non-null but empty tag list still writes an empty Tags entry. A null list writes
            // no Tags key at all.
            listField(TAGS_DESCRIPTOR) {
                for (el in it) {
                    // Each tag is wrapped with asSdkSerializable so the list serializer can call
                    // serializeTagDocument on it.
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeTagDocument))
                }
            }
        }
    }
    // The finished CBOR bytes become the HTTP body that CreateDatasetOperationSerializer assigns.
    return serializer.toHttpBody()
}
