/*
 * Encodes an UpdateWebhookRequest as one CBOR struct for the webhook update request body. Each
 * field descriptor pairs a property with its CBOR key and kind, and OBJ_DESCRIPTOR groups them
 * under the struct name. The body function opens the struct with that descriptor, writes each
 * non-null property, closes the struct and then turns the serializer's buffer into an HttpBody.
 * Null properties are left out entirely rather than written as null.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.UpdateWebhookRequest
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

private val BRANCHFILTER_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("branchFilter"))

private val BUILDTYPE_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.Enum, CborSerialName("buildType"))

private val FILTERGROUPS_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("filterGroups"))

/**
 * Not registered in OBJ_DESCRIPTOR; it only describes each inner list nested inside filterGroups.
 */
private val FILTERGROUPS_C0_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("filterGroups_C0"))

private val PROJECTNAME_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("projectName"))

private val PULLREQUESTBUILDPOLICY_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("pullRequestBuildPolicy"))

private val ROTATESECRET_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("rotateSecret"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateWebhookRequest"))
    field(BRANCHFILTER_DESCRIPTOR)
    field(BUILDTYPE_DESCRIPTOR)
    field(FILTERGROUPS_DESCRIPTOR)
    field(PROJECTNAME_DESCRIPTOR)
    field(PULLREQUESTBUILDPOLICY_DESCRIPTOR)
    field(ROTATESECRET_DESCRIPTOR)
}

internal fun serializeUpdateWebhookOperationBody(context: ExecutionContext, input: UpdateWebhookRequest): HttpBody {
    val serializer = CborSerializer()
    val structSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    structSerializer.apply {
        val input0 = input
        input0.branchFilter?.let { field(BRANCHFILTER_DESCRIPTOR, it) }
        // The enum is written as its string value, so the key carries text rather than an ordinal.
        input0.buildType?.let { field(BUILDTYPE_DESCRIPTOR, it.value) }
        // A null filterGroups omits the key, while an empty list is still written as an empty CBOR
        // array.
        if (input0.filterGroups != null) {
            listField(FILTERGROUPS_DESCRIPTOR) {
                // each filter group is written as a nested list of filters
                for (el0 in input0.filterGroups) {
                    // Opened on the outer serializer inside the listField block, so for
                    // filterGroups [[a, b], [c]] the output is an array holding two arrays of two
                    // and one filter structs.
                    serializer.serializeList(FILTERGROUPS_C0_DESCRIPTOR) {
                        for (el1 in el0) {
                            // Each filter is encoded as a nested struct by
                            // serializeWebhookFilterDocument through the asSdkSerializable
                            // wrapper.
                            el1.also { el1 ->
                                serializeSdkSerializable(
                                    el1.asSdkSerializable(::serializeWebhookFilterDocument)
                                )
                            }
                        }
                    }
                }
            }
        }
        input0.projectName?.let { field(PROJECTNAME_DESCRIPTOR, it) }
        input0.pullRequestBuildPolicy?.let {
            // The nested policy struct is written by serializePullRequestBuildPolicyDocument into
            // this same struct serializer.
            field(PULLREQUESTBUILDPOLICY_DESCRIPTOR, it, ::serializePullRequestBuildPolicyDocument)
        }
        input0.rotateSecret?.let { field(ROTATESECRET_DESCRIPTOR, it) }
    }
    // The struct must be closed before toHttpBody, otherwise the body would hold an unterminated
    // CBOR map.
    structSerializer.endStruct()
    return serializer.toHttpBody()
}
