/*
 * Turns a CreateGrantRequest into a CBOR map for the request body. Each member has a field
 * descriptor that names its CBOR key and kind, and OBJ_DESCRIPTOR groups these descriptors under
 * the struct's name. serializeCreateGrantOperationBody then walks the request and writes one entry
 * for each non-null member, in the order its statements run.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.CreateGrantRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Constraints"))

private val DRYRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DryRun"))

private val GRANTTOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("GrantTokens"))

private val GRANTEEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GranteePrincipal"))

private val GRANTEESERVICEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GranteeServicePrincipal"))

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Operations"))

private val RETIRINGPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RetiringPrincipal"))

private val RETIRINGSERVICEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RetiringServicePrincipal"))

/**
 * Entries are written in the order of the statements in serializeCreateGrantOperationBody, not in
 * the order the fields are registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("CreateGrantRequest"))
    field(CONSTRAINTS_DESCRIPTOR)
    field(DRYRUN_DESCRIPTOR)
    field(GRANTTOKENS_DESCRIPTOR)
    field(GRANTEEPRINCIPAL_DESCRIPTOR)
    field(GRANTEESERVICEPRINCIPAL_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(OPERATIONS_DESCRIPTOR)
    field(RETIRINGPRINCIPAL_DESCRIPTOR)
    field(RETIRINGSERVICEPRINCIPAL_DESCRIPTOR)
}

@OptIn(ExperimentalStdlibApi::class)
internal fun serializeCreateGrantOperationBody(context: ExecutionContext, input: CreateGrantRequest): HttpBody {
    // A new serializer is made on each call, so nothing is shared between requests. The whole body
    // is built in memory before toHttpBody wraps it.
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Constraints is a nested struct, so serializeGrantConstraintsDocument writes its
        // contents. A null value writes no key at all.
        input.constraints?.let { field(CONSTRAINTS_DESCRIPTOR, it, ::serializeGrantConstraintsDocument) }
        if (input.dryRun != null) {
            field(DRYRUN_DESCRIPTOR, input.dryRun)
        }
        // Only a null list is skipped. An empty list is still written, as an empty CBOR array
        // under GrantTokens.
        if (input.grantTokens != null) {
            listField(GRANTTOKENS_DESCRIPTOR) {
            for (el0 in input.grantTokens) {
                    serializeString(el0)
    }
}
        }
        // Every scalar member follows the same rule: null means the key is left out, not written
        // with a null value. For example, a request with only keyId and granteePrincipal set gives
        // a two-entry map.
        if (input.granteePrincipal != null) {
            field(GRANTEEPRINCIPAL_DESCRIPTOR, input.granteePrincipal)
        }
        if (input.granteeServicePrincipal != null) {
            field(GRANTEESERVICEPRINCIPAL_DESCRIPTOR, input.granteeServicePrincipal)
        }
        if (input.keyId != null) {
            field(KEYID_DESCRIPTOR, input.keyId)
        }
        if (input.name != null) {
            field(NAME_DESCRIPTOR, input.name)
        }
        if (input.operations != null) {
            listField(OPERATIONS_DESCRIPTOR) {
            for (el0 in input.operations) {
                    // Each operation enum is written as its string value, so the list goes out as
                    // an array of text entries.
                    serializeString(el0.value)
    }
}
        }
        if (input.retiringPrincipal != null) {
            field(RETIRINGPRINCIPAL_DESCRIPTOR, input.retiringPrincipal)
        }
        if (input.retiringServicePrincipal != null) {
            field(RETIRINGSERVICEPRINCIPAL_DESCRIPTOR, input.retiringServicePrincipal)
        }
    }
    return serializer.toHttpBody()
}
