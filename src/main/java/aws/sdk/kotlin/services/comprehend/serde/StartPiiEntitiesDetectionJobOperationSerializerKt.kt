/*
 * Serializes a StartPiiEntitiesDetectionJobRequest into a CBOR HttpBody. Descriptors name the keys
 * and kinds, and OBJ_DESCRIPTOR groups them under the request struct's name. The body function
 * writes the token first, then each set member in key order, passing nested configs and tags to
 * their own document serializers.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartPiiEntitiesDetectionJobRequest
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
private val DATAACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DataAccessRoleArn"))
private val INPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InputDataConfig"))
private val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobName"))
private val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LanguageCode"))
/**
 * Mode, like LanguageCode, has the Enum kind and is sent as its string value.
 */
private val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Mode"))
private val OUTPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OutputDataConfig"))
private val REDACTIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RedactionConfig"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartPiiEntitiesDetectionJobRequest"))
    field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    field(DATAACCESSROLEARN_DESCRIPTOR)
    field(INPUTDATACONFIG_DESCRIPTOR)
    field(JOBNAME_DESCRIPTOR)
    field(LANGUAGECODE_DESCRIPTOR)
    field(MODE_DESCRIPTOR)
    field(OUTPUTDATACONFIG_DESCRIPTOR)
    field(REDACTIONCONFIG_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializeStartPiiEntitiesDetectionJobOperationBody(context: ExecutionContext, input: StartPiiEntitiesDetectionJobRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // This is the only unconditional write: a missing clientRequestToken is filled by the
        // context's idempotency token provider.
        field(CLIENTREQUESTTOKEN_DESCRIPTOR, input.clientRequestToken ?: context.idempotencyTokenProvider.generateToken())
        input.dataAccessRoleArn?.let { field(DATAACCESSROLEARN_DESCRIPTOR, it) }
        input.inputDataConfig?.let { field(INPUTDATACONFIG_DESCRIPTOR, it, ::serializeInputDataConfigDocument) }
        input.jobName?.let { field(JOBNAME_DESCRIPTOR, it) }
        input.languageCode?.let { field(LANGUAGECODE_DESCRIPTOR, it.value) }
        // The enum's value property supplies the text, so a mode is sent as exactly its value
        // string.
        input.mode?.let { field(MODE_DESCRIPTOR, it.value) }
        input.outputDataConfig?.let { field(OUTPUTDATACONFIG_DESCRIPTOR, it, ::serializeOutputDataConfigDocument) }
        // When set, RedactionConfig becomes a nested map written by
        // serializeRedactionConfigDocument. When null, the key is omitted rather than sent as
        // null.
        input.redactionConfig?.let { field(REDACTIONCONFIG_DESCRIPTOR, it, ::serializeRedactionConfigDocument) }
        // An empty tags list still emits the Tags key with an empty array, whereas a null list
        // omits the key.
        input.tags?.let { listField(TAGS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument)) } }
    }
    return serializer.toHttpBody()
}
