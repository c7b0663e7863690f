/*
 * Encodes a DescribeRetentionConfigurationsRequest as a CBOR map keyed by the descriptors below
 * and returns the bytes as the HTTP body used by the operation serializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeRetentionConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val RETENTIONCONFIGURATIONNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("RetentionConfigurationNames"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeRetentionConfigurationsRequest"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(RETENTIONCONFIGURATIONNAMES_DESCRIPTOR)
}

internal fun serializeDescribeRetentionConfigurationsOperationBody(context: ExecutionContext, input: DescribeRetentionConfigurationsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null token is left out of the map rather than written as null.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // Only an absent list is skipped. An empty list still produces the key with an empty list,
        // and names "a" and "b" become a two-element list of strings.
        if (input.retentionConfigurationNames != null) {
            listField(RETENTIONCONFIGURATIONNAMES_DESCRIPTOR) {
                for (el1 in input.retentionConfigurationNames) {
                    serializeString(el1)
                }
            }
        }
    }

    return serializer.toHttpBody()
}
