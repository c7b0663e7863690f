/*
 * Encodes a DescribeConfigurationAggregatorsRequest as a CBOR map using the three field
 * descriptors declared here and returns it as an HTTP body.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONFIGURATIONAGGREGATORNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConfigurationAggregatorNames"))
private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeConfigurationAggregatorsRequest"))
    field(CONFIGURATIONAGGREGATORNAMES_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}
internal fun serializeDescribeConfigurationAggregatorsOperationBody(context: ExecutionContext, input: DescribeConfigurationAggregatorsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null skips the field, so an empty name list is still written as an empty list,
        // while null leaves the key out.
        input.configurationAggregatorNames?.let { it ->
            listField(CONFIGURATIONAGGREGATORNAMES_DESCRIPTOR) {
                // Names are written in input order, one CBOR string each.
                for (item0 in it) {
                    serializeString(item0)
                }
            }
        }
        // Limit and NextToken are written only when set, so an input with neither produces a map
        // holding at most the names list.
        if (input.limit != null) {
            field(LIMIT_DESCRIPTOR, input.limit)
        }
        if (input.nextToken != null) {
            field(NEXTTOKEN_DESCRIPTOR, input.nextToken)
        }
    }

    // The serializer becomes a body only after serializeStruct has closed the map.
    return serializer.toHttpBody()
}
