/*
 * Builds the PutConfigurationAggregator HTTP request as a POST to a fixed operation path, with a
 * CBOR body from serializePutConfigurationAggregatorOperationBody and a default Content-Type of
 * application/cbor.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutConfigurationAggregatorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Keeps no state: each serialize call makes a new HttpRequestBuilder, and the body function makes
 * a new CborSerializer, so one instance can serve any number of requests.
 */
public class PutConfigurationAggregatorOperationSerializer : HttpSerializer.NonStreaming<PutConfigurationAggregatorRequest> {
    override fun serialize(context: ExecutionContext, input: PutConfigurationAggregatorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is the same for every request and takes nothing from the input, so every
        // request member reaches the service only through the CBOR body.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/PutConfigurationAggregator"
        builder.body = serializePutConfigurationAggregatorOperationBody(context, input)
        // setMissing keeps any Content-Type already present on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

/**
 * The string passed to each CborSerialName is the key written for that member, and the SerialKind
 * sets whether it is written as a list, a nested struct or a string.
 */
private val ACCOUNTAGGREGATIONSOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AccountAggregationSources"))
private val AGGREGATORFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AggregatorFilters"))
private val CONFIGURATIONAGGREGATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigurationAggregatorName"))
private val ORGANIZATIONAGGREGATIONSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OrganizationAggregationSource"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
/**
 * Groups the five field descriptors under the request's struct name, and the body function below
 * writes each member against this descriptor.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutConfigurationAggregatorRequest"))
    field(ACCOUNTAGGREGATIONSOURCES_DESCRIPTOR)
    field(AGGREGATORFILTERS_DESCRIPTOR)
    field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR)
    field(ORGANIZATIONAGGREGATIONSOURCE_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

/**
 * Members are written in the order of the lines below, each only when it is non-null, so a request
 * with every member null gives a struct with no fields.
 */
internal fun serializePutConfigurationAggregatorOperationBody(context: ExecutionContext, input: PutConfigurationAggregatorRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each account source goes through its own document serializer, in list order, and an
        // empty list still writes an empty array.
        input.accountAggregationSources?.let { listField(ACCOUNTAGGREGATIONSOURCES_DESCRIPTOR) { for (el in it) serializeSdkSerializable(asSdkSerializable(el, ::serializeAccountAggregationSourceDocument)) } }
        input.aggregatorFilters?.let { field(AGGREGATORFILTERS_DESCRIPTOR, it, Serializer::serializeAggregatorFiltersDocument) }
        // The name is a plain string written as is; a null name leaves the key out.
        input.configurationAggregatorName?.let { field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR, it) }
        input.organizationAggregationSource?.let { field(ORGANIZATIONAGGREGATIONSOURCE_DESCRIPTOR, it, ::serializeOrganizationAggregationSourceDocument) }
        input.tags?.let { listField(TAGS_DESCRIPTOR) { for (el in it) serializeSdkSerializable(asSdkSerializable(el, ::serializeTagDocument)) } }
    }
    // Runs only after serializeStruct has returned, so the body holds the whole struct.
    return serializer.toHttpBody()
}
