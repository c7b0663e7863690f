/*
 * Encodes a DescribeConfigRulesRequest as a CBOR map for the request body. Each non-null input
 * property becomes one map entry under its descriptor, and null properties are left out entirely
 * rather than written as null. The rule names are written one by one as strings, while Filters is
 * passed to serializeDescribeConfigRulesFiltersDocument.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConfigRulesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONFIGRULENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConfigRuleNames"))

private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filters"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeConfigRulesRequest"))
    field(CONFIGRULENAMES_DESCRIPTOR)
    field(FILTERS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeDescribeConfigRulesOperationBody(context: ExecutionContext, input: DescribeConfigRulesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An empty but non-null list is still written, as an empty ConfigRuleNames array.
        input.configRuleNames?.also { col0 ->
                listField(CONFIGRULENAMES_DESCRIPTOR) {
                    for (col1 in col0) {
                        serializeString(col1)
                    }
                }
        }
        input.filters?.also { col0 ->
            field(FILTERS_DESCRIPTOR, col0, Serializer::serializeDescribeConfigRulesFiltersDocument)
        }
        input.nextToken?.also { col0 ->
            field(NEXTTOKEN_DESCRIPTOR, col0)
        }
    }

    // This runs after serializeStruct has returned, so the map is closed before its bytes are
    // taken.
    return serializer.toHttpBody()
}
