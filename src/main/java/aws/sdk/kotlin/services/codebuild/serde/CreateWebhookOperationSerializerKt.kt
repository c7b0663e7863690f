/*
 * Encodes a CreateWebhookRequest as the CBOR body of an HTTP request. Each field descriptor names
 * one map key and its kind, and OBJ_DESCRIPTOR groups the top-level keys.
 * serializeCreateWebhookOperationBody writes each non-null member into a single CBOR map. It hands
 * nested structs and filter entries to their own document serializers, then wraps the bytes as an
 * HttpBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CreateWebhookRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeList
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val BRANCHFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("branchFilter"))
private val BUILDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("buildType"))
private val FILTERGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("filterGroups"))
private val MANUALCREATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("manualCreation"))
private val PROJECTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("projectName"))
private val PULLREQUESTBUILDPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("pullRequestBuildPolicy"))
private val SCOPECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("scopeConfiguration"))
// The inner lists of filterGroups; never a top-level member.
private val FILTERGROUPS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("filterGroups_C0"))
/**
 * FILTERGROUPS_C0_DESCRIPTOR is not registered here, so the object descriptor lists only the seven
 * request members.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateWebhookRequest"))
    field(BRANCHFILTER_DESCRIPTOR)
    field(BUILDTYPE_DESCRIPTOR)
    field(FILTERGROUPS_DESCRIPTOR)
    field(MANUALCREATION_DESCRIPTOR)
    field(PROJECTNAME_DESCRIPTOR)
    field(PULLREQUESTBUILDPOLICY_DESCRIPTOR)
    field(SCOPECONFIGURATION_DESCRIPTOR)
}

/**
 * context is not read here. Members left null are omitted from the map rather than written as
 * null.
 */
internal fun serializeCreateWebhookOperationBody(context: ExecutionContext, input: CreateWebhookRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.branchFilter?.let { field(BRANCHFILTER_DESCRIPTOR, it) }
        // buildType goes on the wire as its string value.
        input.buildType?.let { field(BUILDTYPE_DESCRIPTOR, it.value) }
        // filterGroups is a list of lists. Each outer element becomes a nested CBOR list, and each
        // inner element is encoded as a struct by serializeWebhookFilterDocument. For example,
        // [[a, b], [c]] yields an outer list of two lists, holding two structs and one struct. A
        // non-null empty outer list still writes the key with an empty list.
        input.filterGroups?.let { list0 ->
            listField(FILTERGROUPS_DESCRIPTOR) {
                for (el0 in list0) {
                    // The inner list is opened on the same serializer, so it is written in place
                    // as the current element of the outer list.
                    serializer.serializeList(FILTERGROUPS_C0_DESCRIPTOR) {
                        for (el1 in el0) serializeSdkSerializable(asSdkSerializable(el1, ::serializeWebhookFilterDocument))
                    }
                }
            }
        }
        input.manualCreation?.let { field(MANUALCREATION_DESCRIPTOR, it) }
        input.projectName?.let { field(PROJECTNAME_DESCRIPTOR, it) }
        input.pullRequestBuildPolicy?.let { field(PULLREQUESTBUILDPOLICY_DESCRIPTOR, it, ::serializePullRequestBuildPolicyDocument) }
        input.scopeConfiguration?.let { field(SCOPECONFIGURATION_DESCRIPTOR, it, ::serializeScopeConfigurationDocument) }
    }
    // The body is taken only after serializeStruct has returned and the map is closed.
    return serializer.toHttpBody()
}
