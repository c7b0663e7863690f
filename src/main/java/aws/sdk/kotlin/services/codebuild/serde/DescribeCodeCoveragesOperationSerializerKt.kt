/*
 * Turns a DescribeCodeCoveragesRequest into a CBOR-encoded HTTP body. Each field descriptor pairs
 * a request property with its serial kind and CBOR key, and the object descriptor groups them
 * under the request's name. serializeDescribeCodeCoveragesOperationBody walks the request and
 * writes only the properties that are non-null, so an unset optional value produces no key at all
 * rather than a null entry.
 */
@file:JvmName("DescribeCodeCoveragesOperationSerializerKt")

package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.DescribeCodeCoveragesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Declared with Double kind, like the minimum bound below, so both coverage bounds are described
 * to the serializer the same way.
 */
private val MAXLINECOVERAGEPERCENTAGE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Double, CborSerialName("maxLineCoveragePercentage"))

private val MAXRESULTS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))

private val MINLINECOVERAGEPERCENTAGE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Double, CborSerialName("minLineCoveragePercentage"))

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val REPORTARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("reportArn"))

/**
 * Enum-kind descriptors; the body writes each enum's value string for these keys, not the Kotlin
 * enum object.
 */
private val SORTBY_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("sortBy"))

private val SORTORDER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("sortOrder"))

/**
 * Registers all seven field descriptors under the request's CBOR name; serializeStruct uses this
 * description to open and close the map that surrounds the written fields.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeCodeCoveragesRequest"))
    field(MAXLINECOVERAGEPERCENTAGE_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(MINLINECOVERAGEPERCENTAGE_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(REPORTARN_DESCRIPTOR)
    field(SORTBY_DESCRIPTOR)
    field(SORTORDER_DESCRIPTOR)
}

internal fun serializeDescribeCodeCoveragesOperationBody(context: ExecutionContext, input: DescribeCodeCoveragesRequest): HttpBody {
    val ser = CborSerializer()
    ser.serializeStruct(OBJ_DESCRIPTOR) {
        // Each ?.let skips a null property, so a request with only reportArn set produces a
        // one-entry map.
        input.maxLineCoveragePercentage?.let { field(MAXLINECOVERAGEPERCENTAGE_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.minLineCoveragePercentage?.let { field(MINLINECOVERAGEPERCENTAGE_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.reportArn?.let { field(REPORTARN_DESCRIPTOR, it) }
        // it.value sends the enum's wire string rather than its Kotlin constant name.
        input.sortBy?.let { field(SORTBY_DESCRIPTOR, it.value) }
        input.sortOrder?.let { field(SORTORDER_DESCRIPTOR, it.value) }
    }
    // Hands the accumulated CBOR bytes back as the request body.
    return ser.toHttpBody()
}
