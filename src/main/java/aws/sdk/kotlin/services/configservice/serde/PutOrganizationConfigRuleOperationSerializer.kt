/*
 * Builds the HTTP request for PutOrganizationConfigRule. It is a POST to a fixed operation path,
 * its body is the CBOR encoding from the body serializer function, and a CBOR content type is
 * added if none is set.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutOrganizationConfigRuleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class PutOrganizationConfigRuleOperationSerializer : HttpSerializer.NonStreaming<PutOrganizationConfigRuleRequest> {
    override fun serialize(context: ExecutionContext, input: PutOrganizationConfigRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        // The path is assigned in already-encoded form, so it is used exactly as written, without
        // further escaping.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/PutOrganizationConfigRule"

        builder.body = serializePutOrganizationConfigRuleOperationBody(context, input)

        // Sets the CBOR content type unless one is already present
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

/*
 * Encodes a PutOrganizationConfigRuleRequest as a CBOR HTTP request body. Each field descriptor
 * pairs a request member with its serial kind and CBOR name, and OBJ_DESCRIPTOR groups all six
 * under the request's struct name. The serializer function walks the request's properties in a
 * fixed order and writes only the ones that are set. It hands nested structures and tags to their
 * own document serializers, then turns the buffer into an HttpBody.
 */
private val EXCLUDEDACCOUNTS_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("ExcludedAccounts"))
private val ORGANIZATIONCONFIGRULENAME_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("OrganizationConfigRuleName"))
private val ORGANIZATIONCUSTOMPOLICYRULEMETADATA_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OrganizationCustomPolicyRuleMetadata"))
private val ORGANIZATIONCUSTOMRULEMETADATA_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OrganizationCustomRuleMetadata"))
private val ORGANIZATIONMANAGEDRULEMETADATA_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OrganizationManagedRuleMetadata"))
private val TAGS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

/**
 * Describes the whole request struct; field and listField below receive the same descriptor
 * instances that are registered here.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("PutOrganizationConfigRuleRequest"))
    field(EXCLUDEDACCOUNTS_DESCRIPTOR)
    field(ORGANIZATIONCONFIGRULENAME_DESCRIPTOR)
    field(ORGANIZATIONCUSTOMPOLICYRULEMETADATA_DESCRIPTOR)
    field(ORGANIZATIONCUSTOMRULEMETADATA_DESCRIPTOR)
    field(ORGANIZATIONMANAGEDRULEMETADATA_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializePutOrganizationConfigRuleOperationBody(
    context: ExecutionContext,
    input: PutOrganizationConfigRuleRequest
): HttpBody {
    // A new serializer is created on every call, so no encoding state is shared between requests.
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped and adds no key, but an empty list still writes the key with
        // zero elements; for example, excludedAccounts = ["a", "b"] becomes a two-item list of
        // strings.
        input.excludedAccounts?.let { input0 ->
            listField(EXCLUDEDACCOUNTS_DESCRIPTOR) {
                for (input1 in input0) {
                    serializeString(input1)
                }

            }

        }
        input.organizationConfigRuleName?.let{ input0 -> 
            field(ORGANIZATIONCONFIGRULENAME_DESCRIPTOR, input0)
        }
        // Struct-valued members pass a function reference that writes the nested object's own
        // fields inside this entry.
        input.organizationCustomPolicyRuleMetadata?.let{ input0 -> 
            field(ORGANIZATIONCUSTOMPOLICYRULEMETADATA_DESCRIPTOR, input0, ::serializeOrganizationCustomPolicyRuleMetadataDocument)
        }
        input.organizationCustomRuleMetadata?.let{ input0 -> 
            field(ORGANIZATIONCUSTOMRULEMETADATA_DESCRIPTOR, input0, ::serializeOrganizationCustomRuleMetadataDocument)
        }
        input.organizationManagedRuleMetadata?.let{ input0 -> 
            field(ORGANIZATIONMANAGEDRULEMETADATA_DESCRIPTOR, input0, ::serializeOrganizationManagedRuleMetadataDocument)
        }
        input.tags?.let { input0 ->
            listField(TAGS_DESCRIPTOR) {
                for (input1 in input0) {
                    // Each Tag is wrapped as an SdkSerializable through serializeTagDocument, so
                    // list elements are written as structures rather than plain strings.
                    serializeSdkSerializable(input1.asSdkSerializable(::serializeTagDocument))
                }

            }

        }

    }

    // This runs only after serializeStruct returns, once every set field has been written.
    return serializer.toHttpBody()
}
